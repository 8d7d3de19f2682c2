/*
 * Shows a feed entry for a newly added payment. After the base holder fills in the user header, it
 * reads the new amount and payment method from the update's field diff and bolds the user's name
 * in a summary line. It then puts a freshly inflated attachment-style row, with a card icon, the
 * amount and the method, into the item's info container.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemAttachedBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Update

class CreatePayment(val binding: UpdateItemRBinding, val mContext: Context) :
    BaseUpdateViewHolder(binding.root, mContext) {

    override fun bind(update: Update, company: Company) {
        setUserData(update, company)
        val fieldsJson = update.fields.asJsonObject
        // Each field in the diff is an object with a "new" value. The safe calls give null when
        // the field or value is absent.
        val amount = fieldsJson.getAsJsonObject("amount")?.getAsJsonPrimitive("new")?.asString
        val method = fieldsJson.getAsJsonObject("method")?.getAsJsonPrimitive("new")?.asString

        val bindingFile = UpdateItemAttachedBinding.inflate(LayoutInflater.from(mContext), null, false)
        val text = "$nameUser added the payment"
        val spannableText = SpannableString(text)
        // The bold span covers the first occurrence of nameUser, which starts at 0 because the
        // text begins with it. For a five-letter name the span runs from 0 to 5.
        spannableText.setSpan(
            StyleSpan(Typeface.BOLD), text.indexOf(
                nameUser
            ), text.indexOf(nameUser) + nameUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.txtUserName.setText(spannableText, TextView.BufferType.SPANNABLE)

        bindingFile.iconAction.setImageResource(R.drawable.ic_credit_card_vector)
        bindingFile.iconAction.visibility = View.VISIBLE
        bindingFile.nameFile.text = amount
        bindingFile.mimeType.text = method
        // This sets the row's final title: the amount followed by the company currency symbol, so
        // "120" and "$" show as "120$".
        bindingFile.nameFile.text = "$amount${company.currency.symbol}"

        // The container is cleared first, so a holder bound again shows only the row for this
        // update.
        binding.viewUpdateInfo.removeAllViews()
        binding.viewUpdateInfo.addView(bindingFile.root)
    }
}
