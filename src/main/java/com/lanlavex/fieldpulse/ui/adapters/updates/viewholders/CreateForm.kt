/*
 * Renders a form-creation update. It reads the form's cuid, name and parent type from the "new"
 * values in the fields JSON and shows them in a newly inflated form view under a fixed header.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.view.LayoutInflater

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemCreateFormBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Update

class CreateForm(val binding: UpdateItemRBinding, val mContext: Context) :
    BaseUpdateViewHolder(binding.root, mContext) {

    override fun bind(update: Update, company: Company) {

        setUserData(update, company)

        // Requires fields to be a JSON object; Gson's getAsJsonObject throws otherwise.
        val field = update.fields.getAsJsonObject()

        // Each lookup is a null-safe chain, so a missing key or "new" value yields null.
        val fieldCUID = field.getAsJsonObject("cuid")?.getAsJsonPrimitive("new")?.asString

        val fieldName= field.getAsJsonObject("name")?.getAsJsonPrimitive("new")?.asString

        val fieldType = field.getAsJsonObject("parent_type")?.getAsJsonPrimitive("new")?.asString


        val formBinding =
            UpdateItemCreateFormBinding.inflate(LayoutInflater.from(mContext), null, false)
        binding.txtUserName.text =
            getActionText(
                nameUser, "",
                "created a new", "form"
            )
        this.binding.icon.setImageResource(R.drawable.ic_subdirectory_arrow)
        // The name Inspection with cuid 7 shows as Inspection: 7; a null value appears as the text
        // null in the template.
        formBinding.nameForm.text ="$fieldName: $fieldCUID"
        formBinding.parent.text=fieldType
        // Cleared before adding so that a rebind shows only this form's view.
        binding.viewUpdateInfo.removeAllViews()
        binding.viewUpdateInfo.addView(formBinding.root)
    }


}
