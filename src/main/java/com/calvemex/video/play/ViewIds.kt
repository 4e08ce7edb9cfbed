/*
 * Copies each generated R.id value into a property of one singleton, so Kotlin screens can write
 * ViewIds.topBar and so on. All the values are read together the first time the object is used.
 * Each property has the same name as its R.id entry.
 */
package com.calvemex.video.play

/**
 * The ids of the views that the Kotlin screens look up.
 */
object ViewIds {
    val topBar = R.id.topBar
    val list = R.id.list
    val list1 = R.id.list1
    val list2 = R.id.list2
    val tabSegment = R.id.tabSegment
    val pager = R.id.pager
    val detailTopBar = R.id.detailTopBar
    val detailWebView = R.id.detailWebView
    val webView = R.id.webView
    val etTitle = R.id.etTitle
    val etContent = R.id.etContent
    val tvSubmit = R.id.tvSubmit
    val ivLogo = R.id.ivLogo
    val tvAppVersion = R.id.tvAppVersion
    val feedbackButton = R.id.feedbackButton
    val privacyButton = R.id.privacyButton
    val aboutButton = R.id.aboutButton
    val privacyAltButton = R.id.privacyAltButton
}
