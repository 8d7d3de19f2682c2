/*
 * Restyles the activity's status bar, and on API 23 and later also toggles the support action bar.
 */
package com.lanlavex.fieldpulse.engage.util

import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.engage.engage.R

fun AppCompatActivity.changeStatusBarUi(color: Int, shouldChangeStatusBarTintToDark: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(color)

        val decorView = window?.decorView
        if (shouldChangeStatusBarTintToDark) {
            // Assigning the flag replaces all existing visibility flags, so only the light status
            // bar flag stays set, giving dark status bar icons.
            decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            supportActionBar?.hide()

        } else {
            // Clears every system UI visibility flag, which restores light icons.
            decorView?.systemUiVisibility = 0
            supportActionBar?.show()
        }
    } else {
        // Below API 23 the passed color and tint flag are ignored, and a fixed color is applied
        // only from API 21.
        val window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.hint_status)
        }
    }

}

/**
 * The extension and this plain form would share one static JVM signature, so this one gets a
 * distinct JVM name.
 */
@JvmName("changeStatusBarUiOf")
fun changeStatusBarUi(activity: AppCompatActivity, color: Int, shouldChangeStatusBarTintToDark: Boolean) =
    activity.changeStatusBarUi(color, shouldChangeStatusBarTintToDark)
