/*
 * Shows a three-column grid backed by an ImageUrlAdapter under a top bar titled from the intent's
 * "title" extra, with a back button that finishes the activity.
 */
package com.calvemex.video.play.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.video.play.R
import com.calvemex.video.play.ViewIds
import com.calvemex.video.play.adapter.ImageUrlAdapter
import com.calvemex.video.play.base.BaseActivity
import com.calvemex.video.play.util.GridSpacingDecoration
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class DataListActivity : BaseActivity() {

    private lateinit var adapter: ImageUrlAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_data_list
    }

    override fun setupViews() {
        val title=intent.getStringExtra("title")
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle(title)
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener { finish() }
        adapter = ImageUrlAdapter()
        findViewById<RecyclerView>(ViewIds.list).also {
            it.layoutManager = GridLayoutManager(mContext, 3)
            // Uses the same 14 dp gaps, converted to pixels, as the two-column list screen. The
            // span count passed here is 3 so the spacing lines up with the three-column layout
            // manager.
            it.addItemDecoration(GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(mContext, 14), QMUIDisplayHelper.dp2px(mContext, 14)))
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, _ ->
        }
    }
}
