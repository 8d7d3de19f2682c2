/*
 * Drives the general settings screen. Loading shows the cached company, and saving sends the
 * company through the interactor and then reports success or an error to the view. Every view call
 * is null-safe because the view may be detached, and the save subscription is handed to add on the
 * base presenter.
 */
package com.lanlavex.fieldpulse.mvp.presenter.settings.general

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.mvp.contract.GeneralSettingsContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.settings.general.interactor.GeneralSettingsInteractor

class GeneralSettingsPresenterImpl(
    private val interactor: GeneralSettingsInteractor
): BaseDisposablePresenter<GeneralSettingsContract.GeneralSettingsView>(), GeneralSettingsContract.GeneralSettingsPresenter {

    /**
     * Runs synchronously, so the loading dialog is shown and hidden within this one call; a null
     * company leaves the view unchanged.
     */
    override fun loadGeneralSettingFromLocal() {
        view?.showDialogLoading()
        val company = interactor.loadGeneralSettingsFromLocal()
        view?.hideDialogLoading()

        company?.let { view?.loadSettings(it) }
    }

    override fun updateGeneralSettings(company: Company) {
        // The dialog appears on subscribe, and doAfterTerminate hides it after either the success
        // or the error callback has run.
        add(
            interactor.updateGeneralSettings(company = company)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .subscribe(
                    {view?.updateSettings()},
                    {
                        view?.showError()
                        it.printStackTrace()
                    }
                )
        )
    }
}
