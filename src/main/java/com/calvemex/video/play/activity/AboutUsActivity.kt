/*
 * Supplies BaseActivity with a layout id and a setupViews routine that fill an about screen: a
 * fixed top-bar title with a back button, the launcher icon as a rounded logo, and a fixed version
 * label.
 */
package com.calvemex.video.play.activity

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.calvemex.video.play.R
import com.calvemex.video.play.ViewIds
import com.calvemex.video.play.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class AboutUsActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("关于我们")
        // The back button calls onBackPressed, so it behaves like the system back key and does not
        // call finish directly.
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener { onBackPressed() }
        // Glide applies a RoundedCorners transform with a 15-pixel radius to the launcher icon
        // before placing it in ivLogo.
        Glide.with(this)
                .load(R.mipmap.ic_launcher)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(15)))
                .into(findViewById<ImageView>(ViewIds.ivLogo))
        findViewById<TextView>(ViewIds.tvAppVersion).setText("V1.0")
    }


}
