/*
 * Declares loading the sale accounts and the tax rates, each emitted once as a list of network
 * model objects.
 */
package com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.network.model.NetworkXeroSaleAccount
import com.lanlavex.fieldpulse.network.model.NetworkXeroTaxRate
import io.reactivex.Single

interface XeroInteractor : Interactor {
    fun loadSaleAccounts(): Single<List<NetworkXeroSaleAccount>>
    fun loadTaxRates(): Single<List<NetworkXeroTaxRate>>
}
