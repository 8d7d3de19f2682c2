/*
 * Loads contract data for the advanced invoice settings screen and hands it to the view.
 * loadContract and fetchContractList follow the same steps: show the content loader, subscribe
 * through the settings service, and on success route to the matching on…Received method, which
 * hides the loader before passing data on. On failure, both hide the loader, show the message and
 * record the exception in Crashlytics. The company comes from the constructor, not from a request.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.settings

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Contract
import com.lanlavex.fieldpulse.model.ContractList
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.view.advanced_invoice_settings.AdvancedInvoiceSettingsView
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AdvancedInvoiceSettingsPresenterImpl(
    private val settingsService: AdvancedInvoiceSettingsInteractor2,
    private val company: Company
) : BaseDisposablePresenter<AdvancedInvoiceSettingsView>(),
    AdvancedInvoiceSettingsPresenter {

    override fun loadContract(contractId: String) {
        // The loader stays up until onContractReceived or a failure. Failures are shown and sent to Crashlytics.
        view?.showContentLoading()

        add(
            settingsService.contract(contractId)
                .subscribe(
                    {
                        onContractReceived(it)
                    },
                    {
                        view?.hideContentLoading()
                        view?.showError(it.message)
                        FirebaseCrashlytics.getInstance()
                            .recordException(it)
                    }
                )
        )
    }

    /**
     * Synchronous: the company given at construction is passed straight to the view, with no
     * loader and no request.
     */
    override fun loadCompany() {
        view?.onCompanyReceived(company)
    }

    /**
     * A null contract is not filtered out and reaches the view as null.
     */
    override fun onContractReceived(contract: Contract?) {
        view?.hideContentLoading()

        view?.fillCurrentContractInfo(contract)
    }

    override fun fetchInvoiceInfo() {
    }

    /**
     * Mirrors loadContract, but for every contract at once, so its error path has the same three
     * steps.
     */
    override fun fetchContractList() {
        view?.showContentLoading()

        add(
            settingsService.allContracts()
                .subscribe(
                    {
                        onContractListReceived(it)
                    },
                    {
                        view?.hideContentLoading()
                        view?.showError(it.message)
                        FirebaseCrashlytics.getInstance()
                            .recordException(it)
                    }
                )
        )
    }

    /**
     * The loader is hidden before the list is handed over, so the view gets the list with the
     * loader already gone.
     */
    override fun onContractListReceived(contractList: ContractList) {
        view?.hideContentLoading()

        view?.onContractListReceived(contractList)
    }
}
