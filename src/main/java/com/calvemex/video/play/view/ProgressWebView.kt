/*
 * Adds a horizontal ProgressBar as a child, 8 pixels high at the top-left, and drives it from its
 * own WebChromeClient. The bar shows the loading percentage and is hidden from 100 on.
 */
package com.calvemex.video.play.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * A WebView with a thin bar on top that shows the loading progress and hides when loading ends.
 */
class ProgressWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, 8, 0, 0))
        // If another webChromeClient is set later, it replaces this one and the bar stops
        // updating.
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
    }
}
