/*
 * Declares saving an invoice template, which emits the template as stored, and deleting one by id,
 * which only completes or fails.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.bundle.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.InvoiceTemplate
import io.reactivex.Completable
import io.reactivex.Single

interface InvoiceTemplateInteractor : Interactor {
    fun saveTemplate(template: InvoiceTemplate): Single<InvoiceTemplate>
    fun deleteTemplate(id: String): Completable
}
