package com.lanlavex.fieldpulse.ui.activities.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.showSnackbar
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.order.DeliveryMethod
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.model.order.PaymentStatus
import com.lanlavex.fieldpulse.model.order.VendorType
import com.lanlavex.fieldpulse.model.util.DoubleNumberHelper.getRoundedNumber
import com.lanlavex.fieldpulse.orders.databinding.ActivityEditOrderBinding
import com.lanlavex.fieldpulse.orders.model.OrderParent
import com.lanlavex.fieldpulse.orders.model.calculatePrice
import com.lanlavex.fieldpulse.orders.model.Supplier
import com.lanlavex.fieldpulse.orders.viewmodel.EditOrderViewModel
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import java.util.Locale
import javax.inject.Inject

class EditOrderActivity : BaseFieldpulseActivity() {

    @Inject
    lateinit var viewModel: EditOrderViewModel

    /**
     * Created on first use with the device locale at that moment.
     */
    private val mGeocoder by lazy { Geocoder(this, Locale.getDefault()) }

    private var assignedUser : User? = null

    var taxRate : Double?= null

    private var supplier : Supplier? = null
    private var customer : Customer? = null

    var deliveryMethod : DeliveryMethod? = null

    private var receivedAt: Long? = null

    private var expectedDeliveryAt : Long? = null
    private var orderAt : Long? = null

    private var orderEmail : String? = null
    private var orderPhone : String? = null

    private var projectId : String? = null

    var status : OrderStatus? = null

    private var paymentStatus : PaymentStatus?= null

    private var invoiceId : String? = null
    private var jobId : String? = null

    lateinit var binding : ActivityEditOrderBinding

    private var pickupBranchId : String? = null
    private var pickupBranchAddress : String? = null

    private val orderItems : MutableList<OrderItem> = arrayListOf()

    private var openPickerState : OpenPickerState = OpenPickerState.NOT_OPENED

    companion object {
    const val ATTACHMENT_PICKER_CALL_KEY = "ATTACHMENT_PICKER_CALL_KEY"

        /**
         * No extras are passed, so there is no order id and no parent order.
         */
        fun launchForCreate(context: Context){
            context.startActivity(Intent(context, EditOrderActivity::class.java))
        }

        fun launchForEdit(context: Activity, orderId: String) {
            val intent = Intent(context, EditOrderActivity::class.java)
            intent.putExtra("order_id_extra", orderId)
            // The caller gets this request code back in onActivityResult. The "order_id_extra" key
            // must match whatever reads the order id.
            context.startActivityForResult(intent, 3867)
        }

        @JvmStatic
        fun launchForCreateFromParent(context: Context, parentOrder: OrderParent) {
            context.startActivity(
                Intent(context, EditOrderActivity::class.java)
                    .putExtra("PARENT_ORDER", parentOrder)
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.action_save) {
            // Checks run in order: supplier, customer, assigned member, title, then at least one
            // item. The first failure shows a snackbar and returns false without saving.
            if (binding.supplierBlock.getSelectedSupplier() == null) {
                binding.rootView.showSnackbar(
                    "Please select Supplier",
                    resources.getColor(
                        com.lanlavex.fieldpulse.R.color.red
                    )
                )
                return false
            }
            if (binding.customerName.editText.text.isNotEmpty()) {
                if (binding.assignedMember.editText.text.isNotEmpty()) {
                    if (binding.orderTitle.editText.text.isNotEmpty()) {

                        if (orderItems.isEmpty()) {
                            binding.rootView.showSnackbar(
                                "Order must contain at least one Item",
                                resources.getColor(
                                    com.lanlavex.fieldpulse.R.color.red
                                )
                            )
                            return false
                        }

                        // Email and phone are captured only from visible fields, so a hidden field
                        // keeps the value already held.
                        if (binding.emailText.visibility == View.VISIBLE) {
                            orderEmail = binding.emailText.getText()
                        }

                        if (binding.phoneText.visibility == View.VISIBLE) {
                            orderPhone = binding.phoneText.getText()
                        }

                        // The first argument without a name is positional, so it must stay in this
                        // exact slot. Defaults here: tax rate 0.0, payment status UNPAID and
                        // supplier type INTEGRATED.
                        viewModel.saveOrder(
                            status = status,
                            taxRate = taxRate ?: 0.0,
                            customerId = customer?.id,
                            assignedMember = assignedUser?.id,
                            orderPhone = orderPhone.takeIf { !it.isNullOrEmpty() } ?: binding.phoneText.getText(),
                            orderEmail = orderEmail.takeIf { !it.isNullOrEmpty() } ?: binding.emailText.getText(),
                            receivedAt = receivedAt,
                            expectedDeliveryAt = expectedDeliveryAt,
                            orderAt = orderAt,
                            deliveryMethod = deliveryMethod,
                            false,
                            paymentStatus = paymentStatus ?: PaymentStatus.UNPAID,
                            supplierId = supplier?.id.takeIf { !it.isNullOrEmpty() },
                            supplierType = supplier?.type ?: VendorType.INTEGRATED,
                            supplierName = if (supplier?.id.isNullOrEmpty()) "reece" else supplier?.name ?: "",
                            title = binding.orderTitle.getText(),
                            orderNumber = binding.orderNumber.getText(),
                            job = jobId,
                            invoice = invoiceId,
                            project = projectId,
                            streetAddress = if (pickupBranchId.isNullOrEmpty()) binding.streetAddress.getText() else pickupBranchAddress,
                            address2 = binding.addressTwo.getText(),
                            suburb = binding.suburb.getText(),
                            state = binding.state.getText(),
                            postCode = binding.postCode.getText(),
                            pickupBranchId = pickupBranchId,
                            orderItems = orderItems
                        )
                    } else {
                        binding.orderTitle.editText.error = "The title field is required."
                        binding.rootView.showSnackbar(
                            "The title field is required.",
                            resources.getColor(
                                com.lanlavex.fieldpulse.R.color.red
                            )
                        )
                        return false
                    }
                } else {
                    binding.customerName.editText.error = "Сustomer Cannot Be Empty"
                    binding.rootView.showSnackbar(
                        "Сustomer Cannot Be Empty",
                        resources.getColor(
                            com.lanlavex.fieldpulse.R.color.red
                        )
                    )
                    return false
                }
            } else {
                binding.customerName.editText.error = "Сustomer Cannot Be Empty"
                binding.rootView.showSnackbar(
                    "Сustomer Cannot Be Empty",
                    resources.getColor(
                        com.lanlavex.fieldpulse.R.color.red
                    )
                )
                return false
            }

        }
        // Also reached after a successful save and for menu items not handled above.
        return true
    }

    /**
     * Returns null when either coordinate is missing or no address is found.
     * Geocoder.getFromLocation blocks until the lookup finishes and can throw IOException when the
     * service is unavailable.
     */
    private fun getCityNameByCoordinates(lat: Double?, lon: Double?): String? {
        val addresses = if(lat != null && lon != null) mGeocoder.getFromLocation(lat, lon, 1) else null
        return if (addresses != null && addresses.size > 0) {
            addresses[0].locality
        } else null
    }

    /**
     * Each helper does its own lookup, so reading city, state and post code costs three lookups.
     */
    private fun getStateNameByCoordinates(lat: Double?, lon: Double?): String? {
        val addresses = if(lat != null && lon != null) mGeocoder.getFromLocation(lat, lon, 1) else null
        return if (addresses != null && addresses.size > 0) {
            addresses[0].adminArea
        } else null
    }

    private fun getPostCodeNameByCoordinates(lat: Double?, lon: Double?): String? {
        val addresses = if(lat != null && lon != null) mGeocoder.getFromLocation(lat, lon, 1) else null
        return if (addresses != null && addresses.size > 0) {
            addresses[0].postalCode
        } else null
    }

    private fun recalculatePrice(orderItems: List<OrderItem>) {
        // With no company currency, the dollar symbol is used.
        val currency = company.currency ?: Currency.DOLLAR
        // Does nothing while the tax rate is unknown, so the pricing rows keep their old text.
        // Subtotal, tax and total are each rounded on their own.
        taxRate?.let {
            val orderPrice = calculatePrice(orderItems, it, supplier?.type ?: VendorType.INTEGRATED)
            binding.pricingBlock.findViewById<TextView>(R.id.txt_subtotal).text = currency.symbol + getRoundedNumber(orderPrice.subtotal)
            binding.pricingBlock.findViewById<TextView>(R.id.txt_tax_amount).text = currency.symbol + getRoundedNumber(orderPrice.tax)
            binding.pricingBlock.findViewById<TextView>(R.id.txt_total).text = currency.symbol + getRoundedNumber(orderPrice.total)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Provides R.id.action_save, which onOptionsItemSelected checks for.
        menuInflater.inflate(R.menu.save_order, menu)
        return super.onCreateOptionsMenu(menu)
    }

    enum class OpenPickerState {
        NOT_OPENED,
        OPEN
    }
}
