/*
 * Shows one of three bundled HTML pages in a WebView, chosen by the integer "type" extra that
 * launch puts on the intent. After a page finishes loading, JavaScript calls pass string resources
 * into functions on the page, so its text is filled in at runtime.
 */
package com.calvemex.video.play.activity

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calvemex.video.play.R
import com.calvemex.video.play.ViewIds
import com.calvemex.video.play.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

class PrivacyActivity : BaseActivity() {

    companion object Launcher {
        @JvmStatic
        fun launch(context: Context?,type:Int) {
            // A null context makes launch do nothing.
            if (context == null) return
            context.startActivity<PrivacyActivity>("type" to type)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_privacy
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener { finish() }
        val type = intent.getIntExtra("type",0)
        val settings = findViewById<WebView>(ViewIds.webView).settings
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run the
        // page's functions.
        settings.setJavaScriptEnabled(true)
        findViewById<WebView>(ViewIds.webView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The result callbacks are empty; these calls are made only for their effect on
                // the page.
                findViewById<WebView>(ViewIds.webView).evaluateJavascript(
                        "setCompany('" + getString(R.string.companyname) + "')"
                ) { }
                findViewById<WebView>(ViewIds.webView).evaluateJavascript(
                        "textModify('" + getString(R.string.app_name) + "')"
                ) { }
                findViewById<WebView>(ViewIds.webView).evaluateJavascript(
                        "setQQ('support@mail.example')"
                ) { }
            }
        }
        // Type 0 loads privacy_policy.html and type 2 loads vip.html. Any other value, including
        // 1, falls back to user_agreement.html. A missing extra defaults to 0.
        when (type) {
            0 -> {
                findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("隐私政策")
                findViewById<WebView>(ViewIds.webView).loadUrl("file:///android_asset/privacy_policy.html")
            }
            2 -> {
                findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("购买须知")
                findViewById<WebView>(ViewIds.webView).loadUrl("file:///android_asset/vip.html")
            }
            else -> {
                findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("用户协议")
                findViewById<WebView>(ViewIds.webView).loadUrl("file:///android_asset/user_agreement.html")
            }
        }
    }

}
