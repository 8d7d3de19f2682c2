/*
 * Renders an update for a newly created invoice or estimate. It reads the cuid, total and status
 * from the fields JSON, picks the record label from the status, and shows the label, number and
 * total with the company's currency symbol. The card gets a click listener only when the update
 * carries an invoice object.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.view.LayoutInflater

import com.lanlavex.fieldpulse.databinding.UpdateItemCreateInvocieBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity

class CreateInvoiceHolder(val binding: UpdateItemRBinding, val mContext: Context) :
    BaseUpdateViewHolder(binding.root, mContext) {

    override fun bind(update: Update, company: Company) {

        setUserData(update, company)
        val field = update.fields.getAsJsonObject()

        val fieldCUID = field.getAsJsonObject("cuid")?.getAsJsonPrimitive("new")?.asString

        // The total is shown as the string it arrives in, without the rounding CreateComment
        // applies.
        val fieldTotal = field.getAsJsonObject("total")?.getAsJsonPrimitive("new")?.asString
        var invoiceType: String?

        val status = field.getAsJsonObject("status")?.getAsJsonPrimitive("new")?.asInt
        
        // status 1 is an estimate
        invoiceType = if (status != null && status == 1)
            // A status of 1 takes the estimate label from preferences; a missing or other status
            // gives Invoice.
            PreferencesUtils.getInstance().restoreEstimateRecordName()
        else
            "Invoice"


    val purchaseBinding =
            UpdateItemCreateInvocieBinding.inflate(LayoutInflater.from(mContext), null, false)
        binding.txtUserName.text =
            getActionText(
                nameUser, "",
                "created the", "$invoiceType"
            )
        // A space separates the label and the number, for example Invoice 1001.
        purchaseBinding.name.text = "$invoiceType $fieldCUID"
        company.currency.run {

            val symbol = this.symbol
            // The symbol follows the amount, so a total of 120.50 with the symbol $ shows as
            // 120.50$.
            val price = "$fieldTotal$symbol"
            purchaseBinding.price.text = price
        }
        // Read at bind time and captured by the click listener.
        val isOwner = PreferencesUtils.getInstance().restoreUser().isManager


        // When the update has no invoice object, this method sets no listener.
        if (update.invoice != null)
            binding.cardView.setOnClickListener {
                InvoiceActivity.launch(context, update.invoiceId,isOwner)

            }


        // Cleared before adding so that a rebind replaces the previous detail view.
        binding.viewUpdateInfo.removeAllViews()
        binding.viewUpdateInfo.addView(purchaseBinding.root)
    }


}
