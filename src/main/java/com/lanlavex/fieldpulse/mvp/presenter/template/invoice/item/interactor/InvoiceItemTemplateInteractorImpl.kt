/*
 * Routes each item template call to InvoiceItemTemplateApi and passes every result through the
 * shared subscribe-and-observe helper. Saving keeps the Response wrapper that the API returns.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor

import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response

/**
 * Holds no state beyond the API, so repeated calls share nothing but that API.
 */
class InvoiceItemTemplateInteractorImpl(private val api: InvoiceItemTemplateApi) : InvoiceItemTemplateInteractor {

    override fun itemTemplate(id: String): Single<InvoiceItemTemplate> = api.template(id).defaultSubscribeAndObserve()

    // A template without an id is new.
    override fun saveInvoiceItemTemplate(template: InvoiceItemTemplate): Single<Response<InvoiceItemTemplate>> =
        template.id.let { id -> if (id == null) api.create(template) else api.update(id, template) }.defaultSubscribeAndObserve()

    /**
     * A delete emits no body, only completion or failure.
     */
    override fun deleteInvoiceItemTemplate(id: String): Completable = api.delete(id).defaultSubscribeAndObserve()
}
