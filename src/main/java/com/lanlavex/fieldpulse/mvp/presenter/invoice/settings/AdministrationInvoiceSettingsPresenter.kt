/*
 * Sends an edited company to the interactor and reflects the request's progress in the invoice
 * settings view. A dialog loader covers the call, a failure shows an error, and success tells the
 * view the company was updated.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.settings

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.mvp.contract.InvoiceSettingsContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.InvoiceSettingsInteractor

import javax.inject.Inject

class AdministrationInvoiceSettingsPresenter @Inject constructor(
    private val interactor: InvoiceSettingsInteractor
) : BaseDisposablePresenter<InvoiceSettingsContract.InvoiceSettingsView>(),
    InvoiceSettingsContract.InvoiceSettingsPresenter {

    override fun updateCompany(company: Company) {
        // The subscription is handed to the base presenter through add, so it is held there rather
        // than left untracked.
        add(
            interactor.updateCompany(company)
                .doOnSubscribe {
                    view?.showDialogLoading()
                }
                .doAfterTerminate {
                    view?.hideDialogLoading()
                }
                .doOnError {
                    // Errors are reported here, and the empty error consumer passed to subscribe
                    // stops RxJava from sending the same error to its global handler.
                    it.printStackTrace()
                    view?.showError()
                }
                .doOnSuccess {
                    view?.onCompanyUpdated()
                }
                .subscribe({}, {})
        )
    }
}
