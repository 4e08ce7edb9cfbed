/*
 * Builds the main screen: a QMUITabSegment with four icon tabs bound to a QMUIViewPager holding
 * four fragments, with swiping disabled. initContent adds the tabs first and then creates the
 * pager adapter and binds the segment to it. Tabs and fragments are paired by position, so the two
 * lists must stay in the same order.
 */
package com.calvemex.video.play.activity

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.calvemex.video.play.R
import com.calvemex.video.play.ViewIds
import com.calvemex.video.play.adapter.TabPagerAdapter
import com.calvemex.video.play.base.BaseActivity
import com.calvemex.video.play.base.BaseFragment
import com.calvemex.video.play.fragment.FlashNewsFragment
import com.calvemex.video.play.fragment.HomeFragment
import com.calvemex.video.play.fragment.MineFragment
import com.calvemex.video.play.fragment.WallpaperFragment
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class MainActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun setupViews() {
        //打开Activity要使用overridePendingTransition实现淡入淡出的效果
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        initContent()
    }

    /**
     * Configures the shared builder with this tab's normal and selected icons, its label, and grey
     * and purple text colours for the unselected and selected states, then builds the tab. The
     * builder is reused for every tab, so each setting a tab needs must be set here or it carries
     * over from the previous tab.
     */
    private fun createTab(
            builder: QMUITabBuilder,
            res: Int,
            selectRes: Int,
            title: String
    ): QMUITab {
        builder.setNormalDrawable(
                ContextCompat.getDrawable(
                        this,
                        res
                )
        )
        builder.setSelectedDrawable(
                ContextCompat.getDrawable(
                        this,
                        selectRes
                )
        )
        builder.setText(title)
        builder.setColor(Color.parseColor("#8C8B8B"), Color.parseColor("#A665DD"))
        return builder.build(this)

    }

    private fun initTabs() {

        findViewById<QMUITabSegment>(ViewIds.tabSegment).apply {
            val builder = tabBuilder()
            // Label size is 13 sp for both states, so the text does not grow when selected. The
            // next three calls keep the icons in their own drawable colours and at full size when
            // selected.
            builder.setTextSize(QMUIDisplayHelper.sp2px(this@MainActivity, 13), QMUIDisplayHelper.sp2px(this@MainActivity, 13))
            builder.skinChangeWithTintColor(false)
            builder.setDynamicChangeIconColor(false)
            builder.setSelectedIconScale(1f)

            addTab(
                    createTab(
                            builder,
                            R.mipmap.tab1_normal, R.mipmap.tab1_select, "主页"
                    )
            )

            addTab(
                    createTab(
                            builder,
                            R.mipmap.tab2_normal, R.mipmap.tab2_select, "快讯"
                    )
            )
            addTab(
                    createTab(
                            builder,
                            R.mipmap.tab3_normal, R.mipmap.tab3_select, "壁纸"
                    )
            )

            addTab(
                    createTab(
                            builder,
                            R.mipmap.tabme_normal,
                            R.mipmap.tabme_select,
                            "我的"
                    )
            )

            // Refreshes the segment once all four tabs have been added.
            notifyDataChanged()
        }
    }

    private fun initPager() {
        val mBaseFragmentList = ArrayList<BaseFragment>()
        val mHomeFragment = HomeFragment()
        mBaseFragmentList.add(mHomeFragment)

        val mInformationFragment = FlashNewsFragment()
        mBaseFragmentList.add(mInformationFragment)

        val mWallpaperFragment = WallpaperFragment()
        mBaseFragmentList.add(mWallpaperFragment)

        val mMineFragment = MineFragment()
        mBaseFragmentList.add(mMineFragment)


        val mTabPagerAdapter = TabPagerAdapter(supportFragmentManager, mBaseFragmentList)
        findViewById<QMUIViewPager>(ViewIds.pager).adapter = mTabPagerAdapter
        // The offscreen limit equals the fragment count (4), so no page is destroyed when
        // switching tabs and each fragment keeps its state.
        findViewById<QMUIViewPager>(ViewIds.pager).offscreenPageLimit = mBaseFragmentList.size
        // Pages change only through the tab segment.
        findViewById<QMUIViewPager>(ViewIds.pager).setSwipeable(false)
        // Passing false keeps the tabs built in initTabs instead of replacing them with adapter
        // titles. That is why initContent calls initTabs first.
        findViewById<QMUITabSegment>(ViewIds.tabSegment).setupWithViewPager(
                findViewById<QMUIViewPager>(ViewIds.pager),
                false
        )
    }

    private fun initContent() {
        initTabs()
        initPager()
    }
}
