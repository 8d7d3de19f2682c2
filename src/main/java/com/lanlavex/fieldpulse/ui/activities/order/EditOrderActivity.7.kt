package com.lanlavex.fieldpulse.ui.activities.order

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.LineComponent
import com.lanlavex.fieldpulse.model.ProjectInfoBundle
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.VendorType
import com.lanlavex.fieldpulse.orders.databinding.ActivityEditOrderBinding
import com.lanlavex.fieldpulse.orders.model.Supplier
import com.lanlavex.fieldpulse.orders.ui.views.items.OrderItemsBlock
import com.lanlavex.fieldpulse.orders.util.toInvoiceItemTemplate
import com.lanlavex.fieldpulse.orders.util.toOrderItem
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.google.android.libraries.places.widget.Autocomplete
import java.util.UUID
import javax.inject.Inject

class EditOrderActivity : BaseFieldpulseActivity() {

    private lateinit var binding: ActivityEditOrderBinding

    @Inject
    lateinit var company: Company

    /**
     * This list holds the order's items on this screen. Item results from request 9881 add, remove
     * or update entries in it, and the views are then rebuilt from it.
     */
    private val orderItems = mutableListOf<OrderItem>()

    private var supplier: Supplier? = null
    private var taxRate: Double? = null

    /**
     * entityButtonId must be the id of one of the linked-entity buttons, or first() throws. The
     * chosen button is highlighted and all the others are reset to gray.
     */
    private fun renderLinkedEntityButton(entityButtonId: Int) {
        getLinkedEntityButtons()
            .first { it.id == entityButtonId }
            .apply {
                setBackgroundColor(this@EditOrderActivity.resources.getColor(R.color.curious_blue))
                setTextColor(this@EditOrderActivity.resources.getColor(R.color.white))
            }

        val grayBackground = resources.getColor(R.color.panel_background_gray)
        val grayText = resources.getColor(R.color.gray_text)

        getLinkedEntityButtons()
            .filter { it.id != entityButtonId }.forEach {
                it.setBackgroundColor(grayBackground)
                it.setTextColor(grayText)
            }
    }

    /**
     * The linked-entity panel takes the place of block3 while an entity is linked.
     */
    private fun setupLinkedEntityInfo(title: String) {
        binding.block3.visibility = View.GONE

        binding.linkedBlock.visibility = View.VISIBLE
        binding.linkedEntityTitle.text = title

        binding.btnUnlink.setOnClickListener {
            getViewModel().unlinkEntity()
        }
    }

    private fun setUpActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            5219 -> {
                if (resultCode == Activity.RESULT_OK) {
                    (data?.getParcelableExtra("LINK_SERVICE") as Job?)?.let {
                        getViewModel().linkJob(it)
                    }
                }
            }
            3160 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    (data.getParcelableExtra<Parcelable>("LINK_ESTIMATE") as? Invoice)?.let {
                        getViewModel().linkInvoice(it)
                    }
                }
            }
            8112 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    (data.getParcelableExtra<Parcelable>("LINK_INVOICE") as? Invoice)?.let {
                        getViewModel().linkInvoice(it)
                    }
                }
            }
            3166 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    (data.getParcelableExtra("LINK_PROJECT") as ProjectInfoBundle?)?.let {
                        getViewModel().linkProject(it)
                    }
                }
            }
            1201 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val place = Autocomplete.getPlaceFromIntent(data)
                    // The street is taken as the text before the first comma of the place address.
                    // A null address leaves the field with null text.
                    binding.streetAddress.editText.setText(place.address?.split(",")?.get(0))
                    // City, state and post code come from the place coordinates, not from the
                    // address text, so each lookup may get null coordinates.
                    binding.suburb.editText.setText(getCityNameByCoordinates(place.latLng?.latitude, place.latLng?.longitude))
                    binding.state.editText.setText(getStateNameByCoordinates(place.latLng?.latitude, place.latLng?.longitude))
                    binding.postCode.editText.setText(getPostCodeNameByCoordinates(place.latLng?.latitude, place.latLng?.longitude))
                }
            }
            6297 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    (data.getParcelableExtra("CustomerListActivity_CUSTOMER_EXTRA") as Customer?)?.let {
                        getViewModel().setOrderCustomer(it)
                    }
                }
            }
            9881 -> {
                // Result codes: RESULT_OK adds an item, 0 removes one, 1 updates one
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // A wrong or missing extra fails the safe cast and is ignored, so nothing
                        // is added.
                        val component = data.getSerializableExtra("ITEM") as? LineComponent
                        component?.let {
                            val orderItem = it.toOrderItem()
                            orderItems.add(orderItem)
                            showOrderItems(orderItems)
                        }
                    }

                } else if (resultCode == 0) {
                    if (data != null) {
                        val uuid = data.getSerializableExtra("UUID") as? UUID
                        if (uuid != null) {
                            val existingItem =
                                orderItems.find { orderItem -> orderItem.uuid == uuid }
                            // Removal uses the matched instance. If no item has this UUID, the
                            // list stays as it is, but the views are still rebuilt.
                            existingItem?.let { orderItems.remove(existingItem) }
                            showOrderItems(orderItems)
                        }
                    }
                } else if (resultCode == 1) {
                    if (data != null) {
                        val updatedComponent = data.getSerializableExtra("ITEM") as? LineComponent
                        val uuid = data.getSerializableExtra("UUID") as? UUID
                        if (updatedComponent != null && uuid != null) {
                            val updatedItem = updatedComponent.toOrderItem()
                            val existingItem =
                                orderItems.find { orderItem -> orderItem.uuid == uuid }
                            // The item is replaced at the same index, so it keeps its place in the
                            // list. The new item is built from the returned component.
                            orderItems[orderItems.indexOf(existingItem)] = updatedItem
                            showOrderItems(orderItems)
                        }
                    }
                }
            }
            4300 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    (data.getParcelableExtra<Parcelable>("ASSIGNED_MEMBER") as? User)?.let {
                        getViewModel().setOrderAssignedUser(it)
                    }
                }
            }
        }

        // The base class is called after the cases here, so it also sees every result, including
        // ones already handled.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The list is cleared before recalculating, so the total drops to zero along with the views.
     */
    fun removeOrderItems() {
        orderItems.clear()
        recalculatePrice(orderItems)
        binding.itemsLayout.removeAllViews()
        binding.itemsBlock.visibility = View.GONE
    }

    /**
     * The price is recalculated before any view work, so an empty list also resets the total.
     */
    private fun showOrderItems(orderItems: List<OrderItem>) {
        recalculatePrice(orderItems)
        binding.itemsLayout.removeAllViews()

        if (orderItems.isNotEmpty()) {
            if (supplier?.type == VendorType.INTEGRATED) {
                binding.itemHeader.findViewById<TextView>(R.id.market).visibility = View.VISIBLE
            } else {
                binding.itemHeader.findViewById<TextView>(R.id.market).visibility = View.GONE
            }
            // A supplier with no type, or no supplier at all, shows the market column as
            // INTEGRATED does. buildEdit falls back to INTEGRATED in the same case.
            if (supplier?.type == null) {
                binding.itemHeader.findViewById<TextView>(R.id.market).visibility = View.VISIBLE
                Log.d("TEST_ITEM", "2")
            }
            OrderItemsBlock(context = this, itemsContainerView = binding.itemsLayout)
                .buildEdit(
                    orderItems = orderItems,
                    currency = getCurrency(),
                    taxRate = taxRate ?: getCompany().defaultTaxRate,
                    vendorType = supplier?.type ?: VendorType.INTEGRATED,
                    onClick = {
                                OrderItemActivity.launch(
                                    this,
                                    taxRate ?: getCompany().defaultTaxRate,
                                    it.toInvoiceItemTemplate(),
                                    it.uuid
                                )
                    }
                )

            if (orderItems.isNotEmpty()) {
                binding.itemsBlock.visibility = View.VISIBLE
            } else {
                binding.itemsBlock.visibility = View.GONE
            }
        } else {
            binding.itemsBlock.visibility = View.GONE
        }
    }
}
