/*
 * Shows one article on its own screen. The title extra goes to the top bar, and the back button
 * finishes the activity. The HTML in the "content" extra is parsed with Jsoup, trimmed, and only
 * then loaded into the ProgressWebView. A WebViewClient then stops the view from following any
 * request it is asked to load.
 */
package com.calvemex.video.play.activity

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calvemex.video.play.R
import com.calvemex.video.play.ViewIds
import com.calvemex.video.play.base.BaseActivity
import com.calvemex.video.play.view.ProgressWebView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class ZixunDetailActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_zixun_detail
    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.detailTopBar).setTitle(intent.getStringExtra("title"))
        findViewById<QMUITopBarLayout>(ViewIds.detailTopBar).addLeftBackImageButton().setOnClickListener {
            finish()
        }

        // The "content" extra is required: if the launching screen leaves it out, `!!` throws a
        // NullPointerException. Both fragments shown always pass it.
        val htmlIntent = intent.getStringExtra("content")!!
        val myHtml = cleanHtml(htmlIntent)

        // Because the base URL is null, relative image or link paths in the content have nothing
        // to resolve against. Only absolute URLs can load.
        findViewById<ProgressWebView>(ViewIds.detailWebView)
            .loadDataWithBaseURL(null, myHtml, "text/html", "utf-8", null)

        // Keep the reader on this page: links are not followed
        findViewById<ProgressWebView>(ViewIds.detailWebView).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return true
            }
        }
    }

    // Drops lazy-loaded images, stretches the rest to full width and cuts the text off at the trailing markers
    private fun cleanHtml(content: String): String {
        val document = Jsoup.parse(content)

        // Lazy images are removed before the resize loop, so only the remaining img tags get the
        // width and height attributes.
        document.select("img.j-lazy").remove()

        val img = document.getElementsByTag("img")

        val iterator: Iterator<Element> = img.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            element.attr("width", "100%").attr("height", "auto")
        }

        // Both cuts work on the serialized text. Whatever follows a marker is dropped, including
        // the closing body and html tags that Jsoup added.
        var preContent = document.toString()
        if (preContent.contains("以上就是")) {
            // Only the first occurrence counts. For example, a marker at index 500 keeps
            // characters 0 to 499.
            val markerIndex = preContent.indexOf("以上就是")
            preContent = preContent.substring(0, markerIndex)
        }
        // This check runs on text that may already be cut, so it changes the result only when this
        // marker comes before the first one.
        if (preContent.contains("王者荣耀电脑")) {
            val markerIndex = preContent.indexOf("王者荣耀电脑")
            preContent = preContent.substring(0, markerIndex)
        }
        return preContent
    }
}
