/*
 * Shows a "created a new" entry for a job-style record inside the shared update card. The header
 * text and icon go on the outer UpdateItemRBinding. A separate UpdateItemCreateServiceBinding is
 * filled with the customer, job type, status and time, then swapped into viewUpdateInfo. Values
 * are read first from the update's JSON field changes and fall back to the attached job.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemCreateServiceBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.JobActivity

class UpdateServiceHolder (val binding: UpdateItemRBinding,
                                    val mContext: Context
) : BaseUpdateViewHolder(binding.root, mContext) {
    override fun bind(update: Update, company: Company) {
        setUserData(update, company)
        // Each tracked field is a JSON object whose "new" entry holds the value after the change.
        // If the object or the entry is missing, the safe calls yield null.
        val fields = update.fields.asJsonObject
        val status =fields.getAsJsonObject("status")?.getAsJsonPrimitive(
            "new")?.asInt
        val jobType = fields.getAsJsonObject("job_type")?.getAsJsonPrimitive(
            "new")?.asString
        val binditem = UpdateItemCreateServiceBinding
            .inflate(LayoutInflater.from(mContext), null, false)
        // The record noun comes from preferences and is lowercased, so a stored "Job" makes the
        // header read "created a new job".
        val recordType = PreferencesUtils.getInstance().restoreMainRecordType().lowercase()

        binding.txtUserName.text =
            getActionText(nameUser,
                "", "created a new", "$recordType")
        binding.icon.setImageResource(R.drawable.service_vector)

        binditem.customer.visibility = View.GONE
        update.customer?.let {
            binditem.customer.text = it.presentationName
            binditem.customer.visibility = View.VISIBLE
        }

        // The job type is taken from the changed field value first, then from the job's own
        // jobType. The whole service row is hidden only when both are null.
        if (jobType != null)
            binditem.nameService.text = jobType
        else {
            if (update.job?.jobType != null)
                binditem.nameService.text = update.job?.jobType
            else binditem.serviceLayout.visibility = View.GONE
        }
        // Unknown or missing status falls back to status value 1
        setStatus(mContext, Status.parseValue(status ?: 1), binditem.txtStatus,
            binditem.imgServiceStatus)

       // When there is no job, the time row is hidden and this bind sets no click listener on the
       // card.
       if(update.job==null){
           binditem.timeLayoutJob.visibility = View.GONE
       }else{

           // The time row is shown only when both start and end are present; setDateText is given
           // the whole job rather than a single time.
           if (update.job?.startTime!=null && update.job?.endTime!=null) {
               binditem.timeLayoutJob.visibility = View.VISIBLE
               val startTime = update.job
               val newStartTime = binditem.time
               setDateText(company, startTime, newStartTime)
           } else {
               binditem.timeLayoutJob.visibility = View.GONE
           }

           val manager = PreferencesUtils.getInstance().restoreUser().isManager
           binding.cardView.setOnClickListener {
               JobActivity.launch(context, update.jobId, manager)
           }
       }

        // Clearing first stops a reused card from stacking the detail view left by a previous
        // bind.
        binding.viewUpdateInfo.removeAllViews()
        binding.viewUpdateInfo.addView(binditem.root)
    }
}
