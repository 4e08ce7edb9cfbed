/*
 * Shows wallpaper images from ZixunDataSource in a three-column grid. The right top-bar button
 * opens NoteActivity. Tapping an image opens ImgDetailActivity with the tapped position and the
 * full list.
 */
package com.calvemex.video.play.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvemex.video.play.R
import com.calvemex.video.play.ViewIds
import com.calvemex.video.play.activity.ImgDetailActivity
import com.calvemex.video.play.activity.NoteActivity
import com.calvemex.video.play.adapter.ImageUrlAdapter
import com.calvemex.video.play.base.BaseFragment
import com.calvemex.video.play.util.GridSpacingDecoration
import com.calvemex.video.play.util.ZixunDataSource
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.jetbrains.anko.startActivity

class WallpaperFragment : BaseFragment() {

    private lateinit var adapter: ImageUrlAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_data
    }

    override fun setupViews() {
        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("壁纸")

        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar)
            .addRightImageButton(R.mipmap.btn_add, R.id.qmui_dialog_edit_right_icon)
            .setOnClickListener {
                requireActivity().startActivity<NoteActivity>()
            }

        adapter = ImageUrlAdapter()

        val mList = requireView().findViewById<RecyclerView>(ViewIds.list)
        mList.layoutManager = GridLayoutManager(activity, 3)
        // This looks up the same RecyclerView as mList, so the spacing decoration is added to the
        // grid configured above.
        requireView()
            .findViewById<RecyclerView>(ViewIds.list)
            .addItemDecoration(
                GridSpacingDecoration(
                    3,
                    QMUIDisplayHelper.dp2px(activity, 14),
                    QMUIDisplayHelper.dp2px(activity, 14)
                )
            )
        mList.adapter = adapter

        val data = ZixunDataSource.getImageList()
        // The one ArrayList is given to the adapter and also captured by the click handler. A
        // tapped position therefore indexes the same list that ImgDetailActivity receives.
        val list = ArrayList(data)
        adapter.setList(list)

        adapter.setOnItemClickListener { _, _, position ->
            ImgDetailActivity.start(requireContext(), position, list)
        }
    }
}
