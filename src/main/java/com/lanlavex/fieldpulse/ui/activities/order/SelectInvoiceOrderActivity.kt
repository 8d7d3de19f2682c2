/*
 * Hosts an invoice or estimate list and returns the entry the user picks to the calling activity.
 * launch stores an estimate flag and an optional customer id in the intent, and it chooses the
 * request code from the flag. onCreate builds the list fragment or reuses an existing one, scopes
 * it to that customer when an id is given, and registers a pick callback. That callback puts the
 * choice under LINK_ESTIMATE or LINK_INVOICE, sets RESULT_OK and finishes.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.InvoiceCategory
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.RecordsScope
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.ui.fragments.MenuInvoiceListFragment

import kotlin.jvm.JvmStatic

class SelectInvoiceOrderActivity : BaseFieldpulseActivity() {

    /**
     * A missing or non-Boolean extra reads as false, so the screen defaults to invoices.
     */
    private val isEstimate by lazy { intent?.getSerializableExtra(IS_ESTIMATE) as? Boolean ?: false }
    private val customerId by lazy { intent?.getSerializableExtra(CUSTOMER_ID) as? String }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_project)

        setUpActionBar()

        val fm = supportFragmentManager
        val ft = fm.beginTransaction()

        // With a customer id the list is scoped to Parent.CUSTOMER and that id; a null id gives
        // ParentBundle.NONE.
        val parentBundle =
                customerId?.let {
                    ParentBundle(Parent.CUSTOMER, it)
                } ?: ParentBundle.NONE

        // After recreation the fragment manager may already hold the list, so it is reused instead
        // of stacking a second copy.
        val existing = fm.findFragmentById(R.id.fragmentListProject) as? MenuInvoiceListFragment
        val ordersListingFragment = existing ?: if (isEstimate)
            MenuInvoiceListFragment.newInstance(
                    InvoiceCategory.ESTIMATE, RecordsScope.ALL, null,
                    parentBundle = parentBundle
            )
        else
            MenuInvoiceListFragment.newInstance(
                    InvoiceCategory.INVOICE, RecordsScope.ALL, null, parentBundle = parentBundle
            )

        // Only a newly built fragment is added and committed; a reused one is already attached.
        if (existing == null) {
            ft.add(R.id.fragmentListProject, ordersListingFragment)
            ft.commit()
        }

        // The callback is set on every onCreate, including for a reused fragment, so picks reach
        // the current activity instance.
        ordersListingFragment.setChooseInvoice { invoice ->
            val returnIntent = Intent()
            if (isEstimate)
                // The extra key follows the same isEstimate flag as the list category, and the
                // picked invoice is cast to Parcelable.
                returnIntent.putExtra(LINK_ESTIMATE, invoice as Parcelable)
            else
                returnIntent.putExtra(LINK_INVOICE, invoice as Parcelable)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    private fun setUpActionBar() {
        val mToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(mToolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The title joins select_estimate and the stored estimate record name with a space. It
            // is built even when the invoice title is used instead.
            val title = getActivity().getString(R.string.select_estimate) + " " + PreferencesUtils.getInstance().restoreEstimateRecordName()
            if (isEstimate) {
                supportActionBar?.setTitle(title)
            } else {
                supportActionBar?.setTitle(R.string.select_invoice)
            }
        }
    }

    companion object {

        private const val CUSTOMER_ID = "customer_id_extra"
        const val LINK_INVOICE_REQUEST_CODE = 8112
        const val LINK_INVOICE = "LINK_INVOICE"
        const val IS_ESTIMATE = "IS_ESTIMATE"
        const val LINK_ESTIMATE_REQUEST_CODE = 3160
        const val LINK_ESTIMATE = "LINK_ESTIMATE"

        @JvmStatic
        fun launch(activity: Activity, customerId: String?, isEstimate: Boolean = false) {
            val intent = Intent(activity, SelectInvoiceOrderActivity::class.java)
            intent.putExtra(IS_ESTIMATE, isEstimate)
            intent.putExtra(CUSTOMER_ID, customerId)
            // Distinct codes, 3160 for estimates and 8112 for invoices, let the caller tell the
            // two kinds of result apart.
            activity.startActivityForResult(intent, if (isEstimate) LINK_ESTIMATE_REQUEST_CODE else LINK_INVOICE_REQUEST_CODE)
        }
    }
}
