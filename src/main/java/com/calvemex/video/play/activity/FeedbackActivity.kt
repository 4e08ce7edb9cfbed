/*
 * Presents a feedback form whose submit button shows a long thank-you toast and then finishes the
 * activity.
 */
package com.calvemex.video.play.activity

import android.widget.TextView
import android.widget.Toast
import com.calvemex.video.play.R
import com.calvemex.video.play.ViewIds
import com.calvemex.video.play.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class FeedbackActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun setupViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("给点意见")
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<TextView>(ViewIds.tvSubmit).setOnClickListener {
            // show is called before finish, and the toast stays visible after the activity has
            // closed.
            Toast.makeText(this,"谢谢您的宝贵意见~", Toast.LENGTH_LONG).show()
            finish()
        }
    }

}
