/*
 * Forwards both lookups to the injected API and passes each result through the shared
 * subscribe-and-observe helper.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor

import com.lanlavex.fieldpulse.network.api.XeroApi
import com.lanlavex.fieldpulse.network.model.NetworkXeroSaleAccount
import com.lanlavex.fieldpulse.network.model.NetworkXeroTaxRate
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single

class XeroInteractorImpl(private val api: XeroApi) : XeroInteractor {

    /**
     * The lists come back unchanged, still in their network model types.
     */
    override fun loadSaleAccounts(): Single<List<NetworkXeroSaleAccount>> = api.saleAccounts().defaultSubscribeAndObserve()

    override fun loadTaxRates(): Single<List<NetworkXeroTaxRate>> = api.taxRates().defaultSubscribeAndObserve()
}
