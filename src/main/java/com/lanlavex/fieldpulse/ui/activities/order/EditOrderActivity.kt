package com.lanlavex.fieldpulse.ui.activities.order

import android.location.Geocoder
import android.widget.Button
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.order.DeliveryMethod
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.model.order.PaymentStatus
import com.lanlavex.fieldpulse.orders.databinding.ActivityEditOrderBinding
import com.lanlavex.fieldpulse.orders.model.OrderParent
import com.lanlavex.fieldpulse.orders.model.Supplier
import com.lanlavex.fieldpulse.orders.viewmodel.EditOrderViewModel
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import java.util.Locale
import javax.inject.Inject

class EditOrderActivity : BaseFieldpulseActivity() {

    lateinit var binding: ActivityEditOrderBinding

    @Inject
    lateinit var viewModel: EditOrderViewModel

    @Inject
    lateinit var company: Company

    /**
     * Null when the extra is absent.
     */
    private val orderId by lazyNullableArgument<String>(ORDER_ID)

    // Falls back to an empty parent when the extra is missing
    private val parentOrder: OrderParent by parcelableLazyArgument(ORDER_PARENT, OrderParent())

    private var supplier: Supplier? = null

    private var linkedEntityCustomerId: String? = null

    private var pickupBranchId: String? = null
    private var pickupBranchAddress: String? = null

    private var isReeceSupplier = false

    val orderItems = mutableListOf<OrderItem>()
    /**
     * Starting values, kept until changed.
     */
    var deliveryMethod = DeliveryMethod.DELIVERY
    var status = OrderStatus.COMPOSE
    private var paymentStatus: PaymentStatus? = null

    var taxRate: Double? = null

    private var customer: Customer? = null
    private var projectId: String? = null
    private var jobId: String? = null
    private var invoiceId: String? = null
    private var assignedUser: User? = null

    private var orderAt: Long? = null
    private var expectedDeliveryAt: Long? = null
    private var receivedAt: Long? = null

    private var orderEmail: String? = null
    private var orderPhone: String? = null

    /**
     * Captures the device's default locale when first used; later locale changes are not picked
     * up.
     */
    private val mGeocoder by lazy {
        Geocoder(this, Locale.getDefault())
    }

    /**
     * Falls back to DOLLAR when the company has no currency; lazy so the injected company is read
     * only on first use.
     */
    private val currency by lazy { company.currency ?: Currency.DOLLAR }

    /**
     * Built from binding on first access, so it must not be read before binding is assigned or
     * lateinit throws.
     */
    private val linkedEntityButtons by lazy {
        arrayOf(binding.btnNone, binding.btnJob, binding.btnInvoice, binding.btnProject, binding.btnEstimate)
    }

    private val paymentStatusButtons by lazy {
        arrayOf(binding.unpaidBtn, binding.partiallyPaidBtn, binding.paidBtn)
    }

    /**
     * Cached after the first read, so later changes to the authenticated user are not seen here.
     */
    private val currentUser by lazy { User.getAuthUser() }

    companion object {
        const val REQUEST_CODE = 3867

        private const val AUTOCOMPLETE_REQUEST_CODE = 1201

        private const val ORDER_ID = "order_id_extra"
        private const val ORDER_PARENT = "PARENT_ORDER"
    }

}
