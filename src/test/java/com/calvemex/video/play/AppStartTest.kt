/*
 * Starts the app through its manifest launcher activity. Agreeing to the consent dialog must lead
 * through LauncherActivity to MainActivity with four tabs. A later start must skip the dialog, and
 * declining must close without starting anything. Robolectric resets preferences between tests, so
 * each test begins without consent.
 */
package com.calvemex.video.play

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.calvemex.video.play.activity.LauncherActivity
import com.calvemex.video.play.activity.MainActivity
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Starts the app as the launcher would, through the consent dialog and the splash. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The entry activity is read from the manifest, so the test follows whatever the app
        // declares as its launcher.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val component = intent.component!!.className
        return Robolectric.buildActivity(Class.forName(component) as Class<Activity>, intent).setup().get()
    }

    private fun consent() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun answer(which: Int) {
        consent()!!.getButton(which).performClick()
        // Runs the work the click posted, such as finishing this screen and starting the next one.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun agreeingOpensSplashThenMainWithFourTabs() {
        val start = launch()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(start.isFinishing)
        val splash = opened(start, LauncherActivity::class.java)
        // The splash has not started MainActivity yet; it does so only after the clock is advanced
        // by one second below.
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val main = opened(splash, MainActivity::class.java)
        val tabs = main.findViewById<QMUITabSegment>(R.id.tabSegment)
        assertEquals(4, tabs.tabCount)
        assertEquals(listOf("主页", "快讯", "壁纸", "我的"), (0 until 4).map { tabs.getTab(it).text.toString() })
        val pager = main.findViewById<QMUIViewPager>(R.id.pager)
        // Selecting tab 2 must move the pager to page 2 once the posted work has run.
        tabs.selectTab(2)
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun laterStartSkipsTheDialog() {
        launch()
        answer(DialogInterface.BUTTON_POSITIVE)
        // Clears the record of the earlier dialog, so a null consent() proves the second launch
        // showed none.
        ShadowDialog.reset()
        val again = launch()
        assertNull(consent())
        opened(again, LauncherActivity::class.java)
    }

    @Test
    fun disagreeingClosesWithoutSplash() {
        val start = launch()
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(start.isFinishing)
        assertNull(shadowOf(start).nextStartedActivity)
        // Declining stored nothing, so a new launch is not finished.
        assertFalse(launch().isFinishing)
    }
}
