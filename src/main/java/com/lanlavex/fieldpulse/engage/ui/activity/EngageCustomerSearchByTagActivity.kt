/*
 * Specialises the tag-based customer search so that both a tapped list row and a customer
 * delivered through renderCustomer open EngageCustomerInfoActivity. It tints the up arrow white
 * and recolours the status bar on each start, with the same API-level branches as the plain search
 * screen. Unlike that screen it is started without expecting a result.
 */
package com.lanlavex.fieldpulse.engage.ui.activity

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.engage.engage.R
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchByTagActivity
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.model.CustomerAndTags

class EngageCustomerSearchByTagActivity : CustomerSearchByTagActivity() {

    /**
     * mAdapter may be null here, and so may the customer it returns; either case passes "" as the
     * id instead of crashing.
     */
    override val customerAdapterClickListener: RecyclerItemClickListener.OnItemClickListener = RecyclerItemClickListener.OnItemClickListener { view, position ->
        val customer = mAdapter?.getCustomer(position)
        EngageCustomerInfoActivity.launch(this, customer?.id ?: "")
    }

    /**
     * Skips rendering in this screen and forwards the customer straight to the info screen; a null
     * customer or id becomes "".
     */
    override fun renderCustomer(customerAndTags: CustomerAndTags) {
        val customer = customerAndTags.customer
        EngageCustomerInfoActivity.launch(this, customer?.id ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // Always called with false, so on API 23 and up the status bar takes status_bar, light
        // icons are turned off and the action bar is shown.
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
            // On API 21 and 22 the fixed hint_status colour is used instead of the color argument;
            // below 21 only the window flags change.
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = ContextCompat.getColor(this,R.color.hint_status)
            }
        }
    }


    companion object {

        @JvmStatic
        fun launch(context: Context) {
            // Started with startActivity, so nothing is sent back to the caller.
            context.startActivity(Intent(context, EngageCustomerSearchByTagActivity::class.java))
        }
    }
}
