/*
 * Runs the wallpaper grid and ImgDetailActivity against a local HTTP server that serves the app's
 * asset PNGs. The viewer must open at the tapped index. A download must save the page on screen,
 * and setting a wallpaper must set the image. A failed download must only close the loading tip.
 */
package com.calvemex.video.play

import android.app.WallpaperManager
import android.os.Environment
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.video.play.activity.ImgDetailActivity
import com.calvemex.video.play.fragment.WallpaperFragment
import com.calvemex.video.play.view.sliding.SlidingRecyclerView
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {

    /** Serves each wallpaper PNG of the app's assets on this machine, at /1 to /6. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The name is the request path without its leading slash, so /2 serves wall2.png. An
        // unknown name gets a 404 with length -1, which sends no body.
        createContext("/") { exchange ->
            val body = image(exchange.requestURI.path.substring(1))
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        // Port 0 lets the system pick a free port, which url reads back from server.address.
        start()
    }

    /**
     * The path is relative to the working directory, so the bytes served are the app's own asset
     * files.
     */
    private fun image(name: String) = File("src/main/assets/img/wall$name.png").takeIf { it.isFile }?.readBytes()

    private fun url(name: String) = "http://127.0.0.1:${server.address.port}/$name"

    @After
    fun stop() = server.stop(0)

    private fun viewer(vararg urls: String): ImgDetailActivity {
        val main = mainScreen()
        // Starts the viewer on page 0 of the given URLs and returns it once built.
        ImgDetailActivity.start(main, 0, arrayListOf(*urls))
        return opened(main, ImgDetailActivity::class.java)
    }

    /** Taps [id] and lets the download finish. */
    private fun tapAndWait(viewer: ImgDetailActivity, id: Int) {
        // Toasts are cleared first, so one from before the tap cannot end the wait.
        ShadowToast.reset()
        tap(viewer.findViewById(id))
        // Polls up to 200 times at 50 ms, about 10 seconds. It stops early on a toast, a finished
        // screen, or a dialog that is no longer showing. Sleeping gives other threads time to
        // work, and idling runs what they posted to the main looper.
        for (i in 0 until 200) {
            if (ShadowToast.getLatestToast() != null || viewer.isFinishing) return
            // A null latest dialog is not equal to false, so polling goes on until a dialog has
            // been shown and then hidden.
            if (ShadowDialog.getLatestDialog()?.isShowing == false) return
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * The pictures folder must hold exactly one file, the saved image.
     */
    private fun saved() = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        .listFiles()!!.single()

    @Test
    fun tappingAWallpaperOpensTheViewerAtIt() {
        val main = mainScreen()
        val grid = main.page<WallpaperFragment>().findViewById<RecyclerView>(R.id.list)
        tapItem(grid, 2)
        val viewer = opened(main, ImgDetailActivity::class.java)
        ShadowLooper.idleMainLooper()
        val pager = viewer.findViewById<SlidingRecyclerView>(R.id.rvImage)
        assertEquals(2, (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }

    @Test
    fun downloadSavesThePageOnScreen() {
        val viewer = viewer(url("1"), url("2"), url("3"))
        val pager = viewer.findViewById<SlidingRecyclerView>(R.id.rvImage)
        pager.smoothScrollToPosition(1)
        // Two seconds of looper time let the smooth scroll reach page 1 and settle there.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        tapAndWait(viewer, R.id.ivDownload)
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        // The saved file must match wall2.png byte for byte, which proves the page on screen was
        // the one saved.
        assertArrayEquals(image("2"), saved().readBytes())
    }

    @Test
    fun setAsWallpaperSetsTheSavedImage() {
        val viewer = viewer(url("4"))
        tapAndWait(viewer, R.id.ivSetting)
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast())
        assertNotNull(shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun aFailedDownloadOnlyHidesTheLoadingTip() {
        val viewer = viewer(url("missing"))
        tapAndWait(viewer, R.id.ivDownload)
        // A 404 gives no toast at all; only the loading dialog is gone.
        assertNull(ShadowToast.getLatestToast())
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }
}
