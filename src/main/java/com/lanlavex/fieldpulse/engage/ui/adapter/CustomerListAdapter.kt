/*
 * Shows a paged list of customers, and while search is on it adds one footer row after them. Both
 * the item count and the view type depend on the search flag, so toggling it through
 * setSearchState refreshes the whole list. Regular rows show a customer, their formatted number
 * and a click handler. The footer's icon and text depend on the open mode, and its button sends
 * the adapter's current phone number to the send-message listener.
 */
package com.lanlavex.fieldpulse.engage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.engage.engage.R
import com.engage.engage.databinding.HeaderAlphabeticalBinding
import com.engage.engage.databinding.ItemEngageCustomerBinding
import com.engage.engage.databinding.ItemFotterCustomerBinding
import com.lanlavex.fieldpulse.engage.model.CustomerOpenMode
import com.lanlavex.fieldpulse.engage.model.ICustomer
import com.lanlavex.fieldpulse.engage.util.PhoneHelper
import com.lanlavex.fieldpulse.model.Company

class CustomerListAdapter(
  val context: Context,
  private val company: Company,
  private val onCustomerClickListener: (ICustomer) -> Unit,
  val onSendMessageClickListener: (phoneNumber: String) -> Unit,
  private val openMode: CustomerOpenMode
) :
  PagedListAdapter<ICustomer, CustomerListAdapter.ViewHolder>(
    CustomersDiffCallback()
  ) {

  /**
   * The footer reads this value when it is bound and the footer button reads it when clicked, so
   * the caller sets it before either happens.
   */
  var phoneNumber = ""
  private var CELL_TYPE_FOOTER = 0
  private var searchState = false
  private val CELL_TYPE_REGULAR_ITEM = 1

  fun setSearchState(newSearchState: Boolean) {
    searchState = newSearchState
    // Refreshes every row because the count and the footer's position both change with the flag.
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val itemBinding = ItemEngageCustomerBinding.inflate(LayoutInflater.from(context), parent, false)
    val footerBinding = ItemFotterCustomerBinding.inflate(LayoutInflater.from(context), parent, false)

    // Both layouts are inflated here, and only the one that matches the view type becomes the
    // holder's row.
    return when (viewType) {
      CELL_TYPE_FOOTER -> ViewHolder(footerBinding)
      else -> ViewHolder(itemBinding)
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.regularItemBinding?.run {
      // Regular rows sit at positions below the paged count, so getItem receives only customer
      // positions.
      if (itemCount > 0) {
        val item = getItem(position)
        customer = item

        root?.setOnClickListener { item?.let { onCustomerClickListener(item) } }

        txtCustomerNumber?.let {
          val number = item?.number
          // A missing or empty number is shown as a dash instead of being passed to the formatter.
          it.text = if (!number.isNullOrEmpty()) PhoneHelper.withCompany(company).phoneFormatter(number) else "-"
        }

        executePendingBindings()
      }
    }

    holder.footerBinding?.run {
      executePendingBindings()

      // An open mode other than these two leaves the footer's icon and text as the layout defines
      // them.
      if (openMode == CustomerOpenMode.NEW_CONVERSATION) {

        icon?.setImageResource(R.drawable.ic_sms)
        text?.text = "Send a message"
      } else if (openMode == CustomerOpenMode.CALL) {
        icon?.setImageResource(R.drawable.ic_phone)
        text?.text = "Call ${this@CustomerListAdapter.phoneNumber}"
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    // For example, with 20 loaded customers and search on, the count is 21 and only position 20 is
    // the footer.
    return if (searchState && position == itemCount - 1) {
      CELL_TYPE_FOOTER
    } else {
      CELL_TYPE_REGULAR_ITEM
    }
  }

  override fun getItemCount(): Int {
    return super.getItemCount() + if (searchState) 1 else 0
  }


  /**
   * Only one of the two bindings is set, depending on which constructor built the holder, and
   * binding code checks each for null.
   */
  inner class ViewHolder : RecyclerView.ViewHolder {
    var regularItemBinding: ItemEngageCustomerBinding? = null
    var footerBinding: ItemFotterCustomerBinding? = null

    constructor(regularItem: ItemEngageCustomerBinding) : super(regularItem.root) {
      regularItemBinding = regularItem
    }

    constructor(headerBinding: ItemFotterCustomerBinding) : super(headerBinding.root) {
      footerBinding = headerBinding
      headerBinding.sendMessageButton.setOnClickListener {
        // The inner class reads the adapter's phoneNumber at click time, so later changes to that
        // field reach the listener.
        onSendMessageClickListener(phoneNumber)
      }
    }
  }

  class HeaderViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
    val binding: HeaderAlphabeticalBinding? = DataBindingUtil.bind(view)
  }
}
