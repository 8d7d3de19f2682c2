/*
 * Shows a feed entry for a status change on the main record. It shows the old and new status codes
 * from the update's field diff with their text and icons, under a header built from the user name
 * and the stored main record type in lower case. When the update carries a job but no invoice, an
 * extra block shows the job type, its customer if any, the job's current status and its time span,
 * and the card opens the job screen.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemStatusServiceBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.JobActivity

class StatusServiceHolder(
    val binding: UpdateItemRBinding,
    val mContext: Context
) : BaseUpdateViewHolder(binding.root, mContext) {

    override fun bind(update: Update, company: Company) {
        setUserData(update, company)
        val fieldsJson = update.fields.asJsonObject
        val oldStatus = fieldsJson.getAsJsonObject("status")?.getAsJsonPrimitive("old")?.asInt
        val newStatus = fieldsJson.getAsJsonObject("status")?.getAsJsonPrimitive("new")?.asInt

        val bindingStatus = UpdateItemStatusServiceBinding.inflate(LayoutInflater.from(mContext), null, false)
        // toLowerCase uses the default locale, so a stored "Visit" shows as "visit" in the header.
        val mainRecordType = PreferencesUtils.getInstance().restoreMainRecordType().toLowerCase()
        binding.txtUserName.setText(
            getActionMiddleText(
                nameUser, "updated the", "status", mainRecordType
            )
        )

        binding.backgroundIcon.background.setColorFilter(
            Color.parseColor("#4caf50"), PorterDuff.Mode.SRC_ATOP
        )
        binding.icon.setImageResource(R.drawable.ic_edit_black)

        // Missing codes fall back to Status.parseValue(1) for both the old and the new status
        // rows.
        setStatus(mContext, Status.parseValue(oldStatus ?: 1), bindingStatus.txtStatusOld, bindingStatus.imgServiceStatusOld)
        setStatus(mContext, Status.parseValue(newStatus ?: 1), bindingStatus.txtStatusNew, bindingStatus.imgServiceStatusNew)

        val jobRel = update.job
        val invoiceRel = update.invoice
        // The job block is filled only when the update relates to a job and not to an invoice.
        if (jobRel != null && invoiceRel == null) {
            bindingStatus.infoBlockService.visibility = View.VISIBLE
            bindingStatus.nameService.text = jobRel.jobType

            // The customer row is hidden first and shown again only when a related customer
            // exists.
            bindingStatus.customerLayout.visibility = View.GONE
            val customer = jobRel.relatedCustomer
            if (customer != null) {
                bindingStatus.customerLayout.visibility = View.VISIBLE
                bindingStatus.customer.text = customer.presentationName
            }

            // This row shows the job's current status, which can differ from the new status in the
            // diff.
            setStatus(mContext, jobRel.status, bindingStatus.txtStatus, bindingStatus.imgServiceStatus)

            // The time text needs both a start and an end time. If either is null, the whole time
            // row is hidden. Otherwise setDateText receives the whole job.
            if (jobRel.startTime != null) {
                if (jobRel.endTime != null) {
                    setDateText(company, jobRel, bindingStatus.time)
                } else {
                    bindingStatus.timeLayoutJob.visibility = View.GONE
                }
            } else {
                bindingStatus.timeLayoutJob.visibility = View.GONE
            }

            // The manager flag is read at bind time and captured by the listener that opens the
            // job screen by update.jobId.
            val isManager = PreferencesUtils.getInstance().restoreUser().isManager
            binding.cardView.setOnClickListener { JobActivity.launch(context, update.jobId, isManager) }
        }

        // The container is cleared before the status row is added, so only this update's row is
        // shown.
        binding.viewUpdateInfo.removeAllViews()
        binding.viewUpdateInfo.addView(bindingStatus.root)
    }
}
