/*
 * Maps each invoice template call onto one InvoiceTemplateApi and passes every result through the
 * shared subscribe-and-observe helper.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor

import com.lanlavex.fieldpulse.model.InvoiceTemplate
import com.lanlavex.fieldpulse.model.InvoiceTemplateList
import com.lanlavex.fieldpulse.network.api.InvoiceTemplateApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Completable
import io.reactivex.Single

/** Both the template screen and the template list read and write through the same API. */
class InvoiceTemplateInteractorImpl(private val api: InvoiceTemplateApi) : InvoiceTemplateInteractor, InvoiceTemplateListInteractor {

    /**
     * A template with a null id goes to create; one that has an id goes to update under that id.
     * Either way, the server's copy is emitted.
     */
    override fun saveTemplate(template: InvoiceTemplate): Single<InvoiceTemplate> =
        template.id.let { id -> if (id == null) api.create(template) else api.update(id, template) }.defaultSubscribeAndObserve()

    override fun deleteTemplate(id: String): Completable = api.delete(id).defaultSubscribeAndObserve()

    override fun loadInvoiceTemplateList(): Single<InvoiceTemplateList> = api.templates().defaultSubscribeAndObserve()
}
