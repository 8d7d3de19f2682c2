/*
 * Declares fetching the whole invoice template list, with no paging, as one InvoiceTemplateList.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.InvoiceTemplateList
import io.reactivex.Single

interface InvoiceTemplateListInteractor : Interactor {
    fun loadInvoiceTemplateList(): Single<InvoiceTemplateList>
}
