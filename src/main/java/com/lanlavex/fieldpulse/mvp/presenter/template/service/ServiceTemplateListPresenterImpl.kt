/*
 * Loads the service template list through the interactor and passes it to the view, with a loading
 * dialog shown while the request runs.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.service

import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateListContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateListInteractor

class ServiceTemplateListPresenterImpl(
    private val interactor: ServiceTemplateListInteractor
) : BaseDisposablePresenter<ServiceTemplateListContract.ServiceTemplateListView>(),
    ServiceTemplateListContract.ServiceTemplateListPresenter {

    /**
     * The dialog is hidden after success or failure. On failure the view shows an error and the
     * stack trace is printed. Each view call is skipped while no view is set, and the subscription
     * is handed to the base presenter's add.
     */
    override fun loadServiceTemplateList() {
        interactor
            .loadTemplates()
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .subscribe({
                view?.onServiceTemplateListReady(it)
            }, {
                view?.showError()
                it.printStackTrace()
            })
            .let(::add)
    }

}
