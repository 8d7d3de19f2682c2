/*
 * Contract for editing one invoice item. The presenter loads the service with its timesheets,
 * loads Xero tax rates and accounts, and works out a quantity either from footage or from a chosen
 * calculation option. The view supplies the service id and any bundle it has already loaded, and
 * shows the quantity dialog, the loading state and the results.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.InvoiceItemQuantityCalculation
import com.lanlavex.fieldpulse.model.ServiceAndTimesheets
import com.lanlavex.fieldpulse.model.invoice.item.TaxRateAndAccounts
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface EditInvoiceItemContract {

    interface EditInvoiceItemPresenter : Presenter<EditInvoiceItemView> {

        /**
         * The Action is the follow-up step to take once the service has loaded.
         */
        fun loadService(viewAction: EditInvoiceItemView.Action)

        fun loadXeroData()

        /**
         * The footage overload returns the quantity directly, while the option overload returns
         * Unit.
         */
        fun calculateQuantity(footage: Pair<String, String>): Double

        fun calculateQuantity(option: InvoiceItemQuantityCalculation)
    }

    interface EditInvoiceItemView : View {

        /**
         * Action currently has a single value, SHOW_QUANTITY_DIALOG.
         */
        enum class Action {

            SHOW_QUANTITY_DIALOG
        }

        fun setServiceAndTimesheets(bundle: ServiceAndTimesheets)

        fun serviceId(): String

        // Null until loaded, which makes loadService fetch them.
        fun serviceAndTimesheets(): ServiceAndTimesheets?

        fun showInsertQuantityDialog(options: List<InvoiceItemQuantityCalculation>)

        fun setQuantity(quantity: String)

        fun showXeroDataLoading(isLoading: Boolean)

        fun onXeroDataIsReady(data: TaxRateAndAccounts)
    }
}
