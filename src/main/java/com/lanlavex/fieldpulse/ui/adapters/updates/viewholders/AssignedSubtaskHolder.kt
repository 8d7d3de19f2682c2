/*
 * Renders an update that changed the assignment of a subtask in the update feed. bind fills the
 * user header, tints the icon background grey, sets the action text naming a subtask and passes a
 * new detail layout to addInfoSubtask. When the update has a subtask, that helper shows its title,
 * status and due date. It then swaps the detail layout into viewUpdateInfo and makes the card open
 * TaskActivity for subtaskId; otherwise it hides the card's divider.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemCreateSubtaskBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.TaskActivity

class AssignedSubtaskHolder(
    val binding: UpdateItemRBinding,
    val mContext: Context
) :
    BaseUpdateViewHolder(binding.root, mContext) {
    override fun bind(update: Update, company: Company) {
        setUserData(update, company)
        binding.icon.setImageResource(R.drawable.outline_supervisor_vector)
        binding.backgroundIcon.background.setColorFilter(
            Color.parseColor("#78909c"),
            PorterDuff.Mode.SRC_ATOP
        )
        val bindingInfo = UpdateItemCreateSubtaskBinding.inflate(
            LayoutInflater.from(
                mContext
            ), null, false
        )

        binding.txtUserName.text = getActionText(nameUser, "", "changed the assignment in", "subtask")
        addInfoSubtask(company, update, bindingInfo)
    }

    private fun addInfoSubtask(
        company: Company,
        update: Update,
        bindingRoot: UpdateItemCreateSubtaskBinding
    ) {
        if (update.subtask != null) {
            bindingRoot.mainBlock.visibility = View.VISIBLE
            bindingRoot.nameSubtask.text = update.subtask!!.title
            setStatus(
                mContext, update.subtask!!.status, bindingRoot.txtStatus,
                bindingRoot.imgServiceStatus
            )
            // Uses the subtask's dueDate, while the job holder passes the whole job to
            // setDateText.
            setDateText(company, update.subtask!!.dueDate, bindingRoot.time)
            val fromManager = PreferencesUtils.getInstance().restoreUser().isManager
            binding.cardView.setOnClickListener {
                TaskActivity.launch(context, update.subtaskId, fromManager)
            }
            // Removing earlier children first leaves exactly one detail view after each bind.
            binding.viewUpdateInfo.removeAllViews()
            binding.viewUpdateInfo.addView(bindingRoot.root)
        } else {
            bindingRoot.mainBlock.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
    }
}
