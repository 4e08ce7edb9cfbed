/*
 * These are helpers for the tests. They build MainActivity directly, get a tab's fragment view,
 * follow the last started intent into a real activity, click with posted work flushed, and read
 * top bar titles.
 */
package com.calvemex.video.play

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.video.play.activity.MainActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Opens screens the way the app does, for the tests. */
fun mainScreen(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * Returns the view of the first fragment of type F; requireView throws if that fragment has no
 * view yet.
 */
inline fun <reified F : Fragment> MainActivity.page(): View =
    supportFragmentManager.fragments.first { it is F }.requireView()

/** The screen that [from] started last, which must be a [type], brought up. */
fun <T : Activity> opened(from: Activity, type: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    // Fails the test when the started screen is of another class.
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

fun tap(view: View) {
    view.performClick()
    // Runs what the click posted to the main thread before the test goes on.
    ShadowLooper.idleMainLooper()
}

fun tapItem(list: RecyclerView, position: Int) = tap(list.findViewHolderForAdapterPosition(position)!!.itemView)

fun title(activity: Activity, id: Int) = activity.findViewById<QMUITopBarLayout>(id).topBar.title.toString()
