/*
 * Customer search by tag that opens a customer in CustomerActivity2 by two paths. A tapped list
 * row passes the one-user flag from the launch intent. renderCustomer always passes false.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchByTagActivity
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerAndTags

class FieldpulseCustomerSearchByTagActivity : CustomerSearchByTagActivity() {

    private val mOneUser: Boolean by lazy {
        // Defaults to true when the extra is missing or is not a Boolean.
        intent?.getSerializableExtra(ONE_USER) as? Boolean ?: true
    }

    override val customerAdapterClickListener: RecyclerItemClickListener.OnItemClickListener =
        RecyclerItemClickListener.OnItemClickListener { view, position ->
            val customer: Customer? = mAdapter?.getCustomer(position)
            CustomerActivity2.launch(this, customer, mOneUser)
        }

    override fun renderCustomer(customerAndTags: CustomerAndTags) {
        // This path ignores mOneUser and always launches with false.
        CustomerActivity2.launch(activity, customerAndTags.customer, false)
    }

    companion object {
        /**
         * Shares 5123 with FieldpulseCustomerSearchActivity, so the caller cannot tell the two
         * searches apart by request code alone.
         */
        const val REQUEST_CODE = 5123
        const val ONE_USER = "one_user"

        @JvmStatic
        fun launch(activity: Activity, oneUser: Boolean) {
            activity.startActivityForResult(
                Intent(activity, FieldpulseCustomerSearchByTagActivity::class.java)
                    .putExtra(ONE_USER, oneUser)
                , REQUEST_CODE
            )
        }
    }
}
