/*
 * Edits one note. When launched with a serializable "entity" extra, it loads that NoteEntity into
 * the title and content fields; otherwise the fields start blank. The save button either inserts a
 * new note or updates the loaded one, then closes the screen.
 */
package com.calvemex.video.play.activity

import android.widget.EditText
import com.calvemex.video.play.R
import com.calvemex.video.play.ViewIds
import com.calvemex.video.play.base.BaseActivity
import com.calvemex.video.play.entity.NoteEntity
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoteActivity : BaseActivity() {

    /**
     * Null means a new note is being created. It is set only from the intent in setupViews.
     */
    private var note: NoteEntity?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_note
    }

    override fun setupViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("笔记")
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(ViewIds.topBar)
                .addRightImageButton(R.mipmap.btn_save, R.id.qmui_dialog_edit_right_icon)
                .setOnClickListener { onSaveClick() }

        if (intent.hasExtra("entity")) {
            note = intent.getSerializableExtra("entity") as NoteEntity
            findViewById<EditText>(ViewIds.etTitle).setText(note?.title)
            findViewById<EditText>(ViewIds.etContent).setText(note?.content)
        }
    }

    private fun onSaveClick() {
        val title = findViewById<EditText>(ViewIds.etTitle).text.toString().trim()
        val content = findViewById<EditText>(ViewIds.etContent).text.toString().trim()
        // Saving is blocked with a tip when the trimmed title is empty. Empty content is allowed.
        if (title.isEmpty()) {
            showTip(findViewById<QMUITopBarLayout>(ViewIds.topBar),"请输入标题")
            return
        }

        // Only year, month and day are stored, so several edits on the same day give the same
        // timeString.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

        if (note == null) {
            NoteEntity(title, content, format.format(Date())).save()
        } else {
            note?.title =title
            note?.content =content
            note?.timeString =format.format(Date())
            // Updates the stored row with the loaded entity's id, overwriting its title, content
            // and time.
            note?.update(note?.id!!)
        }

        finish()
    }
}
