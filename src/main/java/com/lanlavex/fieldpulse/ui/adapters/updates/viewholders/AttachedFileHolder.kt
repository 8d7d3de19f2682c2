/*
 * Renders the feed entry for an attached file. It first fills the shared author header, then
 * builds a separate attached-item view whose blocks depend on whether the update carries an
 * invoice, a job or a form parent, and swaps that view into the card. The noun in the action
 * sentence (colName) and the card's click target are reassigned by each matching block in turn, so
 * form wins over job and job over invoice. setUserData must run first because it sets nameUser,
 * which the final action text reads.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemAttachedBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.CustomFormActivity
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity
import com.lanlavex.fieldpulse.ui.activities.JobActivity
import com.lanlavex.fieldpulse.utils.CustomFormUtil
import com.lanlavex.fieldpulse.utils.DoubleNumberHelper
import com.lanlavex.fieldpulse.utils.InvoiceExtensions
import com.lanlavex.fieldpulse.utils.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class AttachedFileHolder(val binding: UpdateItemRBinding, val mContext: Context): BaseUpdateViewHolder(binding.root, mContext){

    override fun bind(update: Update, company: Company) {
        setUserData(update, company)

        // If update.fields is not a JSON object, rootVal is null and every lookup below yields
        // null. The result is a blank name, no extension and the generic file icon.
        val rootVal: JsonObject? = if (update.fields.isJsonObject) update.fields.asJsonObject else null
        val nameFile: JsonPrimitive? = rootVal?.getAsJsonObject("name")?.getAsJsonPrimitive("new")

        val mimeType = rootVal?.getAsJsonObject("mime_type")?.getAsJsonPrimitive("new")?.asString
        binding.backgroundIcon.background
                .setColorFilter(Color.parseColor("#ff3d00"), PorterDuff.Mode.SRC_ATOP)


        val viewInfo = UpdateItemAttachedBinding.inflate(LayoutInflater.from(mContext), null, false)

        // Splits on every period, so "report.final.pdf" shows the name "report" and the extension
        // ".final", and later pieces are dropped. A name without a period shows no extension.
        val arrFileNameByPeriod: List<String>? = nameFile?.asString?.split(".")
        viewInfo.nameFile.text = arrFileNameByPeriod?.get(0) ?: ""
        viewInfo.mimeType.text = arrFileNameByPeriod?.getOrNull(1)?.let { ".$it" } ?: ""
        viewInfo.nameFile.typeface = Typeface.DEFAULT_BOLD

        // Only the exact PDF mime type gets the red-tinted PDF icon. Any other or missing type
        // gets the generic file icon.
        if(mimeType == "application/pdf"){
            viewInfo.iconAction.setImageResource(R.drawable.ic_picture_as_pdf)
            viewInfo.iconAction.visibility = View.VISIBLE
            viewInfo.iconAction.setColorFilter(ContextCompat.getColor(context, R.color.i_button_red),
                    PorterDuff.Mode.SRC_IN)
        }else{
            viewInfo.iconAction.setImageResource(R.drawable.ic_file_white)
            viewInfo.iconAction.visibility = View.VISIBLE
        }

        var colName = ""
        update.invoice?.let{
            viewInfo.infoBlockInvoice.visibility = View.VISIBLE
            // A status value of 1 takes the estimate label stored in preferences. Any other status
            // is labelled "Invoice".
            colName = if(it.status.`val`() == 1)
                PreferencesUtils.getInstance().restoreEstimateRecordName() else "Invoice"
            viewInfo.nameInvoice.text = "$colName#${it.invoiceId}"
            val imgResId = InvoiceExtensions.getStatusResId(it.status)
            viewInfo.imgInvoiceStatus.setImageResource(imgResId)
            val currencySymbol = company.currency.symbol
            val total = it.getTotal(company)
            viewInfo.total.text = context.getString(R.string.price_format, currencySymbol,
                    DoubleNumberHelper.getRoundedNumber(total))

            // Lowercased only for the action sentence, after the original-case label has already
            // gone into nameInvoice.
            colName = colName.toLowerCase()
            val isManager = PreferencesUtils.getInstance().restoreUser().isManager
            binding.cardView.setOnClickListener {InvoiceActivity.launch(context, update.invoiceId, isManager)  }
        }
        update.job?.let {
            // When an update has both an invoice and a job, only the invoice block is shown, and
            // it keeps its click target.
            if(update.invoice == null) {
                viewInfo.infoBlockService.visibility = View.VISIBLE
                viewInfo.nameService.text = it.jobType
                val customer = it.relatedCustomer
                viewInfo.customer.text = customer?.presentationName
                setStatus(mContext, it.status, viewInfo.txtStatus, viewInfo.imgServiceStatus)
                setDateText(company, it, viewInfo.time)
                colName = PreferencesUtils.getInstance().restoreMainRecordType().toLowerCase()
                val isManager = PreferencesUtils.getInstance().restoreUser().isManager
                binding.cardView.setOnClickListener {JobActivity.launch(context, update.jobId, isManager)  }
            }
        }


        var formId: String? = null
        var formName: String? = null
        var formCuid: String? = null

        kotlin.run {
            formId = rootVal?.getAsJsonObject("form_id")?.getAsJsonPrimitive("new")?.asString

            val parentType: JsonPrimitive? = rootVal?.getAsJsonObject("parent_type")?.getAsJsonPrimitive("new")
            // The match ignores case, so "Form" or "FORM" also count. A missing parent_type counts
            // as not a form.
            val isForm = parentType?.asString?.equals("form", true) ?: false

            // colName becomes "form" even when update.file?.form is null. In that case no form
            // block or click listener is set, and any earlier invoice or job listener stays.
            if (isForm) {
                colName = "form"
                update.file?.form?.let {
                    val parent      = it.parent
                    val parentValue = CustomFormUtil.relatedEntityValue(it)
                    formName  = it.name
                    formCuid  = it.cuid

                    viewInfo.formBlock.visibility = View.VISIBLE

                    if(formName != null && formCuid != null){
                        viewInfo.nameForm.text = "$formName: $formCuid"  }

                    // Parents NONE and CUSTOM_FORM_TEMPLATE hide the parent line. A job parent
                    // reads "<value> for <customer>", and any other parent reads "<parent label>:
                    // <value>".
                    val hideMode = listOf(Parent.NONE, Parent.CUSTOM_FORM_TEMPLATE)
                    if(!hideMode.contains(it.parent) ){
                        viewInfo.parent.visibility = View.VISIBLE

                        if (parent != Parent.JOB){
                            viewInfo.parent.text = "${ parent?.let { p -> Utils.stringValue(p, context) } }: $parentValue"
                        }else {
                            val customer = it.job?.relatedCustomer?.presentationName
                            viewInfo.parent.text = "$parentValue for $customer"
                        }
                    }else {
                        viewInfo.parent.visibility = View.GONE
                    }
                    // A null related-entity value hides the parent line whichever branch ran
                    // above.
                    if (parentValue == null)
                        viewInfo.parent.visibility = View.GONE

                    // The captured vars are read at click time, and the launch happens only when
                    // id, name and cuid are all non-null.
                    binding.cardView.setOnClickListener {
                        if (formId != null &&
                            formName != null && formCuid != null)
                            CustomFormActivity.launch(context, formId!!, formName!!, formCuid!!, ParentBundle.NONE)
                    }
                }
            }
        }

        // colName stays empty when no invoice, job or form case matched.
        binding.txtUserName.text = getActionText(nameUser, "", "attached a file to the", colName)
        // Clearing comes first because holders are recycled. Without it, each rebind would stack
        // another attached-item view in the card.
        binding.viewUpdateInfo.removeAllViews()
        binding.viewUpdateInfo.addView(viewInfo.root)
    }
}
