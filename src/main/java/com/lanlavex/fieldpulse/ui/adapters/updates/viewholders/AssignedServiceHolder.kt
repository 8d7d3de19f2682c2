/*
 * Renders an update that changed the assignment of a job in the update feed. bind fills the shared
 * user header and sets a grey-tinted icon. It builds the action text from nameUser and the record
 * type name stored in preferences, then hands a freshly inflated detail layout to addInfoService.
 * That helper fills and attaches the detail layout, and wires the card to open JobActivity, only
 * when the update carries a job; without one it just hides the divider.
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

import java.util.Locale

class AssignedServiceHolder(
    val binding: UpdateItemRBinding,
    val mContext: Context) : BaseUpdateViewHolder(binding.root, mContext) {

    override fun bind(update: Update, company: Company) {
        setUserData(update, company)
        binding.icon.setImageResource(R.drawable.outline_supervisor_vector)
        binding.backgroundIcon.background.setColorFilter(
            Color.parseColor("#78909c"),
            PorterDuff.Mode.SRC_ATOP
        )

        // Inflated without a parent and not attached here; it only becomes visible if
        // addInfoService adds it to viewUpdateInfo.
        val bindingInfo = UpdateItemAssignedServiceBinding.inflate(
            LayoutInflater.from(
                mContext
            ), null, false
        )



        // Lowercased with the default locale before being placed mid-sentence in the action text.
        val nameService = PreferencesUtils.getInstance().restoreMainRecordType().lowercase(Locale.getDefault())




        binding.txtUserName.text = getActionText(nameUser, "", "changed the assignment in", nameService)
        addInfoService(company, update, bindingInfo)
    }

    private fun addInfoService(
        company: Company,
        update: Update,
        bindingRoot: UpdateItemAssignedServiceBinding
    ) {
        if (update.job != null) {
            bindingRoot.mainBlock.visibility = View.GONE
            bindingRoot.infoBlockService.visibility = View.VISIBLE
            bindingRoot.nameService.text = update.job!!.jobType
            bindingRoot.customer.text = update.job!!.relatedCustomer?.presentationName
            setStatus(
                mContext, update.job!!.status, bindingRoot.txtStatus,
                bindingRoot.imgServiceStatus
            )
            setDateText(company, update.job!!, bindingRoot.time)
            bindingRoot.divider.visibility = View.GONE
            // Read once while binding, so the click uses the manager flag as it was at bind time.
            val fromManager = PreferencesUtils.getInstance().restoreUser().isManager
            binding.cardView.setOnClickListener {
                JobActivity.launch(context, update.jobId, fromManager)
            }
            // Clearing first keeps a rebind from stacking a second detail view under the card.
            binding.viewUpdateInfo.removeAllViews()
            binding.viewUpdateInfo.addView(bindingRoot.root)
        } else {
            binding.divider.visibility = View.GONE
        }
    }
}
