/*
 * Customer search screen that opens the tapped customer in CustomerActivity2 and passes along the
 * one-user flag it was launched with.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.model.Customer

class FieldpulseCustomerSearchActivity : CustomerSearchActivity() {

    /**
     * Defaults to true when the extra is missing or is not a Boolean.
     */
    private val mOneUser: Boolean by lazy {
        intent?.getSerializableExtra(ONE_USER) as? Boolean ?: true
    }

    override val openCustomerListener: RecyclerItemClickListener.OnItemClickListener =
        RecyclerItemClickListener.OnItemClickListener { view, position ->
            val customer: Customer = mAdapter.getCustomer(position)
            CustomerActivity2.launch(this, customer, mOneUser)
        }

    companion object {
        /**
         * Same value as the tag search's REQUEST_CODE, so results from the two search screens
         * arrive under one request code.
         */
        const val REQUEST_CODE = 5123
        const val ONE_USER = "one_user"

        @JvmStatic
        fun launch(activity: Activity, oneUser: Boolean) {
            activity.startActivityForResult(
                Intent(activity, FieldpulseCustomerSearchActivity::class.java)
                    .putExtra(ONE_USER, oneUser)
                , REQUEST_CODE
            )
        }
    }
}
