/*
 * Specialises the shared customer search screen so that a tapped result opens
 * EngageCustomerInfoActivity for that customer. It also tints the up arrow white and, on every
 * start, recolours the status bar. It is opened for a result using REQUEST_CODE. Because onStart
 * always passes false, on API 23 and up the light-status-bar flag is cleared and the action bar is
 * shown.
 */
package com.lanlavex.fieldpulse.engage.ui.activity

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.engage.engage.R
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener

class EngageCustomerSearchActivity : CustomerSearchActivity() {


    /**
     * mAdapter comes from the superclass; a customer with a null id is passed on as "", which the
     * info screen then uses as its customer id.
     */
    override val openCustomerListener: RecyclerItemClickListener.OnItemClickListener = RecyclerItemClickListener.OnItemClickListener { view, position ->
        val customer = mAdapter.getCustomer(position)
        EngageCustomerInfoActivity.launch(this, customer.id ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SRC_ATOP paints white only where the arrow drawable has pixels, so its shape and
        // transparency are kept.
        val d = resources.getDrawable(R.drawable.ic_arrow_back)
        d.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(d)
    }

    override fun onStart() {
        super.onStart()
        changeStatusBarUi(R.color.status_bar, false)
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun changeStatusBarUi(color: Int, shouldChangeStatusBarTintToDark: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // finally change the color
            window.statusBarColor = resources.getColor(color)
            // Update the dark/ bright mode of the top bar
            val decorView = window?.decorView
            if (shouldChangeStatusBarTintToDark) {
                decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                supportActionBar?.hide()
            } else {
                decorView?.systemUiVisibility = 0
                supportActionBar?.show()
            }
        } else {
            // Below API 23 light status bar icons are unavailable; translucency is cleared so the
            // bar background can be drawn, and the colour is applied only from API 21, since
            // statusBarColor does not exist earlier.
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = ContextCompat.getColor(this,R.color.hint_status)
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 6297

        const val ONE_USER = "one_user"

        @JvmStatic
        fun launch(activity: Activity) {
           // The result returns to the caller's onActivityResult tagged with 6297.
           activity.startActivityForResult(Intent(activity, EngageCustomerSearchActivity::class.java), REQUEST_CODE)
        }
    }

}
