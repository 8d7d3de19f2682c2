/*
 * Fetches item templates from InvoiceItemTemplateListApi and passes the result through the shared
 * subscribe-and-observe helper.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor

import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.specification.ItemTemplateListSpecification
import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateListApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single

class InvoiceItemTemplateListInteractorImpl(private val api: InvoiceItemTemplateListApi) : InvoiceItemTemplateListInteractor {

    /**
     * Only the parameter map is sent, so page and limit reach the server only if toParametersMap
     * puts them in it.
     */
    override fun loadTemplates(specification: ItemTemplateListSpecification): Single<List<InvoiceItemTemplate>> =
        api.templates(specification.toParametersMap()).defaultSubscribeAndObserve()
}
