/*
 * Shows a feed entry for a newly created subtask. It reads the new title and status from the
 * update's field diff and fills a subtask row with them. Only when the update carries a subtask
 * object does it show that subtask's due date and make the card open the task screen. The row is
 * then swapped into the item's info container.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemCreateSubtaskBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.TaskActivity

class CreateSubtask(val binding: UpdateItemRBinding, val mContext: Context) : BaseUpdateViewHolder(binding.root, mContext) {
    override fun bind(update: Update, company: Company) {
        setUserData(update, company)
        val fieldsJson = update.fields.asJsonObject
        val title = fieldsJson.getAsJsonObject("title")?.getAsJsonPrimitive("new")?.asString
        // Read but not shown in the item
        val description = fieldsJson.getAsJsonObject("description")?.getAsJsonPrimitive("new")?.asString
        val status = fieldsJson.getAsJsonObject("status")?.getAsJsonPrimitive("new")?.asInt

        val bindingData = UpdateItemCreateSubtaskBinding.inflate(LayoutInflater.from(mContext), null, false)

        // The header comes from the base holder's getActionText, built from the user name and
        // fixed phrases.
        binding.txtUserName.setText(getActionText(nameUser, "", "created a new", "subtask"))
        binding.icon.setImageResource(R.drawable.ic_subdirectory_arrow)

        bindingData.nameSubtask.text = title

        // If the diff has no status value, this falls back to Status.parseValue(1), so the status
        // text and icon are always set.
        setStatus(mContext, Status.parseValue(status ?: 1), bindingData.txtStatus, bindingData.imgServiceStatus)

        // The time row and the click listener depend only on whether the subtask object came with
        // the update.
        if (update.subtask == null) {
            bindingData.timeLayout.visibility = View.GONE
        } else {
            bindingData.timeLayout.visibility = View.VISIBLE
            val subtask = update.subtask
            // The !! is backed by the null check just above. The due date shown is the subtask's
            // own, not a value from the diff.
            setDateText(company, subtask!!.dueDate, bindingData.time)
            // The manager flag is read from the stored user at bind time and captured by the
            // listener.
            val isManager = PreferencesUtils.getInstance().restoreUser().isManager

            binding.cardView.setOnClickListener {
                // The task screen is opened with update.subtaskId rather than an id taken from the
                // subtask object.
                TaskActivity.launch(context, update.subtaskId, isManager)
            }
        }

        binding.viewUpdateInfo.removeAllViews()
        binding.viewUpdateInfo.addView(bindingData.root)
    }
}
