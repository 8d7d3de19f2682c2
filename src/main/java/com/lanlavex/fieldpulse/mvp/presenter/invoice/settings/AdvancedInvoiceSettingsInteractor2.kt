/*
 * Interactor for advanced invoice settings that fetches one contract by id, or the whole
 * ContractList.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.settings

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Contract
import com.lanlavex.fieldpulse.model.ContractList
import io.reactivex.Single

interface AdvancedInvoiceSettingsInteractor2 : Interactor {
    fun contract(contractId: String): Single<Contract>
    fun allContracts(): Single<ContractList>
}
