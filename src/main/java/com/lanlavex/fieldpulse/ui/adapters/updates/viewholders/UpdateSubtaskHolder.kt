/*
 * Shows an "updated the subtask" entry. The header text, icon and a grey-tinted icon background go
 * on the shared card. addInfoSubtask then fills an UpdateItemCreateSubtaskBinding from the
 * update's subtask and swaps it into viewUpdateInfo. When the update has no subtask, the detail
 * block and divider are hidden instead.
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

class UpdateSubtaskHolder (val binding: UpdateItemRBinding,
                                val mContext: Context
) : BaseUpdateViewHolder(binding.root, mContext) {
    override fun bind(update: Update, company: Company) {
        setUserData(update, company)

        binding.icon.setImageResource(R.drawable.outline_supervisor_vector)
       // SRC_ATOP tints the icon's background drawable a fixed grey.
       binding.backgroundIcon.background.setColorFilter(
           Color.parseColor("#78909c"),
           PorterDuff.Mode.SRC_ATOP
       )

        val bindItem = UpdateItemCreateSubtaskBinding.inflate(
            LayoutInflater.from(mContext), null, false
        )

        binding.txtUserName.text = getActionText(
            nameUser, "", "updated the ", "subtask"
        )
        addInfoSubtask(company,update, bindItem)
    }

    /**
     * The detail view is attached and the card made clickable only when a subtask exists.
     * Otherwise viewUpdateInfo keeps whatever it already holds.
     */
    private fun addInfoSubtask(company: Company,
                               elem: Update,
                               bindingRoot: UpdateItemCreateSubtaskBinding) {
        val subtask = elem.subtask
        if(subtask!=null) {
            bindingRoot.mainBlock.visibility = View.VISIBLE
            bindingRoot.nameSubtask.text = subtask.title
            setStatus(mContext,
                subtask.status,
                bindingRoot.txtStatus,
                bindingRoot.imgServiceStatus
            )

            // The subtask's due date is the only time shown on this entry.
            val subtaskTime = subtask.dueDate
            setDateText(company, subtaskTime, bindingRoot.time)

            val manager = PreferencesUtils.getInstance().restoreUser().isManager
            binding.cardView.setOnClickListener {
                // Opens the subtask by the update's subtaskId, passing whether the stored user is
                // a manager.
                TaskActivity.launch(context, elem.subtaskId, manager)
            }

            binding.viewUpdateInfo.removeAllViews()
            binding.viewUpdateInfo.addView(bindingRoot.root)

        } else {
            bindingRoot.mainBlock.visibility= View.GONE
            binding.divider.visibility = View.GONE
        }
    }
}
