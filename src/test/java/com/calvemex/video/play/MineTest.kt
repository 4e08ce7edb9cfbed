/*
 * Taps each button of the MineFragment page. The two privacy buttons open PrivacyActivity on
 * different asset pages, and about shows version V1.0. Submitting feedback shows a thank-you toast
 * and closes the screen.
 */
package com.calvemex.video.play

import android.webkit.WebView
import android.widget.TextView
import com.calvemex.video.play.activity.AboutUsActivity
import com.calvemex.video.play.activity.FeedbackActivity
import com.calvemex.video.play.activity.PrivacyActivity
import com.calvemex.video.play.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @Test
    fun eachButtonOpensItsScreen() {
        val main = mainScreen()
        val page = main.page<MineFragment>()
        val pages = mapOf(R.id.privacyButton to "privacy_policy", R.id.privacyAltButton to "user_agreement")
        // nextStartedActivity removes the intent it returns, so each pass sees the screen started
        // by its own tap.
        for ((button, file) in pages) {
            tap(page.findViewById(button))
            val privacy = opened(main, PrivacyActivity::class.java)
            assertEquals("file:///android_asset/$file.html", shadowOf(privacy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
        tap(page.findViewById(R.id.aboutButton))
        assertEquals("V1.0", opened(main, AboutUsActivity::class.java).findViewById<TextView>(R.id.tvAppVersion).text)
        tap(page.findViewById(R.id.feedbackButton))
        val feedback = opened(main, FeedbackActivity::class.java)
        tap(feedback.findViewById(R.id.tvSubmit))
        assertEquals("谢谢您的宝贵意见~", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }
}
