/*
 * Feed entry for a customer update: after the shared user data is set, it shows only the action
 * sentence and hides the divider, adding no detail view.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.view.View

import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Update

class UpdateCustomer(
  val binding: UpdateItemRBinding,
  val mContext: Context
) : BaseUpdateViewHolder(binding.root, mContext) {

  override fun bind(update: Update, company: Company) {

    setUserData(update, company)
    binding.txtUserName.setText(getActionText(nameUser, "", "updated the", "customer"))
    binding.divider.visibility = View.GONE

  }
}
