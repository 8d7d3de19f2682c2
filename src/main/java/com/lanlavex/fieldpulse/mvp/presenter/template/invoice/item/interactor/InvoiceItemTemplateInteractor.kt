package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response

interface InvoiceItemTemplateInteractor : Interactor {
    fun itemTemplate(id: String): Single<InvoiceItemTemplate>

    /**
     * The raw response, so a refused save can show the server's validation errors.
     */
    fun saveInvoiceItemTemplate(template: InvoiceItemTemplate): Single<Response<InvoiceItemTemplate>>
    fun deleteInvoiceItemTemplate(id: String): Completable
}
