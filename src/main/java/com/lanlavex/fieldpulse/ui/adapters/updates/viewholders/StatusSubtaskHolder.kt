/*
 * Renders a feed entry for a subtask status change. It reads the old and new status codes from the
 * update's JSON fields and inflates a separate detail layout that shows both statuses. When the
 * update carries a subtask, it also fills in that subtask's title, current status and due date,
 * and makes the card open the subtask. The detail view is swapped into the shared card container
 * at the end.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemStatusSubtaskBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.TaskActivity

class StatusSubtaskHolder(
  val binding: UpdateItemRBinding,
  val mContext: Context
) : BaseUpdateViewHolder(binding.root, mContext) {

  override fun bind(update: Update, company: Company) {
    setUserData(update, company)
    val asJsonObject = update.fields.asJsonObject

    // Both status lookups are null-safe along the path status → old/new, so a missing object or
    // key yields null rather than an exception.
    val oldStatus =
      asJsonObject?.getAsJsonObject("status")
        ?.getAsJsonPrimitive("old")?.asInt

    val newStatus =
      asJsonObject?.getAsJsonObject("status")
        ?.getAsJsonPrimitive("new")?.asInt

    val bindingRoot = UpdateItemStatusSubtaskBinding.inflate(
      LayoutInflater.from(mContext), null, false
    )
    binding.txtUserName.text = getActionText(nameUser, "", "changed the status", "subtask")

    binding.backgroundIcon.background
      .setColorFilter(Color.parseColor("#4caf50"), PorterDuff.Mode.SRC_ATOP)
    binding.icon.setImageResource(R.drawable.ic_edit_black)
    
    // A missing code falls back to 1, so an update with no status object shows status 1 on both
    // the old and new side.
    setStatus(
      mContext,
      Status.parseValue(oldStatus ?: 1),
      bindingRoot.txtStatusOld,
      bindingRoot.imgServiceStatusOld
    )
    setStatus(
      mContext,
      Status.parseValue(newStatus ?: 1),
      bindingRoot.txtStatusNew,
      bindingRoot.imgServiceStatusNew
    )
    if (update.subtask != null) {
      bindingRoot.infoSubtaskBlock.visibility = View.VISIBLE
      bindingRoot.nameSubtask.text = update.subtask.title
      setStatus(
        mContext,
        update.subtask.status,
        bindingRoot.txtStatus,
        bindingRoot.imgServiceStatus
      )
      setDateText(company, update.subtask.dueDate, bindingRoot.time)
      // The manager flag is read once here and captured by the click listener below.
      val isManager = PreferencesUtils.getInstance().restoreUser().isManager

      binding.cardView.setOnClickListener {
        TaskActivity.launch(context, update.subtaskId, isManager)
      }

    }
    // Clearing first keeps a reused holder from stacking detail views from earlier binds.
    binding.viewUpdateInfo.removeAllViews()
    binding.viewUpdateInfo.addView(bindingRoot.root)
  }
}
