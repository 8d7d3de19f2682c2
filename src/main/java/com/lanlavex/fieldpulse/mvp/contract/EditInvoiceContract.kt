/*
 * Contract for editing an invoice: the presenter saves or deletes it, loads the Reece catalogue
 * link and a customer's projects, and clears cached items. The view gets one callback for each of
 * these results.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.LineComponent
import com.lanlavex.fieldpulse.model.ProjectList
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface EditInvoiceContract {

    interface EditInvoicePresenter : Presenter<EditInvoiceView> {

        fun saveInvoice(invoice: Invoice)

        fun loadReeceCatalogueLink()

        fun loadProjectsForCustomer(customerId: String)

        fun clearCachedItems()

        fun deleteInvoice(id: String)
    }

    interface EditInvoiceView : View {

        fun onSaveInvoice(invoice: Invoice, isNewInvoice: Boolean)

        fun onReeceCatalogueLinkReady(link: String)

        fun onProjectsReady(projects: ProjectList)

        /**
         * Catalogue items arrive as LineComponent entries, and no presenter method in this
         * contract requests them directly.
         */
        fun onReeceCatalogueItemsAdded(items: List<LineComponent>)

        fun onDeleteInvoice()
    }
}
