/*
 * Shows a two-column grid backed by a ZixunAdapter under a top bar titled from the intent's
 * "title" extra. Tapping an item opens ZixunDetailActivity with that item's title and content.
 */
package com.calvemex.video.play.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.video.play.R
import com.calvemex.video.play.ViewIds
import com.calvemex.video.play.adapter.ZixunAdapter
import com.calvemex.video.play.base.BaseActivity
import com.calvemex.video.play.util.GridSpacingDecoration
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.jetbrains.anko.startActivity

class CaipuListActivity : BaseActivity() {

    private lateinit var adapter: ZixunAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_caipu_list
    }

    override fun setupViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle(intent.getStringExtra("title"))
        findViewById<QMUITopBarLayout>(ViewIds.topBar).addLeftBackImageButton().setOnClickListener { finish() }
        adapter = ZixunAdapter()
        findViewById<RecyclerView>(ViewIds.list).also {
            it.layoutManager = GridLayoutManager(mContext, 2)
            // The decoration gets the same span count, 2, as the layout manager, and two 14 dp
            // gaps converted to pixels for the screen's density.
            it.addItemDecoration(GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(mContext, 14), QMUIDisplayHelper.dp2px(mContext, 14)))
            it.adapter = adapter
        }
        // Looks up the tapped entity by its adapter position and forwards its fields as the extras
        // "title" and "content".
        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.getItem(position)
            startActivity<ZixunDetailActivity>("title" to entity.title, "content" to entity.content)

        }
    }
}
