/*
 * Loads every communication template for one customer, paired with that customer's record, and
 * hands both to the view in one callback. The template list from the interactor is turned into the
 * view's template type by the injected mapper, then zipped with the customer fetch. A loading
 * dialog is shown on subscribe and hidden once the chain ends. Success goes to
 * onCommunicationTemplatesReady, while errors are only printed.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.communication

import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInteractor
import com.lanlavex.fieldpulse.model.CoreCustomerTemplate
import com.lanlavex.fieldpulse.model.CustomerCommunicationTemplate
import com.lanlavex.fieldpulse.mvp.contract.CommunicationTemplateContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor.CommunicationTemplateInteractor
import com.lanlavex.fieldpulse.network.api.mapper.Mapper

import io.reactivex.Single

class CommunicationTemplatesPresenterImpl(
    private val interactor: CommunicationTemplateInteractor,
    private val customerInteractor: CustomerInteractor,
    private val mapper: Mapper<List<CoreCustomerTemplate>, List<CustomerCommunicationTemplate>>
) : BaseDisposablePresenter<CommunicationTemplateContract.CommunicationTemplateView>(),
    CommunicationTemplateContract.CommunicationTemplatePresenter {
    override fun loadCommunicationTemplates(customerId: String) {
        add(
            interactor.loadTemplates()
                .flatMap {
                    // Wrapping the mapper call in flatMap means an exception thrown by map is
                    // turned into an error signal for the chain instead of escaping to the caller.
                    Single.just(mapper.map(it))
                }
                .zipWith(customerInteractor.fetch(customerId)) { communicationList, customer ->
                    Pair(customer, communicationList.toMutableList())
                }
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError { it.printStackTrace() }
                .subscribe({
                    view?.onCommunicationTemplatesReady(it)
                }, { it.printStackTrace() })
        )
    }
}
