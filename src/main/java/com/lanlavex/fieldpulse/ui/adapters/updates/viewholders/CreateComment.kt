/*
 * Renders an update that records a new comment. It reads the comment text from the update's fields
 * JSON and inflates a comment detail view. It then fills an info block for each record the comment
 * is attached to: an invoice, a job or a subtask. Each block also sets the record word used in the
 * header sentence and sets the card's click listener, so when several are attached, the one
 * checked last in the order invoice, job, subtask decides both. The header text and the detail
 * view are set only after all three checks.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemCommentBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity
import com.lanlavex.fieldpulse.ui.activities.JobActivity
import com.lanlavex.fieldpulse.ui.activities.TaskActivity
import com.lanlavex.fieldpulse.utils.DoubleNumberHelper
import com.lanlavex.fieldpulse.utils.InvoiceExtensions
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class CreateComment(val binding: UpdateItemRBinding, val mContext: Context) :
    BaseUpdateViewHolder(binding.root, mContext) {

    override fun bind(update: Update, company: Company) {
        // Stays empty when the comment is attached to none of the three records; it is passed to
        // getActionText as the record word.
        var action2 = ""
        setUserData(update, company)
        val jsonObject = update.fields

        // Null when fields is not a JSON object, such as a JSON null or array, so every lookup
        // below short-circuits and text stays null.
        val field: JsonObject?
        if (jsonObject.isJsonObject) {
            field = jsonObject.asJsonObject

        } else {
            field = null
        }

        var fieldObjectId: JsonPrimitive? = null

        val fieldObjectText = field?.getAsJsonObject("text")
        // The "new" value of the "text" change, meaning the comment text after the update.
        fieldObjectId = fieldObjectText?.getAsJsonPrimitive("new")
        var text: String? = null

        if (fieldObjectText != null && fieldObjectId != null) {
            text = fieldObjectId.asString
        }

        val purchaseBinding =
            UpdateItemCommentBinding.inflate(LayoutInflater.from(mContext), null, false)
        // Wraps the comment in double quotes, so a comment Hi shows as "Hi".
        purchaseBinding.text.text = "\"" + text + "\""

        this.binding.icon.setImageResource(R.drawable.ic_message)
        this.binding.backgroundIcon.background.setColorFilter(
            Color.parseColor("#ffa726"),
            PorterDuff.Mode.SRC_ATOP
        )
        if (update.comment?.invoice != null) {
            purchaseBinding.infoBlockInvoice.visibility = View.VISIBLE
            // status 1 is an estimate
            val invoiceType = if (update.comment?.invoice?.status?.`val`() == 1) {
                // The estimate label comes from a stored preference; every other status uses the
                // fixed word Invoice.
                PreferencesUtils.getInstance().restoreEstimateRecordName()
            } else
                "Invoice"
            // No space is inserted, so the label Invoice with invoiceId 42 shows as Invoice#42.
            purchaseBinding.nameInvoice.text = "${invoiceType}#${update.comment?.invoice?.invoiceId}"

            // The status icon is set only when the status is non-null and maps to a non-null
            // resource id; otherwise the layout's own image stays.
            var resId = update.comment?.invoice?.status?.let {
                InvoiceExtensions.getStatusResId(it)
            }
            if (resId != null) {
                purchaseBinding.imgInvoiceStatus.setImageResource(
                    resId
                )
            }
            // Falls back to Currency.DOLLAR when the company has no currency; the currency and the
            // rounded total are passed to price_format.
            var currency = company.currency
            if (currency == null) {
                currency = Currency.DOLLAR
            }
            val value = update.comment?.invoice?.getTotal(company)

            if (value != null) {
                val format =
                    context.getString(R.string.price_format, currency, DoubleNumberHelper.getRoundedNumber(value))
                purchaseBinding.total.text = format
            }
            // The label is lowercased for the header sentence, for example Invoice becomes
            // invoice.
            action2 = invoiceType.toLowerCase()
            // Read at bind time and captured by the listener, so a change of role after binding is
            // not seen until the next bind.
            val isOwner = PreferencesUtils.getInstance().restoreUser().isManager

            binding.cardView.setOnClickListener {
                // A click does nothing when invoiceId is null.
                update.comment?.invoiceId?.let { InvoiceActivity.launch(context, it, isOwner) }

            }


        }
        if (update.comment?.job != null) {
            purchaseBinding.infoBlockService.visibility = View.VISIBLE
            purchaseBinding.nameService.text = update.comment?.job?.jobType

            // Hidden first so that the customer row appears only when the job has a related
            // customer.
            purchaseBinding.customerLayout.visibility = View.GONE

            update.comment?.job?.run {
                relatedCustomer?.let {
                    purchaseBinding.customerLayout.visibility = View.VISIBLE
                    purchaseBinding.customer.text = it.presentationName
                }
            }
            // Maps the job's status to the status text and icon in the job block.
            setStatus(mContext, update.comment?.job?.status, purchaseBinding.txtStatus,purchaseBinding.imgServiceStatus)

            setDateText(company, update.comment?.job, purchaseBinding.time)

            // For jobs, the record word is the configurable main record type name, lowercased.
            val mainRecordType = PreferencesUtils.getInstance().restoreMainRecordType()
            action2 = mainRecordType.toLowerCase()

            val isOwner = PreferencesUtils.getInstance().restoreUser().isManager

            binding.cardView.setOnClickListener {
                update.comment?.jobId?.let { JobActivity.launch(context, it, isOwner) }

            }

        }
        if (update.comment?.subtask != null) {
            purchaseBinding.infoBlockSubtask.visibility = View.VISIBLE
            purchaseBinding.nameSubtask.text = update.comment?.subtask?.title
            setStatus(mContext, update.comment?.subtask?.status, purchaseBinding.txtStatusSubtask,purchaseBinding.imgSubtaskStatus)
            setDateText(company, update.comment?.subtask?.dueDate, purchaseBinding.timeSubtask)
            action2 = "subtask"

            val isOwner = PreferencesUtils.getInstance().restoreUser().isManager

            binding.cardView.setOnClickListener {
                // Unlike the invoice and job listeners, this one passes subtaskId without a null
                // check.
                TaskActivity.launch(context, update.comment?.subtaskId,isOwner)

            }

        }
        binding.txtUserName.text = getActionText(
            nameUser,
            "added the comment",
            "added a comment to the",
            action2
        )

        // Cleared before adding because bind can run again on the same holder; otherwise detail
        // views would stack up.
        binding.viewUpdateInfo.removeAllViews()
        binding.viewUpdateInfo.addView(purchaseBinding.root)
    }


}
