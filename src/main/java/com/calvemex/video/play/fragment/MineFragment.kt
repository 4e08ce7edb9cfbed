/*
 * Sets up the "我的" tab. Each of its four buttons opens a screen: feedback, about, and
 * PrivacyActivity twice. The two privacy buttons are told apart only by the int passed to
 * PrivacyActivity.launch, 0 or 1.
 */
package com.calvemex.video.play.fragment

import com.calvemex.video.play.R
import com.calvemex.video.play.ViewIds
import com.calvemex.video.play.activity.AboutUsActivity
import com.calvemex.video.play.activity.FeedbackActivity
import com.calvemex.video.play.activity.PrivacyActivity
import com.calvemex.video.play.base.BaseFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

class MineFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun setupViews() {
        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("我的")

        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.feedbackButton)
            .setOnClickListener {
                requireActivity().startActivity<FeedbackActivity>()
            }

        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.privacyButton)
            .setOnClickListener {
                // This button passes 0 and privacyAltButton passes 1; otherwise the two launches
                // are the same.
                PrivacyActivity.launch(context, 0)
            }

        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.aboutButton)
            .setOnClickListener {
                requireActivity().startActivity<AboutUsActivity>()
            }

        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.privacyAltButton)
            .setOnClickListener {
                PrivacyActivity.launch(context, 1)
            }
    }
}
