/*
 * Renders an update for an estimate or invoice PDF sent by email. It reads the first recipient's
 * address and the subject from the "new" values in the fields JSON. It sets a fixed header
 * sentence and icon tint, then puts both values into a newly inflated email detail view.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemEmailBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Update

class CreateEmail(val binding: UpdateItemRBinding, val mContext: Context) :
    BaseUpdateViewHolder(binding.root, mContext) {

    override fun bind(update: Update, company: Company) {
        setUserData(update, company)
        // Requires fields to be a JSON object; Gson's getAsJsonObject throws otherwise.
        val field = update.fields.getAsJsonObject()

        // Stays empty unless recipients.new is a JSON array.
        var email = ""
        field.getAsJsonObject("recipients")?.also {
            if (it.get("new")?.isJsonArray == true) {
                // Only the first recipient's email is shown, even when the message went to
                // several.
                email = it.getAsJsonArray("new").get(0).asJsonObject.getAsJsonPrimitive("email").asString
            }
        }

        val fieldObjectSubject = field.getAsJsonObject("subject")
        val fieldObjectId = fieldObjectSubject?.getAsJsonPrimitive("new")
        var subject : String? = null

        // subject stays null when the subject change or its "new" value is missing.
        if (fieldObjectSubject != null && fieldObjectId != null) {
            subject = fieldObjectId.asString
        }

        val purchaseBinding =
            UpdateItemEmailBinding.inflate(LayoutInflater.from(mContext), null, false)
        // The header is the same for every email update and does not depend on the fields read
        // above.
        binding.txtUserName.text = getActionMiddleText(
            nameUser,
            "sent an",
            "to the customer",
            "estimate/invoice PDF"
        )
        this.binding.icon.setImageResource(R.drawable.ic_send_vector)
        this.binding.backgroundIcon.background.setColorFilter(
            Color.parseColor("#6d4c41"),
            PorterDuff.Mode.SRC_ATOP
        )
        purchaseBinding.email.text=email
        purchaseBinding.subject.text=subject

        // Cleared before adding so that a rebind replaces the detail view rather than appending a
        // second one.
        binding.viewUpdateInfo.removeAllViews()
        binding.viewUpdateInfo.addView(purchaseBinding.root)
    }


}
