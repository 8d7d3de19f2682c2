package com.lanlavex.fieldpulse.ui.activities.order

import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.VisibleForTesting

import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity
import com.lanlavex.fieldpulse.core.ui.util.ExternalLinkOpener
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.OpenMode
import com.lanlavex.fieldpulse.model.invoice.item.ItemListMode
import com.lanlavex.fieldpulse.model.order.DeliveryMethod
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.orders.databinding.ActivityEditOrderBinding
import com.lanlavex.fieldpulse.orders.model.ReeceData
import com.lanlavex.fieldpulse.orders.model.Supplier
import com.lanlavex.fieldpulse.orders.ui.adapters.AutoCompleteTextViewAdapter
import com.lanlavex.fieldpulse.orders.util.CustomSetter
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.ui.fragments.items.ItemMode
import com.lanlavex.fieldpulse.utils.DoubleNumberHelper

import javax.inject.Inject

// This file is an excerpt: part 4 of a larger activity class. It holds the click handlers,
// address and layout helpers, and status setter that sit alongside the other parts.
// Members used here and declared in other parts:
//   private val orderId: String?
//   val viewModel: EditOrderViewModel
//   private val linkedEntityButtons: Array<Button>
//   private fun showOrderItems(orderItems: List<OrderItem>)
//   private fun recalculatePrice(orderItems: List<OrderItem>)
//   companion object
class EditOrderActivity : BaseFieldpulseActivity() {

    @Inject
    lateinit var company: Company

    lateinit var binding: ActivityEditOrderBinding

    private var supplier: Supplier? = null

    private var customer: Customer? = null

    // taxRate is nullable to keep track if user inputted or not (nullable to determine default)
    @VisibleForTesting
    var taxRate: Double? = null
    val orderItems = mutableListOf<OrderItem>()

    @VisibleForTesting
    var deliveryMethod = DeliveryMethod.DELIVERY
    private var pickupBranchId: String? = null
    private var pickupBranchAddress: String? = null
    private fun setOnClickListeners() {
        // Customer and assigned member can only be picked while creating an order. When editing,
        // these fields get no click handler.
        if (orderId == null) {
            binding.customerName.setClickFieldListener {
                CustomerSearchActivity.launch(this, OpenMode.CHOOSE, false)
            }
            binding.assignedMember.setClickFieldListener {
                SelectAssignedTeamMemberActivity.launch(this)
            }
        }

        binding.btnAddItems.setOnClickListener { onAddItemsClick() }
        binding.buttonDelivery.setOnClickListener { onDeliveryClick() }
        binding.buttonPickup.setOnClickListener { onPickupClick() }
    }

    private fun onAddItemsClick() {
        // Falls back to the company default until the user has entered a rate in the tax dialog.
        val defaultTaxRate = taxRate ?: company.defaultTaxRate
        // A supplier with a non-empty id lists only FieldPulse items. A null supplier, or one with
        // a null or empty id, lists only Reece items, which matches the Reece rule in
        // onPickupClick.
        val itemListMode =
            supplier?.id?.takeIf { it.isNotEmpty() }?.let { ItemListMode.ONLY_FIELDPULSE }
                ?: ItemListMode.ONLY_REECE
        OrderItemActivity.launch(
            this,
            defaultTaxRate,
            itemListMode,
            ItemMode.ORDER
        )
    }

    private fun onDeliveryClick() {
        deliveryMethod = DeliveryMethod.DELIVERY
        binding.buttonDelivery.setIndication(
            resources.getColor(R.color.curious_blue),
            resources.getColor(R.color.white)
        )
        binding.buttonPickup.setIndication(
            resources.getColor(R.color.panel_background_gray),
            resources.getColor(R.color.gray_text)
        )
        // Delivery always shows the street address fields, whatever the supplier.
        showStreetAddress()
    }

    private fun onPickupClick() {
        // need to select branch for reece supplier
        deliveryMethod = DeliveryMethod.PICKUP
        binding.buttonPickup.setIndication(
            resources.getColor(R.color.curious_blue),
            resources.getColor(R.color.white)
        )
        binding.buttonDelivery.setIndication(
            resources.getColor(R.color.panel_background_gray),
            resources.getColor(R.color.gray_text)
        )

        // a supplier without an id is treated as Reece
        val supplierId = binding.supplierBlock.selectedSupplier?.id
        // Only Reece pickups load Reece data and show the single branch address field. Other
        // suppliers keep the street address fields even for pickup.
        if ((supplierId.isNullOrEmpty())) {
            viewModel.loadReeceRelatedData()
            showBranchAddress()
        } else {
            showStreetAddress()
        }
    }

    /**
     * Both arguments are resolved colour ints, not resource ids.
     */
    private fun Button.setIndication(
        backgroundColor: Int,
        textColor: Int
    ) {
        setBackgroundColor(backgroundColor)
        setTextColor(textColor)
    }

    private fun onBranchSelected(
        adapter: AutoCompleteTextViewAdapter,
        position: Int
    ) {
        val selectedLocation = adapter.getItem(position)
        // A null item clears both the branch id and the address, so they never point at different
        // branches.
        pickupBranchId = selectedLocation?.branchNumber
        pickupBranchAddress = selectedLocation?.address
    }

    private fun onReeceCatalogueClick(data: ReeceData) {
        // The view model is notified before the catalogue link is opened.
        viewModel.onOpenReeceCatalogueClicked()
        ExternalLinkOpener(this).openUrl(data.reeceCatalogueUrl)
    }

    private fun onProjectClick() {
        SelectProjectOrderActivity.launch(this, customer?.id)
    }

    private fun onSelectInvoiceClick() {
        SelectInvoiceOrderActivity.launch(this, customer?.id)
    }

    private fun onSelectInvoiceOptionClick() {
        SelectInvoiceOrderActivity.launch(this, customer?.id, true)
    }

    private fun onSelectJobsClick() {
        SelectJobsOrderActivity.launch(this, customer?.id)
    }

    private fun onTaxRateClick() {
        MaterialDialog.Builder(getActivity())
            .title(LocalizationFormat(company.country).taxName)
            .inputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .titleColorRes(R.color.black_text)
            .backgroundColorRes(R.color.background_dialog)
            .contentColorRes(R.color.gray_text)
            .positiveColorRes(R.color.jelly_bean)
            .negativeColorRes(R.color.red)
            .input(
                LocalizationFormat(company.country).getTaxName(),
                taxRate.toString()
            ) { dialog: MaterialDialog, input: CharSequence ->
                onTaxRateEntered(dialog, input)
            }
            .cancelable(true)
            .positiveText(R.string.ok)
            .show()
    }

    private fun onTaxRateEntered(
        dialog: MaterialDialog,
        input: CharSequence
    ) {
        try {
            // Unparseable text is caught below and leaves the rate and items unchanged. Values
            // outside 0 to 100 inclusive are likewise ignored without any message.
            val newTaxRate = DoubleNumberHelper.valueOfNegative(input.toString())
            if ((newTaxRate >= 0.0) && (newTaxRate <= 100.0)) {
                // The entered number is passed through formatTaxRate with 4 as its second argument
                // before it is stored.
                taxRate = DoubleNumberHelper.formatTaxRate(newTaxRate, 4)
                // The label reads as the country's tax name followed by the rate, e.g. a rate of
                // 8.25 shows "(8.25%)" after the name.
                binding.pricingBlock
                    .findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax).text =
                    "${LocalizationFormat(company.country).taxName} (${taxRate}%)"
                // taxRate value has changed, so change orderItem tax rates as well
                recalculatePrice(orderItems)
                // Items are redrawn only after recalculation, so the list shows prices at the new
                // rate.
                showOrderItems(orderItems)
            }
        } catch (nfe: NumberFormatException) {
        }
    }

    /**
     * Resets every linked-entity button to the unselected grey and marks None as selected.
     */
    private fun clearSelectedButton() {
        for (button in linkedEntityButtons) {
            button.setBackgroundColor(
                resources.getColor(R.color.panel_background_gray)
            )
        }
        binding.btnNone.setBackgroundColor(
            resources.getColor(R.color.curious_blue)
        )
    }

    @VisibleForTesting
    fun showStreetAddress() {
        // This and showBranchAddress are exact opposites, so only one address layout is visible at
        // a time.
        binding.branchAddress.visibility = View.GONE
        binding.streetAddress.visibility = View.VISIBLE
        binding.addressTwo.visibility = View.VISIBLE
        binding.suburb.visibility = View.VISIBLE
        binding.state.visibility = View.VISIBLE
        binding.postCode.visibility = View.VISIBLE
    }

    @VisibleForTesting
    fun showBranchAddress() {
        binding.branchAddress.visibility = View.VISIBLE
        binding.streetAddress.visibility = View.GONE
        binding.addressTwo.visibility = View.GONE
        binding.suburb.visibility = View.GONE
        binding.state.visibility = View.GONE
        binding.postCode.visibility = View.GONE
    }

    /**
     * Edit mode hides the create-supplier button and its required marker, shows the date block,
     * and fully enables Add Items.
     */
    private fun changeUIForEdit() {
        binding.btnCreatedSupplier.visibility = View.GONE
        binding.astericsSupplier.visibility = View.GONE
        binding.dateBlock.visibility = View.VISIBLE
        binding.btnAddItems.alpha = 1.0f
        binding.btnAddItems.isEnabled = true
    }

    fun setStatus(status: OrderStatus) {
        CustomSetter.setStatus(binding.statusBlock, status)
    }
}
