/*
 * Pairs a view and presenter for company invoice settings. The presenter takes an edited Company,
 * and the view learns through onCompanyUpdated that the update finished.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.mvp.presenter.Presenter

interface InvoiceSettingsContract {
    interface InvoiceSettingsView : View {
        fun onCompanyUpdated()
    }

    interface InvoiceSettingsPresenter : Presenter<InvoiceSettingsView> {
        fun updateCompany(company: Company)
    }
}
