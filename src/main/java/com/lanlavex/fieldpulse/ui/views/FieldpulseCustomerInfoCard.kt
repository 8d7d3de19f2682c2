/*
 * Makes the customer info card's tag, assigned-user and parent-customer areas open their matching
 * screens. The base card calls the three overridden hooks with a Customer. Each hook attaches a
 * click listener to a view found inside parentView, and that listener keeps the customer passed at
 * bind time. Every click first checks the inherited isOnline flag and, when offline, shows an
 * offline Snackbar instead of opening a screen.
 */
package com.lanlavex.fieldpulse.ui.views

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.fragment.customer.CustomerInfoConfig
import com.lanlavex.fieldpulse.core.ui.view.customer.BaseCustomerInfoCard
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2
import com.lanlavex.fieldpulse.ui.activities.CustomerTagSelectionActivity
import com.lanlavex.fieldpulse.ui.activities.MemberDetailActivityRefactored
import com.google.android.material.snackbar.Snackbar

class FieldpulseCustomerInfoCard(val parentView: View, val context: Activity, val oneUser: Boolean, val v: com.lanlavex.fieldpulse.core.mvp.view.View, val isFreemium: Boolean, config: CustomerInfoConfig, company: Company) : BaseCustomerInfoCard(parentView, context, oneUser, v, isFreemium, config, false, company) {
    override fun whenAddTagIsVisible(customer: Customer) {
        // Setting a listener replaces any earlier one, so calling this hook again points the
        // button at the newer customer's tags.
        parentView.findViewById<TextView>(R.id.addTagButton).setOnClickListener {
            if (isOnline) {
                CustomerTagSelectionActivity.launch(context, IdList(customer.tags))
            } else {
                showNetworkError()
            }
        }
    }

    override fun assignedUserClick(customer: Customer) {
        parentView.findViewById<LinearLayout>(R.id.assigned_layout).setOnClickListener {
            // If the customer has no assigned user, or that user has no id, the click does
            // nothing, not even the offline message.
            customer.assignedUser?.id?.let {
                if (isOnline) {
                    MemberDetailActivityRefactored.launch(it, true, context)
                } else {
                    showNetworkError()
                }
            }
        }
    }

    override fun parentCustomerClick(customer: Customer) {
        parentView.findViewById<LinearLayout>(R.id.block_parent_customer).setOnClickListener {
            if (isOnline) {
                CustomerActivity2.launch(context, customer.parentCustomer, oneUser)
            } else {
                showNetworkError()
            }
        }
    }

    private fun showNetworkError() {
        parentView?.apply {
            Snackbar.make(this, R.string.offline_error, Snackbar.LENGTH_LONG).show()
        }
    }
}
