/*
 * Builds the home tab from two three-column grids. The first holds the first three entries of the
 * "热门" category. The second holds every "资讯" entry followed by the first 16 "电影号" entries;
 * FlashNewsFragment shows the rest of that category. Items in both grids open ZixunDetailActivity
 * the same way. Each click handler reads from its own adapter, so a position always maps to that
 * grid's list.
 */
package com.calvemex.video.play.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.video.play.R
import com.calvemex.video.play.ViewIds
import com.calvemex.video.play.activity.ZixunDetailActivity
import com.calvemex.video.play.adapter.HomeZixunAdapter
import com.calvemex.video.play.adapter.ZixunAdapter
import com.calvemex.video.play.base.BaseFragment
import com.calvemex.video.play.entity.ZixunEntity
import com.calvemex.video.play.util.GridSpacingDecoration
import com.calvemex.video.play.util.ZixunDataSource
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.jetbrains.anko.startActivity

class HomeFragment : BaseFragment() {

    private lateinit var hotAdapter: ZixunAdapter
    private lateinit var newsAdapter: HomeZixunAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun setupViews() {
        hotAdapter = ZixunAdapter()
        val mList1 = requireView().findViewById<RecyclerView>(ViewIds.list1)
        mList1.layoutManager = GridLayoutManager(activity, 3)
        mList1.addItemDecoration(
            GridSpacingDecoration(
                3,
                QMUIDisplayHelper.dp2px(activity, 14),
                QMUIDisplayHelper.dp2px(activity, 14)
            )
        )
        mList1.adapter = hotAdapter

        newsAdapter = HomeZixunAdapter()
        val mList2 = requireView().findViewById<RecyclerView>(ViewIds.list2)
        mList2.layoutManager = GridLayoutManager(activity, 3)
        mList2.addItemDecoration(
            GridSpacingDecoration(
                3,
                QMUIDisplayHelper.dp2px(activity, 14),
                QMUIDisplayHelper.dp2px(activity, 14)
            )
        )
        mList2.adapter = newsAdapter

        hotAdapter.setOnItemClickListener { _, _, position ->
            val zixunEntity = hotAdapter.getItem(position)
            requireActivity().startActivity<ZixunDetailActivity>(
                "title" to zixunEntity.title,
                "content" to zixunEntity.content
            )
        }

        newsAdapter.setOnItemClickListener { _, _, position ->
            val zixunEntity = newsAdapter.getItem(position)
            requireActivity().startActivity<ZixunDetailActivity>(
                "title" to zixunEntity.title,
                "content" to zixunEntity.content
            )
        }

        // subList(0, 3) needs at least three entries, or it throws IndexOutOfBoundsException.
        hotAdapter.setList(ZixunDataSource.getZixunList("热门").subList(0, 3))

        // addAll appends to the list returned for "资讯", so news entries come first. For example,
        // 10 news entries plus 16 film entries give 26 items.
        val list: MutableList<ZixunEntity> = ZixunDataSource.getZixunList("资讯")
        // This takes entries 0 to 15, the range FlashNewsFragment skips. The category needs at
        // least 16 entries.
        list.addAll(ZixunDataSource.getZixunList("电影号").subList(0, 16))

        newsAdapter.setList(list)
    }
}
