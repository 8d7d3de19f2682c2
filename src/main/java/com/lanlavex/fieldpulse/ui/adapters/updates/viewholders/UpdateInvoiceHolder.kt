/*
 * Renders a feed entry for an invoice update. bind requires the update's fields to be a JSON
 * object and otherwise only reveals a hint. With fields present, it picks the heading noun from
 * the new status code, sets icon and tint, and makes the card open the invoice when one is
 * attached. addInfoInvoice then fills an inflated detail layout with the invoice name, status icon
 * and total, and swaps it into the card container.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.UpdateItemCreateInvocieBinding
import com.lanlavex.fieldpulse.databinding.UpdateItemRBinding
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Update
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity
import com.lanlavex.fieldpulse.utils.DoubleNumberHelper
import com.lanlavex.fieldpulse.utils.InvoiceExtensions

class UpdateInvoiceHolder(
  val binding: UpdateItemRBinding,
  val mContext: Context
): BaseUpdateViewHolder(binding.root, mContext){
  override fun bind(update: Update, company: Company) {
    setUserData(update, company)
    // Checking isJsonObject first avoids the exception Gson's asJsonObject throws for other
    // element types.
    val fields = if (update.fields.isJsonObject) update.fields.asJsonObject else null
    if (fields != null) {
      // A missing status or new key gives null, and null is not 1, so such updates are headed as
      // Invoice.
      val intStatus = fields.getAsJsonObject("status")?.getAsJsonPrimitive("new")?.asInt

      // status value 1 is shown under the estimate record name
      val productName = if (intStatus != 1)
        "Invoice"
      else PreferencesUtils.getInstance().restoreEstimateRecordName()
      binding.icon.setImageResource(R.drawable.ic_update_black)
      binding.backgroundIcon.background
        .setColorFilter(Color.parseColor("#40c4ff"), PorterDuff.Mode.SRC_ATOP)
      val bindingRoot = UpdateItemCreateInvocieBinding.inflate(
        LayoutInflater.from(mContext), null, false
      )
      binding.txtUserName.setText(getActionText(nameUser, "", "updated the", productName))
      val isManager = PreferencesUtils.getInstance().restoreUser().isManager
      if (update.invoice != null) {
        binding.cardView.setOnClickListener {
          InvoiceActivity.launch(context, update.invoiceId,isManager)
        }
      }
      addInfoInvoice(
        update,
        company,
        bindingRoot
      )
    } else binding.hint.visibility = View.VISIBLE
  }

  private fun addInfoInvoice(update: Update, company: Company, bindingRoot: UpdateItemCreateInvocieBinding) {
    if (update.invoice != null) {
      bindingRoot.mainBlock.visibility = View.GONE
      bindingRoot.infoBlock.visibility = View.VISIBLE
      // The detail name uses the invoice's own current status, not the status in the update's
      // fields, so the heading and the detail can name different record kinds; for example, status
      // 1 with invoiceId 42 gives the estimate record name followed by #42.
      val productName = if (update.invoice.status.`val`() == 1)
        PreferencesUtils.getInstance().restoreEstimateRecordName() else "Invoice"
      bindingRoot.nameInvoice.text =
        String.format("%s#%s", productName, update.invoice.invoiceId)
      bindingRoot.imgInvoiceStatus.setImageResource(
        InvoiceExtensions.getStatusResId(update.invoice.status)
      )
      val symbol = company.currency.symbol
      bindingRoot.total.text =
        context.getString(
          R.string.price_format,
          symbol,
          DoubleNumberHelper.getRoundedNumber(update.invoice.getTotal(company))
        )
      bindingRoot.divider.visibility = View.GONE
      binding.viewUpdateInfo.removeAllViews()
      binding.viewUpdateInfo.addView(bindingRoot.root)
    } else binding.divider.visibility = View.GONE
  }
}
