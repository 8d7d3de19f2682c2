/*
 * Shows a feed entry for an invoice status change. It reads the old and new status codes from the
 * update's field diff and writes a header naming the user and the record kind. It shows both
 * statuses as text. When the update carries its invoice, it also fills a summary block with the
 * invoice name and number, a status icon and the rounded total, and makes the card open the
 * invoice screen. The record kind is "Invoice" unless the status value is 1, in which case the
 * stored estimate record name is used.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemStatusInvocieBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity
import com.lanlavex.fieldpulse.utils.DoubleNumberHelper
import com.lanlavex.fieldpulse.utils.InvoiceExtensions

class StatusInvoiceHolder(
    val binding: UpdateItemRBinding,
    val mContext: Context
) : BaseUpdateViewHolder(binding.root, mContext) {

    override fun bind(update: Update, company: Company) {
        setUserData(update, company)
        val fieldsJson = update.fields.asJsonObject
        val oldStatus = fieldsJson.getAsJsonObject("status")?.getAsJsonPrimitive("old")?.asInt
        val newStatus = fieldsJson.getAsJsonObject("status")?.getAsJsonPrimitive("new")?.asInt

        val bindingStatus = UpdateItemStatusInvocieBinding.inflate(LayoutInflater.from(mContext), null, false)

        var text = "$nameUser "
        var spannableText: Spannable = SpannableString(text)
        spannableText.setSpan(
            StyleSpan(Typeface.BOLD), text.indexOf(
                nameUser
            ), text.indexOf(nameUser) + nameUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtUserName.setText(spannableText, TextView.BufferType.SPANNABLE)

        var invoice: String? = "Invoice"
        // Only a new status of 1 swaps in the stored estimate record name. A null or any other
        // value keeps "Invoice"; for example, newStatus 3 keeps "Invoice".
        invoice = when (newStatus) {
            1 -> {
                PreferencesUtils.getInstance().restoreEstimateRecordName()
            }
            else -> {
                invoice
            }
        }

        // toString turns the nullable label into plain text for the header built by getActionText.
        binding.txtUserName.text = getActionText(nameUser, "", "changed status", invoice.toString())

        // The icon background is tinted with SRC_ATOP, so only its drawn pixels take the colour.
        binding.backgroundIcon.background.setColorFilter(
            Color.parseColor("#4caf50"), PorterDuff.Mode.SRC_ATOP
        )
        binding.icon.setImageResource(R.drawable.ic_edit_black)

        bindingStatus.oldStatus.text = InvoiceStatus.get(oldStatus).text()
        bindingStatus.newStatus.text = InvoiceStatus.get(newStatus).text()

        val invoiceRel = update.invoice
        if (invoiceRel != null) {
            bindingStatus.infoBlock.visibility = View.VISIBLE
            // This block chooses its label from the invoice's current status, not from the new
            // status in the diff, so the two labels can differ.
            var invoiceName = "Invoice"
            if (invoiceRel.status.`val`() == 1) invoiceName =
                PreferencesUtils.getInstance().restoreEstimateRecordName()

            // The name and id are joined by "#" with no space, for example "Invoice#42".
            bindingStatus.nameInvoice.text = "$invoiceName#${invoiceRel.invoiceId}"
            bindingStatus.imgInvoiceStatus.setImageResource(InvoiceExtensions.getStatusResId(invoiceRel.status))
            // price_format receives the currency symbol and the total rounded by
            // DoubleNumberHelper. getTotal is computed with the company passed in.
            bindingStatus.total.text = context.getString(R.string.price_format,
                company.currency.symbol, DoubleNumberHelper.getRoundedNumber(invoiceRel.getTotal(company))
            )
        }

        // The manager flag is read once per bind and captured by the listener. The card gets a
        // listener only when the invoice relation is present, and it opens the screen by
        // update.invoiceId.
        val isManager = PreferencesUtils.getInstance().restoreUser().isManager
        if (update.invoice != null) {
            binding.cardView.setOnClickListener {
                InvoiceActivity.launch(context, update.invoiceId, isManager)
            }
        }

        // Clearing first keeps a holder that is bound again from stacking rows.
        binding.viewUpdateInfo.removeAllViews()
        binding.viewUpdateInfo.addView(bindingStatus.root)
    }
}
