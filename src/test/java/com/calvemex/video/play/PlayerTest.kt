/*
 * Plays a file in SimplePlayer on Robolectric's MediaPlayer shadow. The player must start, show
 * its title in the top bar and once inside the player, and be released on destroy. Back must first
 * leave full screen and only then close the screen.
 */
package com.calvemex.video.play

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import com.calvemex.video.play.activity.SimplePlayer
import com.xiao.nicevideoplayer.NiceVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    /**
     * Holds the MediaPlayer that the screen creates, captured by the create listener.
     */
    private var player: MediaPlayer? = null

    private fun play(): org.robolectric.android.controller.ActivityController<SimplePlayer> {
        val app = RuntimeEnvironment.getApplication()
        val path = "/sdcard/Movies/trailer.mp4"
        // The shadow needs media info for a data source, or setting that source fails. Here the
        // file is 5000 ms long with no preparation delay, so preparing completes as soon as the
        // looper runs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(path), null), ShadowMediaPlayer.MediaInfo(5000, 0))
        ShadowMediaPlayer.setCreateListener { mediaPlayer, _ -> player = mediaPlayer }
        val screen = Robolectric.buildActivity(SimplePlayer::class.java,
            Intent(app, SimplePlayer::class.java).putExtra("title", "预告片").putExtra("path", path)).setup()
        // Lets the prepared callback run, which starts playback.
        ShadowLooper.idleMainLooper()
        return screen
    }

    private fun withText(view: View, text: String) = ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun playsTheGivenPathWithItsTitle() {
        val screen = play()
        val video = screen.get().findViewById<NiceVideoPlayer>(R.id.video_player)
        assertEquals(State.STARTED, shadowOf(player).state)
        assertEquals("预告片", title(screen.get(), R.id.topbar))
        assertEquals(1, withText(video, "预告片").size)
        screen.destroy()
        // Destroying the screen must release the player, which leaves the shadow in the END state.
        assertEquals(State.END, shadowOf(player).state)
    }

    @Test
    fun backLeavesFullScreenFirstThenCloses() {
        val activity = play().get()
        val video = activity.findViewById<NiceVideoPlayer>(R.id.video_player)
        tap(withText(video, "全屏").single())
        assertTrue(video.isFullScreen)
        // The first back only leaves full screen, and the screen must stay open.
        activity.onBackPressed()
        assertFalse(video.isFullScreen || activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
