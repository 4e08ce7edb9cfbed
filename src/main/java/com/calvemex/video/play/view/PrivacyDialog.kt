/*
 * Shows an agree/decline dialog unless a flag in the "privacy" SharedPreferences says consent was
 * given earlier. The choice is passed on to the caller's listener.
 */
package com.calvemex.video.play.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.calvemex.video.play.R

/**
 * The consent dialog of the first start. Agreeing is remembered, so it shows only until then.
 */
object PrivacyDialog {

    interface OnClickBottomListener {
        fun onNegtiveClick()
        fun onPositiveClick()
    }

    private const val KEY_AGREED = "privacy_agreed"

    /**
     * Shows the dialog and returns true, or returns false when consent was given before.
     */
    fun showPrivacy(context: Context, listener: OnClickBottomListener): Boolean {
        val preferences = context.getSharedPreferences("privacy", Context.MODE_PRIVATE)
        // Only agreeing writes the flag, so after a decline the dialog comes back on the next
        // call.
        if (preferences.getBoolean(KEY_AGREED, false)) return false
        AlertDialog.Builder(context)
            .setTitle("用户协议与隐私政策")
            .setMessage("欢迎使用" + context.getString(R.string.app_name) + "！请您阅读并同意《用户协议》与《隐私政策》后开始使用。")
            .setCancelable(false)
            .setNegativeButton("不同意") { _, _ -> listener.onNegtiveClick() }
            .setPositiveButton("同意") { _, _ ->
                preferences.edit().putBoolean(KEY_AGREED, true).apply()
                // The flag is written just before this call, so a showPrivacy made from
                // onPositiveClick already finds consent.
                listener.onPositiveClick()
            }
            .show()
        return true
    }
}
