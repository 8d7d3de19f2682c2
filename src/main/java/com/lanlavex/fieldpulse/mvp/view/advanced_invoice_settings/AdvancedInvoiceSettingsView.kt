/*
 * Lists the callbacks an invoice settings screen implements on top of View; the company and
 * current contract may arrive as null, while the contract list is never null.
 */
package com.lanlavex.fieldpulse.mvp.view.advanced_invoice_settings

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.AdvancedInvoiceSettings
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Contract
import com.lanlavex.fieldpulse.model.ContractList
import com.lanlavex.fieldpulse.ui.views.PdfSettingView

interface AdvancedInvoiceSettingsView : View {

    /**
     * Returns the same PdfSettingView list type that showSettingsItems() accepts.
     */
    fun views(settings: AdvancedInvoiceSettings): List<PdfSettingView>
    fun onCompanyReceived(company: Company?)
    fun onContractListReceived(contractList: ContractList)
    fun showSettingsItems(views: List<PdfSettingView>)
    fun fillCurrentContractInfo(contract: Contract?)
}
