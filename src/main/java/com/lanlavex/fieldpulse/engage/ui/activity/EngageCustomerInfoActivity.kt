/*
 * Shows one customer's details by hosting a CustomerInfoFragment built from the customer id in the
 * launching intent and from whether the stored user is a manager. Callers start it through launch,
 * which puts the id under the same key that customerId later reads back. In onStart the status bar
 * is given the toolbar colour, and its icon tint and the action bar's visibility follow the stored
 * night-mode preference.
 */
package com.lanlavex.fieldpulse.engage.ui.activity

import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.engage.engage.R
import com.lanlavex.fieldpulse.engage.ui.fragment.customer.CustomerInfoFragment
import com.lanlavex.fieldpulse.model.util.PreferencesUtils

class EngageCustomerInfoActivity : AppCompatActivity() {

    /**
     * Read lazily from the intent on first access, so it is ready by the time onCreate uses it; a
     * missing or non-String extra yields "" instead of throwing.
     */
    val customerId: String by lazy { intent?.getSerializableExtra(CUSTOMER_ID) as? String ?: "" }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_engage_customer_info)

        val user =  PreferencesUtils.getInstance().restoreUser()

        var fragment = CustomerInfoFragment.newInstance(customerId, user.isManager)

        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // again here would stack a second copy over it.
        if (savedInstanceState == null) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.content, fragment)
            fragmentTransaction.commit()
        }

        findViewById<ImageView>(R.id.buttonBack).setOnClickListener {
            onBackPressed()
        }

    }

    override fun onStart() {
        super.onStart()
        // Night mode passes false, which clears the light-status-bar flag and shows the action
        // bar; day mode passes true, which sets light icons and hides it.
        if (PreferencesUtils.getInstance().restoreNightMode()) {
            changeStatusBarUi(R.color.toolbar_engage, false)
        } else {
            changeStatusBarUi(R.color.toolbar_engage, true)
        }
    }

    override fun onStop() {
        super.onStop()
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
            // Assigning systemUiVisibility replaces all flags at once rather than adding to them,
            // so choosing 0 also drops any other flags set on the decor view.
            if (shouldChangeStatusBarTintToDark) {
                decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                supportActionBar?.hide()
            } else {
                decorView?.systemUiVisibility = 0
                supportActionBar?.show()
            }
        }
    }

    companion object {

        private const val CUSTOMER_ID = "customer_Id"

        /**
         * Writes the id under CUSTOMER_ID, the key that customerId reads back.
         */
        @JvmStatic
        fun launch(context: FragmentActivity, customerId: String) {
            val intent = Intent(context, EngageCustomerInfoActivity::class.java)
            intent.putExtra(CUSTOMER_ID, customerId)
            context.startActivity(intent)
        }
    }

}
