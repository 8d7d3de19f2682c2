/*
 * Fetches one template filled in with the data of a given job and passes it to the view along with
 * the source template and job id. The loading dialog covers the request, and errors are printed
 * but not reported to the view.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.communication

import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate
import com.lanlavex.fieldpulse.mvp.contract.FilledCommunicationContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor.CommunicationTemplateInteractor

import javax.inject.Inject

class FilledCommunicationPresenterImpl @Inject constructor(
    private val interactor: CommunicationTemplateInteractor
) : BaseDisposablePresenter<FilledCommunicationContract.FilledCommunicationView>(),
    FilledCommunicationContract.FilledCommunicationPresenter {
    override fun loadCommunication(template: CustomerCommunicationTemplate, jobId: String) {
        add(
            interactor.loadFilledTemplate(template.id, jobId)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError { it.printStackTrace() }
                .doOnSuccess { view?.onCommunicationReady(it, template, jobId) }
                .subscribe({}, {})
        )
    }
}
