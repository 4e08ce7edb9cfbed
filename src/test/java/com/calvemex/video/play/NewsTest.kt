/*
 * Checks how ZixunDataSource entries are split between the home lists and the flash-news list. It
 * also checks that tapping an entry opens ZixunDetailActivity, and how that reader cleans the HTML
 * it is given before loading it.
 */
package com.calvemex.video.play

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.video.play.activity.ZixunDetailActivity
import com.calvemex.video.play.fragment.FlashNewsFragment
import com.calvemex.video.play.fragment.HomeFragment
import com.calvemex.video.play.util.ZixunDataSource
import com.calvemex.video.play.view.ProgressWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTest {

    /**
     * Returns the HTML that the reader last passed to loadDataWithBaseURL, as recorded by the
     * WebView shadow.
     */
    private fun shown(reader: ZixunDetailActivity) =
        shadowOf(reader.findViewById<ProgressWebView>(R.id.detailWebView)).lastLoadDataWithBaseURL.data

    /**
     * Opens the reader straight from an intent with title and content extras, without going
     * through a list.
     */
    private fun read(content: String) = shown(Robolectric.buildActivity(ZixunDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ZixunDetailActivity::class.java)
            .putExtra("title", "t").putExtra("content", content)).setup().get())

    @Test
    fun tappingAHomeEntryOpensTheReader() {
        val main = mainScreen()
        val hot = main.page<HomeFragment>().findViewById<RecyclerView>(R.id.list1)
        // The hot list holds 3 entries. Tapping item 1 must show the second 热门 entry's title both
        // in the top bar and in the page.
        assertEquals(3, hot.adapter!!.itemCount)
        tapItem(hot, 1)
        val entry = ZixunDataSource.getZixunList("热门")[1]
        val reader = opened(main, ZixunDetailActivity::class.java)
        assertEquals(entry.title, title(reader, R.id.detailTopBar))
        assertTrue(shown(reader).contains(entry.title))
    }

    @Test
    fun homeAndFlashNewsSplitTheFilmEntries() {
        val main = mainScreen()
        val films = ZixunDataSource.getZixunList("电影号")
        val news = main.page<HomeFragment>().findViewById<RecyclerView>(R.id.list2)
        // The home news list shows every 资讯 entry plus the first 16 电影号 entries, and flash news
        // shows the rest, so its first item is films[16].
        assertEquals(ZixunDataSource.getZixunList("资讯").size + 16, news.adapter!!.itemCount)
        val flash = main.page<FlashNewsFragment>().findViewById<RecyclerView>(R.id.list)
        assertEquals(films.size - 16, flash.adapter!!.itemCount)
        tapItem(flash, 0)
        assertEquals(films[16].title, opened(main, ZixunDetailActivity::class.java).intent.getStringExtra("title"))
    }

    @Test
    fun cleanHtmlDropsLazyImagesWidensTheRestAndCutsAtTheFirstMarker() {
        // Images with class j-lazy are removed, and the remaining images get width 100% and height
        // auto. The text is cut at 以上就是 or 王者荣耀电脑, whichever comes first.
        val page = read("<p>A</p><img class=\"j-lazy\" src=\"lazy.png\"><img src=\"real.png\"><p>B以上就是C王者荣耀电脑D</p>")
        assertFalse(page.contains("lazy.png"))
        assertTrue(page.contains("<img src=\"real.png\" width=\"100%\" height=\"auto\">"))
        assertTrue(page.contains("B") && !page.contains("C"))
        val other = read("<p>B王者荣耀电脑C以上就是D</p>")
        assertTrue(other.contains("B") && !other.contains("C"))
        // Even without a marker, the page is closed with </html>.
        assertTrue(read("<p>B</p>").contains("</html>"))
    }
}
