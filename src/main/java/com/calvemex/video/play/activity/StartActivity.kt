/*
 * Chooses the first screen. If showPrivacy returns true, accepting the dialog opens
 * LauncherActivity and declining only finishes this activity. If it returns false,
 * LauncherActivity opens at once.
 */
package com.calvemex.video.play.activity

import com.calvemex.video.play.R
import com.calvemex.video.play.base.BaseActivity
import com.calvemex.video.play.view.PrivacyDialog
import org.jetbrains.anko.startActivity

class StartActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_start
    }

    override fun setupViews() {
        if (!PrivacyDialog.showPrivacy(this@StartActivity, object : PrivacyDialog.OnClickBottomListener {

                override fun onNegtiveClick() {
                    finish()
                }

                override fun onPositiveClick() {
                    startActivity<LauncherActivity>()
                    finish()
                }


            })){
            // Every path finishes this activity, so it does not stay on the back stack.
            startActivity<LauncherActivity>()
            finish()
        }
    }
}
