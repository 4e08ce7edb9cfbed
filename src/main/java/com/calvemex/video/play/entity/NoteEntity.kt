/*
 * Maps a note to a ContentValues row of the note table in App.instance.database. save inserts a
 * new row and keeps its id, while update rewrites the row whose id is passed in.
 */
package com.calvemex.video.play.entity

import android.content.ContentValues
import com.calvemex.video.play.App
import java.io.Serializable

/**
 * A note, stored in the app's database; id is set once it is saved.
 */
class NoteEntity(var title: String, var content: String, var timeString: String) : Serializable {

    var id: Long? = null

    private fun values() = ContentValues().apply {
        put("title", title)
        put("content", content)
        put("timeString", timeString)
    }

    fun save(): Boolean {
        // insert returns the new row id, or -1 when it fails, and that value is also kept in id.
        id = App.instance.database.insert("note", null, values())
        return id != -1L
    }

    fun update(id: Long): Int {
        return App.instance.database.update("note", values(), "id = ?", arrayOf(id.toString()))
    }
}
