/*
 * Presenter for the advanced invoice settings screen. It loads a contract by id, the company, the
 * invoice info and the contract list, and it has the callbacks onContractReceived, which allows a
 * null contract, and onContractListReceived.
 */
package com.lanlavex.fieldpulse.mvp.presenter.invoice.settings

import com.lanlavex.fieldpulse.model.Contract
import com.lanlavex.fieldpulse.model.ContractList
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.view.advanced_invoice_settings.AdvancedInvoiceSettingsView

interface AdvancedInvoiceSettingsPresenter : Presenter<AdvancedInvoiceSettingsView> {
    fun loadContract(contractId: String)
    fun loadCompany()
    fun onContractReceived(contract: Contract?)
    fun fetchInvoiceInfo()
    fun fetchContractList()
    fun onContractListReceived(contractList: ContractList)
}
