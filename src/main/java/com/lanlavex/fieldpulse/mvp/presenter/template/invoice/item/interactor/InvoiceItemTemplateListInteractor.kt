/*
 * Declares loading the invoice item templates an ItemTemplateListSpecification describes, emitted
 * once as a list.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.specification.ItemTemplateListSpecification
import io.reactivex.Single

interface InvoiceItemTemplateListInteractor : Interactor {
    fun loadTemplates(specification: ItemTemplateListSpecification): Single<List<InvoiceItemTemplate>>
}
