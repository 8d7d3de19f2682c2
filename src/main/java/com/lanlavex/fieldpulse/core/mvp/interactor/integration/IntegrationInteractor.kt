/*
 * Declares syncing one invoice with an integration, giving the resulting Invoice as a Single.
 */
package com.lanlavex.fieldpulse.core.mvp.interactor.integration

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Integration
import com.lanlavex.fieldpulse.model.Invoice
import io.reactivex.Single

interface IntegrationInteractor : Interactor {
    fun syncInvoice(invoiceId: String, integration: Integration): Single<Invoice>
}
