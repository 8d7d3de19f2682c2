/*
 * Fetches the Xero sale accounts and the Xero tax rates as two unparameterised lists, each mapped
 * to its own network model.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.network.model.NetworkXeroSaleAccount
import com.lanlavex.fieldpulse.network.model.NetworkXeroTaxRate
import io.reactivex.Single
import retrofit2.http.GET

interface XeroApi {

    @GET("xero/sale-accounts")
    fun saleAccounts(): Single<List<NetworkXeroSaleAccount>>

    @GET("xero/tax-rates")
    fun taxRates(): Single<List<NetworkXeroTaxRate>>
}
