/*
 * Renders a feed entry for an update to the main record. bind sets the user data, icon and tint,
 * then builds the heading from the main record type name stored in preferences, lowercased.
 * addInfoService fills an inflated detail layout from the update's job (type, customer, status and
 * time), makes the card open that job, and swaps the layout into the card container. With no job,
 * only the card divider is hidden.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemAssignedServiceBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.JobActivity

class UpdateInfoServiceHolder constructor(
  val binding: UpdateItemRBinding,
  val mContext: Context
) : BaseUpdateViewHolder(binding.root, mContext) {


  override fun bind(update: Update, company: Company) {
    setUserData(update, company)
    binding.icon.setImageResource(R.drawable.ic_update_black)
    binding.backgroundIcon.background
      .setColorFilter(Color.parseColor("#40c4ff"), PorterDuff.Mode.SRC_ATOP)
    val bindingRoot = UpdateItemAssignedServiceBinding.inflate(
      LayoutInflater.from(mContext), null, false
    )
    val mainRecordName = PreferencesUtils.getInstance().restoreMainRecordType()
    binding.txtUserName.setText(getActionText(nameUser, "", "updated the", mainRecordName.toLowerCase()))
    addInfoService(company,update, bindingRoot)
  }

  private fun addInfoService(company: Company,update: Update, bindingRoot: UpdateItemAssignedServiceBinding) {
    if (update.job != null) {
      bindingRoot.mainBlock.visibility = View.GONE
      bindingRoot.infoBlockService.visibility = View.VISIBLE
      bindingRoot.nameService.text = update.job.jobType
      // relatedCustomer may be null, in which case the customer text is set to null.
      bindingRoot.customer.text = update.job.relatedCustomer?.presentationName
      setStatus(mContext,
        update.job.status,
        bindingRoot.txtStatus,
        bindingRoot.imgServiceStatus
      )
      // The time row needs both ends; if either the start or the end time is missing, the whole
      // row is hidden rather than showing a partial range.
      if (update.job?.startTime == null || update.job?.endTime == null) {
        bindingRoot.timeLayoutJob.visibility = View.GONE
      } else setDateText(company,update.job, bindingRoot.time)
      bindingRoot.divider.visibility = View.GONE
      val isManager = PreferencesUtils.getInstance().restoreUser().isManager
      binding.cardView.setOnClickListener {
        JobActivity.launch(context, update.jobId, isManager)
      }
      binding.viewUpdateInfo.removeAllViews()
      binding.viewUpdateInfo.addView(bindingRoot.root)
    } else binding.divider.visibility = View.GONE
  }

}
