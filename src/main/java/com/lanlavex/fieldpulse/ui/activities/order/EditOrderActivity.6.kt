package com.lanlavex.fieldpulse.ui.activities.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.order.DeliveryMethod
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.model.order.VendorType
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.orders.databinding.ActivityEditOrderBinding
import com.lanlavex.fieldpulse.orders.model.Order
import com.lanlavex.fieldpulse.orders.model.Supplier
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.utils.Utils
import org.joda.time.DateTime

class EditOrderActivity : BaseFieldpulseActivity() {
    lateinit var binding: ActivityEditOrderBinding
    var deliveryMethod: DeliveryMethod? = null
    var taxRate: Double? = null
    var status: OrderStatus? = null
    val orderItems = mutableListOf<OrderItem>()
    private var customer: Customer? = null
    private var supplier: Supplier? = null
    private var pickupBranchId: String? = null
    private var pickupBranchAddress: String? = null
    private var assignedUser: User? = null
    private var expectedDeliveryAt: Long? = null
    private var receivedAt: Long? = null
    private var orderAt: Long? = null
    private var orderPhone: String? = null
    private var orderEmail: String? = null
    private var jobId: String? = null
    private var projectId: String? = null
    private var invoiceId: String? = null

    private fun renderOrder(order: Order) {
        changeUIForEdit()
        clickDate(order)
        binding.titleOrder.text = "Update Order #" + order.cuid
        binding.createAt.text =
            "Created: " + LocalizationFormat(company?.country).longDateFormat()
                .print(order.createdAt)

        setStatus(order.status)

        // The same expected delivery instant fills both the date field and the time field.
        binding.deliveryDate.editText.setText(
            LocalizationFormat(company.country).expectedDeliveryAtFormat()
                .print(order.expectedDeliveryAt)
        )
        binding.deliveryTime.editText.setText(
            LocalizationFormat(company.country).timeDateFormat().print(order.expectedDeliveryAt)
        )

        // The received date field stays empty until the order has been received.
        if (order.receivedAt != null) {
            binding.receivedDate.editText.setText(
                LocalizationFormat(company.country).expectedDeliveryAtFormat()
                    .print(order.receivedAt)
            )
        }
        setClickPaymentStatusButton(order)
        // The customer and assigned member are locked once an order is being edited.
        binding.customerName.editText.isEnabled = false
        binding.assignedMember.editText.isEnabled = false
        binding.customerName.editText.setTextColor(resources.getColor(R.color.gray_text))
        binding.assignedMember.editText.setTextColor(resources.getColor(R.color.gray_text))
        supportActionBar?.title = "Edit " + order.orderNumber

        binding.orderNumber.editText.setText(order.orderNumber)

        // Orders without a supplier are shown with the default integrated supplier
        val supplier = order.supplier ?: Supplier(null, "Reece Max", "", VendorType.INTEGRATED)
        binding.supplierBlock.addSupplierForViews(supplier)

        // A supplier with a null or empty id is handled like the default integrated supplier: the
        // tax edit icon is hidden, the tax label shows no rate, and the related data is loaded.
        if (order.supplier == null || order.supplier?.id.isNullOrEmpty()) {
            binding.pricingBlock.findViewById<ImageView>(R.id.editTaxImg).visibility = View.GONE
            val taxView = binding.pricingBlock.findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax)
            taxView.text = LocalizationFormat(company?.country).getTaxName()
            viewModel.loadReeceRelatedData()
        } else {
            binding.pricingBlock.findViewById<ImageView>(R.id.editTaxImg).visibility = View.VISIBLE
            binding.pricingBlock.findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax).text =
                "${LocalizationFormat(company?.country).getTaxName()} (${order.taxRate}%)"
        }


        binding.customerName.editText.setText(order.customerName)
        binding.assignedMember.editText.setText(order.assignedUser?.fullName)
        binding.orderNumber.editText.setText(order.orderNumber)


        // Any other delivery method leaves both buttons and all address fields untouched.
        when (order.deliveryDetails.deliveryMethod) {
            DeliveryMethod.PICKUP -> {
                binding.buttonPickup.setBackgroundColor(resources.getColor(R.color.curious_blue))
                binding.buttonDelivery.setBackgroundColor(resources.getColor(R.color.panel_background_gray))
                binding.buttonPickup.setTextColor(resources.getColor(R.color.white))
                binding.buttonDelivery.setTextColor(resources.getColor(R.color.gray_text))
                binding.branchAddress.editAutoCompleteText.setText(order.deliveryDetails.address.address)
                showBranchAddress()
            }

            DeliveryMethod.DELIVERY -> {
                binding.buttonDelivery.setBackgroundColor(resources.getColor(R.color.curious_blue))
                binding.buttonPickup.setBackgroundColor(resources.getColor(R.color.panel_background_gray))
                binding.buttonPickup.setTextColor(resources.getColor(R.color.gray_text))
                binding.buttonDelivery.setTextColor(resources.getColor(R.color.white))

                binding.streetAddress.editText.setText(order.deliveryDetails.address.address)
                binding.addressTwo.editText.setText(order.deliveryDetails.address.flat)
                binding.suburb.editText.setText(order.deliveryDetails.address.city)
                binding.state.editText.setText(order.deliveryDetails.address.state)
                binding.postCode.editText.setText(order.deliveryDetails.address.postcode)
            }

            else -> {}
        }

        customer = order.customer
        taxRate = order.taxRate
        // Stores the order's own supplier, which may be null, not the default supplier shown in
        // the views above.
        this.supplier = order.supplier
        // Dates are held as unix timestamps from here on.
        expectedDeliveryAt = order.expectedDeliveryAt?.let { Utils.toUnixTimestamp(it) }
        receivedAt = order.receivedAt?.let { Utils.toUnixTimestamp(it) }
        // Appends without clearing, so the list is expected to be empty before rendering, or items
        // would be duplicated.
        orderItems.addAll(order.items)
        orderPhone = order.orderPhone
        orderEmail = order.orderEmail
        // An order with no ordered time falls back to the current time.
        orderAt = order.orderedAt?.let { Utils.toUnixTimestamp(it) }
            ?: Utils.toUnixTimestamp(DateTime.now())
        assignedUser = order.assignedUser
        deliveryMethod = order.deliveryDetails.deliveryMethod
        pickupBranchId = order.deliveryDetails.pickupBranchId
        // The address is kept as a branch address only when a pickup branch id is set. Otherwise
        // it stays null, even for pickup orders.
        if (pickupBranchId.isNullOrEmpty()) {
            pickupBranchAddress = null
        } else {
            pickupBranchAddress = order.deliveryDetails.address.address
        }
        jobId = order.jobId
        projectId = order.projectId
        invoiceId = order.invoiceId
        status = order.status
        binding.orderTitle.editText.setText(order.title)
        if (order.linkedEntities.isNotEmpty()) {
            // Linked orders hide the link block and the unlink button, so the link is shown
            // read-only.
            binding.block3.visibility = View.GONE
            binding.linkedBlock.visibility = View.VISIBLE
            binding.btnUnlink.visibility = View.GONE
            binding.linkedEntityTitle.setTextColor(resources.getColor(R.color.gray_text))

            if (order.jobId != null) {
                binding.hint1.text = PreferencesUtils.getInstance().restoreMainRecordType()
                binding.linkedEntityTitle.text = order.job?.jobType
            }

            if (order.projectId != null) {
                binding.hint1.text = "Project"
                binding.linkedEntityTitle.text = order.project?.name
            }

            // The checks run job, then project, then invoice, so if more than one id is set the
            // last match decides the hint and title.
            if (order.invoiceId != null) {
                // Estimates are labelled with the record name from preferences instead of
                // "Invoice".
                if (order.invoice?.status == InvoiceStatus.ESTIMATE) {
                    binding.hint1.text = PreferencesUtils.getInstance().restoreEstimateRecordName()
                    binding.linkedEntityTitle.text =
                        PreferencesUtils.getInstance().restoreEstimateRecordName() + " #" +
                                order.invoice?.invoiceId
                } else {
                    binding.hint1.text = "Invoice"
                    binding.linkedEntityTitle.text = "Invoice #" + order.invoice?.invoiceId
                }
            }
        }

        showOrderItems(order.items)

        // Listeners are attached last, after every view and field above has been set.
        setOnClickListeners()
    }

}
