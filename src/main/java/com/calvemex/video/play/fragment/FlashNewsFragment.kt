/*
 * Fills the "快讯" tab with a three-column grid of articles from one ZixunDataSource category. It
 * skips the first 16 entries, which HomeFragment shows. Tapping an item opens ZixunDetailActivity
 * with the title and content extras that the activity reads.
 */
package com.calvemex.video.play.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.video.play.R
import com.calvemex.video.play.ViewIds
import com.calvemex.video.play.activity.ZixunDetailActivity
import com.calvemex.video.play.adapter.HomeZixunAdapter
import com.calvemex.video.play.base.BaseFragment
import com.calvemex.video.play.entity.ZixunEntity
import com.calvemex.video.play.util.GridSpacingDecoration
import com.calvemex.video.play.util.ZixunDataSource
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.jetbrains.anko.startActivity

class FlashNewsFragment : BaseFragment() {

    private lateinit var flashAdapter: HomeZixunAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_video
    }

    override fun setupViews() {
        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("快讯")

        flashAdapter = HomeZixunAdapter()

        val mList = requireView().findViewById<RecyclerView>(ViewIds.list)
        // The span count of 3 here equals the first argument passed to GridSpacingDecoration.
        mList.layoutManager = GridLayoutManager(activity, 3)
        mList.addItemDecoration(
            GridSpacingDecoration(
                3,
                QMUIDisplayHelper.dp2px(activity, 14),
                QMUIDisplayHelper.dp2px(activity, 14)
            )
        )
        mList.adapter = flashAdapter

        // The position indexes the sublist set below, so position 0 is entry 16 of the data-source
        // list.
        flashAdapter.setOnItemClickListener { _, _, position ->
            val zixunEntity = flashAdapter.getItem(position)
            requireActivity().startActivity<ZixunDetailActivity>(
                "title" to zixunEntity.title,
                "content" to zixunEntity.content
            )
        }

        // The first 16 entries are shown on the home page
        val list: MutableList<ZixunEntity> = ZixunDataSource.getZixunList("电影号")
        // The 16 here must stay in step with subList(0, 16) in HomeFragment. With 40 entries,
        // items 16 to 39 are shown (24 items). With exactly 16 entries the list is empty. With
        // fewer than 16, subList throws IndexOutOfBoundsException.
        flashAdapter.setList(list.subList(16, list.size))
    }
}
