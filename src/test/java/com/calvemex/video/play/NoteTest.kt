/*
 * Checks NoteActivity against the note table. Adding from the wallpaper page saves a trimmed note
 * dated today. A blank title saves nothing and keeps the screen open. A note passed in as entity
 * fills the form and is updated in place.
 */
package com.calvemex.video.play

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.calvemex.video.play.activity.NoteActivity
import com.calvemex.video.play.entity.NoteEntity
import com.calvemex.video.play.fragment.WallpaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class NoteTest {

    /**
     * Returns every row as a title, content, timeString list. The sequence stops when the cursor
     * has no next row, and use closes the cursor.
     */
    private fun stored(): List<List<String>> =
        App.instance.database.rawQuery("SELECT title, content, timeString FROM note", null).use {
            generateSequence { if (it.moveToNext()) listOf(it.getString(0), it.getString(1), it.getString(2)) else null }.toList()
        }

    private fun save(note: NoteActivity, title: String, content: String) {
        note.findViewById<EditText>(R.id.etTitle).setText(title)
        note.findViewById<EditText>(R.id.etContent).setText(content)
        // The same view id is used for the add button on the wallpaper page and for the save
        // button here.
        tap(note.findViewById<View>(R.id.qmui_dialog_edit_right_icon))
    }

    @Test
    fun addButtonOpensANoteThatIsSaved() {
        val main = mainScreen()
        tap(main.page<WallpaperFragment>().findViewById(R.id.qmui_dialog_edit_right_icon))
        val note = opened(main, NoteActivity::class.java)
        save(note, " 周末 ", " 看电影 ")
        assertTrue(note.isFinishing)
        // Spaces around the title and the content are dropped, and the date is today's date in
        // yyyy-MM-dd form.
        assertEquals(listOf(listOf("周末", "看电影", SimpleDateFormat("yyyy-MM-dd").format(Date()))), stored())
    }

    @Test
    fun anEmptyTitleSavesNothing() {
        val note = Robolectric.buildActivity(NoteActivity::class.java).setup().get()
        save(note, "  ", "内容")
        assertFalse(note.isFinishing)
        // Each test gets a fresh application and database, so an empty result means this save
        // wrote nothing.
        assertEquals(emptyList<List<String>>(), stored())
    }

    @Test
    fun aGivenNoteIsUpdated() {
        // The note is saved first, so it has a row id that NoteActivity can update.
        val old = NoteEntity("旧", "内容", "2020-01-01").apply { save() }
        val note = Robolectric.buildActivity(NoteActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NoteActivity::class.java).putExtra("entity", old)).setup().get()
        assertEquals("旧", note.findViewById<EditText>(R.id.etTitle).text.toString())
        save(note, "新", "内容")
        // single() proves that saving rewrote the existing row instead of adding a second one.
        assertEquals(listOf("新", "内容"), stored().single().take(2))
    }
}
