/*
 * Forwards an invoice sync to IntegrationsApi, passing integration.value rather than the
 * Integration itself, and applies defaultSubscribeAndObserve to the Single the API returns.
 */
package com.lanlavex.fieldpulse.core.mvp.interactor.integration

import com.lanlavex.fieldpulse.model.Integration
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.network.api.IntegrationsApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single

class IntegrationInteractorImpl(private val api: IntegrationsApi) : IntegrationInteractor {

    override fun syncInvoice(invoiceId: String, integration: Integration): Single<Invoice> =
        api.syncInvoice(invoiceId, integration.value).defaultSubscribeAndObserve()
}
