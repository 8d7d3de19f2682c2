/*
 * Retrofit reads of contracts: one by id at contracts/{id}, or all of them wrapped in a
 * ContractList, each Single emitting once or failing.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.Contract
import com.lanlavex.fieldpulse.model.ContractList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface AdvancedInvoiceSettingsApi {

    @GET("contracts/{id}")
    fun contract(@Path("id") id: String): Single<Contract>

    @GET("contracts")
    fun contracts(): Single<ContractList>
}
