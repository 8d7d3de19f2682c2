/*
 * Fetches contracts through AdvancedInvoiceSettingsApi, either one by id or all of them. Each API
 * Single is passed through defaultSubscribeAndObserve and returned, with nothing changed or cached
 * here.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.settings

import com.lanlavex.fieldpulse.model.Contract
import com.lanlavex.fieldpulse.model.ContractList
import com.lanlavex.fieldpulse.network.api.AdvancedInvoiceSettingsApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single

class AdvancedInvoiceSettingsInteractor2Impl(private val api: AdvancedInvoiceSettingsApi) : AdvancedInvoiceSettingsInteractor2 {

    override fun contract(contractId: String): Single<Contract> = api.contract(contractId).defaultSubscribeAndObserve()

    override fun allContracts(): Single<ContractList> = api.contracts().defaultSubscribeAndObserve()
}
