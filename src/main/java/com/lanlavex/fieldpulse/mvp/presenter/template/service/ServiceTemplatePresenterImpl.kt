/*
 * Loads, saves and deletes a single service template for the view, each through the matching
 * interactor call. All three methods follow one pattern. They show the loading dialog on subscribe
 * and hide it after either outcome. They then report success or showError to the view and hand the
 * subscription to add. View calls are skipped while view is null.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.service

import com.lanlavex.fieldpulse.model.JobTemplate
import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.template.service.interactor.ServiceTemplateInteractor

class ServiceTemplatePresenterImpl(
    private val interactor: ServiceTemplateInteractor
) : BaseDisposablePresenter<ServiceTemplateContract.ServiceTemplateView>(),
    ServiceTemplateContract.ServiceTemplatePresenter {

    /**
     * The loaded template is passed to onServiceTemplateReady as the interactor emits it.
     */
    override fun loadingServiceTemplate(id: String) {
        interactor
            .loadTemplate(id)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .subscribe({
                view?.onServiceTemplateReady(it)
            }, {
                view?.showError()
                it.printStackTrace()
            })
            .let(::add)
    }

    override fun saveServiceTemplate(serviceTemplate: JobTemplate) {
        interactor
            .saveTemplate(serviceTemplate)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .subscribe({
                // The view receives the template object that was passed in, not anything emitted
                // by saveTemplate.
                view?.onCreateServiceTemplate(serviceTemplate)
            }, {
                view?.showError()
                it.printStackTrace()
            })
            .let(::add)
    }

    override fun deleteServiceTemplate(id: String) {
        interactor
            .deleteTemplate(id)
            .doOnSubscribe { view?.showDialogLoading() }
            .doAfterTerminate { view?.hideDialogLoading() }
            .subscribe({
                // Success carries no data; the view is only told that the delete finished.
                view?.onDeleteServiceTemplate()
            }, {
                view?.showError()
                it.printStackTrace()
            })
            .let(::add)
    }

}
