/*
 * Shows one purchase order, chosen by the id in the launch intent, and lets the user change its
 * order status, payment status, expected delivery date and time, and received date. From the same
 * screen the user can also start an estimate or invoice, send, edit, order, or download a PDF.
 * onCreate inflates the layout and injects the company and OrderInfoViewModel through a component
 * built with the order id. It then observes viewState: loading and updating states swap fields for
 * progress bars and block input, and result states either redraw the whole order through showOrder
 * or patch only the field that changed. showOrder stores the order and wires listeners that mutate
 * that same Order object before passing it to the view model. Menu items are captured when the
 * menu is inflated and stay hidden until showOrder decides which ones apply, and results from
 * other screens come back through onActivityResult.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.Manifest
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.showSnackbar
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.di.module.OrderInfoModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.CustomerInfoBundle
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.order.DeliveryMethod
import com.lanlavex.fieldpulse.model.order.JobBundle
import com.lanlavex.fieldpulse.model.order.OrderDataBundle
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.model.order.PaymentStatus
import com.lanlavex.fieldpulse.model.order.ProjectBundle
import com.lanlavex.fieldpulse.model.order.VendorType
import com.lanlavex.fieldpulse.model.util.DoubleNumberHelper
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.orders.databinding.ActivityOrderBinding
import com.lanlavex.fieldpulse.orders.model.Order
import com.lanlavex.fieldpulse.orders.model.buildAddress
import com.lanlavex.fieldpulse.orders.model.price
import com.lanlavex.fieldpulse.orders.model.toEmailBundle
import com.lanlavex.fieldpulse.orders.ui.state.OrderInfoViewState
import com.lanlavex.fieldpulse.orders.ui.views.dialogs.StatusDialog
import com.lanlavex.fieldpulse.orders.ui.views.items.OrderItemsBlock
import com.lanlavex.fieldpulse.orders.util.CustomSetter
import com.lanlavex.fieldpulse.orders.viewmodel.OrderInfoViewModel
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceActivity
import com.lanlavex.fieldpulse.ui.activities.InvoiceActivity
import com.lanlavex.fieldpulse.ui.activities.JobActivity
import com.lanlavex.fieldpulse.ui.activities.MemberDetailActivityRefactored
import com.lanlavex.fieldpulse.ui.activities.ProjectActivity
import com.lanlavex.fieldpulse.ui.activities.fab.OrderBaseFabSheet
import com.lanlavex.fieldpulse.utils.worker.PdfDownloadWorker
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener

import javax.inject.Inject

import org.joda.time.DateTime

class OrderActivity : BaseFieldpulseActivity() {

    /**
     * Injected in onCreate; every read of the country, default tax rate, currency or email prefs
     * must come after the inject call.
     */
    @Inject
    lateinit var company: Company

    /**
     * Scoped to this screen's order through the OrderInfoModule built with orderId; it loads the
     * order and publishes each change as a viewState.
     */
    @Inject
    lateinit var viewModel: OrderInfoViewModel

    /**
     * Read lazily from the ORDER_ID extra written by launch; becomes an empty string when the
     * extra is missing or not a String. It is first read while building the injection module in
     * onCreate.
     */
    private val orderId: String by lazy { intent?.getSerializableExtra(ORDER_ID) as? String ?: "" }

    /**
     * The order last passed to showOrder; it stays null until the first OrderLoaded, and the menu
     * actions and onActivityResult do nothing while it is null.
     */
    private var order: Order? = null

    /**
     * Loaded on first access; it is only read by the send action to pick the cc address.
     */
    private val user: User? by lazy { loadCurrentUser() }

    lateinit var binding: ActivityOrderBinding

    /**
     * These four are filled in onCreateOptionsMenu; until then they are null, and every ?.
     * visibility update made before that is skipped.
     */
    private var itemMenuDownload: MenuItem? = null
    private var itemMenuSend: MenuItem? = null
    private var itemMenuEdit: MenuItem? = null
    private var itemMenuOrder: MenuItem? = null

    /**
     * Created in setUpAddButton; onBackPressed collapses it first when expanded, and the estimate
     * and invoice actions collapse it after launching.
     */
    private var orderFab: OrderBaseFabSheet? = null

    /**
     * Returns a pixel height that is 0 when nothing can be measured or found.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0

        // On API 30 and above the result is the content view's top minus the top of the visible
        // display frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insets = Rect()
            window.decorView.getWindowVisibleDisplayFrame(insets)
            val statusBarHeight = insets.top
            val contentViewTop =
                window.findViewById<View>(Window.ID_ANDROID_CONTENT).top

            result = contentViewTop - statusBarHeight
        } else {
            // On older APIs the platform's status_bar_height dimension is used; getIdentifier
            // returns 0 when it is absent, which leaves the result at 0.
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")

            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        }

        return result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before setUpActionBar and setUpAddButton, because both read
        // views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order)
        setUpActionBar()
        setUpAddButton()
        supportActionBar?.title = "Purchase Order"
        // Lets the layout extend under the system bars; this pairs with the transparent status bar
        // set at the end of onCreate.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Builds the screen component with OrderInfoModule(orderId) and injects company and
        // viewModel. Everything below that reads them depends on this happening first.
        with(
            fieldpulseComponent().orderInfoScreenComponent().withActivity(this)
                .withOrderInfoModule(OrderInfoModule(orderId)).build()
        ) {
            inject(this@OrderActivity)
        }
        binding.itemHeader.findViewById<TextView>(R.id.gstText).text =
            LocalizationFormat(company.country).taxName
        // Initial tax label built from the company default rate, for example a taxName followed by
        // " (10.0%)". showOrder replaces it once an order is loaded.
        binding.pricingBlock.findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax).text =
            StringBuilder().append(LocalizationFormat(company.country).taxName).append(" (${company.defaultTaxRate}%)")
                .toString()

        // The payment statuses in PaymentStatus index order, which the selection follows.
        binding.statusSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            listOf("Unpaid", "Partially Paid", "Paid"))

        // Country is captured once here and reused by the date and time formatting in the observer
        // below.
        val country = company.country

        // The observer is tied to this activity's lifecycle. Each state either toggles progress UI
        // or applies a result.
        viewModel.viewState.observe(this) { viewState ->
            when (viewState) {
                is OrderInfoViewState.MarkOrderInProgress -> {
                    // Shows the shared loading dialog while marking runs and dismisses it
                    // afterwards, but only if it is still showing.
                    if (viewState.isLoading) {
                        dialogLoading.show()
                    } else if (dialogLoading.isShowing) {
                        dialogLoading.dismiss()
                    }
                }

                OrderInfoViewState.LoadingStarted -> {
                    binding.progressBar.visibility = View.VISIBLE
                }

                // This is the single state that undoes every Updating state at once: all per-field
                // progress bars are hidden, their fields are shown, swipe refresh stops, and the
                // blocks become clickable again.
                OrderInfoViewState.LoadingFinished -> {
                    binding.progressBar.visibility = View.GONE
                    binding.paymentStatusProgressBar.visibility = View.GONE
                    binding.orderStatusProgressBar.visibility = View.GONE
                    binding.statusBlock.visibility = View.VISIBLE
                    binding.statusSpinner.visibility = View.VISIBLE
                    binding.deliveryTimeStatusProgressBar.visibility = View.GONE
                    binding.deliveryDateStatusProgressBar.visibility = View.GONE
                    binding.expectedTime.visibility = View.VISIBLE
                    binding.expectedDeliveryAtDate.visibility = View.VISIBLE
                    binding.receivedProgressBar.visibility = View.GONE
                    binding.receivedDate.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.VISIBLE
                    binding.swiperefresh.isRefreshing = false
                    setBlockButtons(true)
                }
                is OrderInfoViewState.OrderRefreshing -> {
                    // Hides the content and all four menu actions until showOrder decides their
                    // visibility again.
                    binding.scrollView.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    itemMenuOrder?.isVisible = false
                    itemMenuDownload?.isVisible = false
                    itemMenuEdit?.isVisible = false
                    itemMenuSend?.isVisible = false
                }
                is OrderInfoViewState.OrderPaymentStatusUpdating -> {
                    // Each Updating state hides its field behind a progress bar and disables every
                    // editable block, so no second edit can start before LoadingFinished.
                    binding.paymentStatusProgressBar.visibility = View.VISIBLE
                    binding.statusSpinner.visibility = View.INVISIBLE
                    setBlockButtons(false)
                }

                is OrderInfoViewState.OrderStatusUpdating -> {
                    binding.orderStatusProgressBar.visibility = View.VISIBLE
                    binding.statusBlock.visibility = View.INVISIBLE
                    setBlockButtons(false)
                }

                is OrderInfoViewState.ExpectedDeliveryAtUpdating -> {
                    binding.deliveryTimeStatusProgressBar.visibility = View.VISIBLE
                    binding.deliveryDateStatusProgressBar.visibility = View.VISIBLE
                    binding.expectedTime.visibility = View.INVISIBLE
                    binding.expectedDeliveryAtDate.visibility = View.INVISIBLE
                    setBlockButtons(false)
                }

                is OrderInfoViewState.ReceivedAtUpdating -> {
                    binding.receivedProgressBar.visibility = View.VISIBLE
                    binding.receivedDate.visibility = View.INVISIBLE
                    setBlockButtons(false)
                }

                is OrderInfoViewState.OrderResult -> when (viewState) {
                    is OrderInfoViewState.OrderResult.Success -> {
                        val newOrder = viewState.order
                        // Every success subtype except OrderLoaded patches only the field it names
                        // instead of redrawing the whole order.
                        when (viewState) {
                            is OrderInfoViewState.OrderResult.Success.OrderLoaded -> {
                                binding.contentLayout.visibility = View.VISIBLE
                                showOrder(newOrder, company)
                            }

                            is OrderInfoViewState.OrderResult.Success.OrderStatusUpdated -> {
                                setStatus(newOrder.status)
                            }

                            is OrderInfoViewState.OrderResult.Success.OrderPaymentStatusUpdated -> {
                                // setSelection can fire the spinner listener, but that listener
                                // compares against the order it captured, whose status was already
                                // changed, so no second update is sent.
                                binding.statusSpinner.setSelection(newOrder.paymentStatus.index)
                            }

                            is OrderInfoViewState.OrderResult.Success.OrderExpectedDeliveryAtUpdated -> {
                                binding.expectedDeliveryAtDate.text =
                                    LocalizationFormat(country).expectedDeliveryAtFormat()
                                        .print(viewState.order.expectedDeliveryAt)
                                val expectedDeliveryAt =
                                    LocalizationFormat(country).timeDateFormat()
                                        .print(viewState.order.expectedDeliveryAt)
                                // Same midnight mapping as in showOrder: a printed "24:00" is
                                // shown as "00:00".
                                binding.expectedTime.text =
                                    if (expectedDeliveryAt == "24:00") "00:00" else expectedDeliveryAt
                            }

                            is OrderInfoViewState.OrderResult.Success.OrderReceivedAtUpdated -> {
                                binding.receivedDate.text = LocalizationFormat(company.country)
                                    .expectedDeliveryAtFormat().print(newOrder.receivedAt)
                                    .toString()
                            }

                            is OrderInfoViewState.OrderResult.Success.OrderMarked -> {
                                // Only a purchased result hides the order and edit actions and
                                // confirms with a green snackbar.
                                if (viewState.order.isPurchased) {

                                    itemMenuOrder?.isVisible = false
                                    itemMenuEdit?.isVisible = false

                                    binding.root.showSnackbar("Success: Order Marked", snackbarColor = resources.getColor(R.color.salem))
                                }
                            }
                        }
                    }

                    is OrderInfoViewState.OrderResult.Failure -> {
                        when (viewState) {
                            is OrderInfoViewState.OrderResult.Failure.CannotMarkOrder -> {
                                // Reparses the displayed expected date; if it lies in the past,
                                // the specific future-date message is shown, otherwise a generic
                                // one.
                                if (DateTime.parse(
                                        binding.expectedDeliveryAtDate.text.toString(),
                                        LocalizationFormat(country).expectedDeliveryAtFormat()
                                    ).isBeforeNow
                                ) {
                                    binding.root.showSnackbar("Error: Expected Delivery Date has to be in future.", snackbarColor = resources.getColor(R.color.red))
                                } else {
                                    binding.root.showSnackbar("Error: Cannot Mark Order", snackbarColor = resources.getColor(R.color.red))
                                }
                            }

                            is OrderInfoViewState.OrderResult.Failure.CannotLoadOrder -> {
                                Toast.makeText(this, "Cannot load order", Toast.LENGTH_SHORT).show()
                                // On a load failure, the previously shown order, if any, is drawn
                                // again, which restores its text and menu actions.
                                order?.let { showOrder(it, company) }
                            }

                            is OrderInfoViewState.OrderResult.Failure.OrderNotFound ->
                                Toast.makeText(this, "Order Not Found", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
        // The button title uses the estimate record name stored in preferences, for example
        // "Create " followed by that name.
        binding.titleEstimate.text =
            String.format("Create %s", PreferencesUtils.getInstance().restoreEstimateRecordName())

        binding.swiperefresh.setOnRefreshListener {
            binding.swiperefresh.isRefreshing = true
            // Pull-to-refresh reloads through the view model; LoadingFinished clears the
            // refreshing flag.
            viewModel.refreshOrder()
        }

        CustomerActivity2.setWindowFlag(
            this,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            false
        )
        window.statusBarColor = Color.TRANSPARENT


    }

    /**
     * Enables or disables every editable field together: the expected date, received date,
     * expected time, status block and payment spinner.
     */
    private fun setBlockButtons(isUnBlock: Boolean) {
        binding.expectedDateBlock.isClickable = isUnBlock
        binding.receivedDateBlock.isClickable = isUnBlock
        binding.expectedTimeBlock.isClickable = isUnBlock
        binding.statusBlock.isClickable = isUnBlock
        binding.statusSpinner.isEnabled = isUnBlock

    }


    /**
     * Rendering of the status badge is delegated to CustomSetter; this is used both by showOrder
     * and by OrderStatusUpdated.
     */
    fun setStatus(status: OrderStatus) {
        CustomSetter.setStatus(binding.statusBlock, status)
    }

    /**
     * Stores the order, fills every view and re-registers all click and selection listeners so
     * they capture this order. The company parameter is nullable, and each use falls back when it
     * is null.
     */
    private fun showOrder(order: Order, company: Company?) {
        this.order = order
        binding.hintAddress.text =
            if (order.deliveryDetails.deliveryMethod == DeliveryMethod.DELIVERY) "Delivery Address" else "Pickup Address"

        // Download is offered only when there is a supplier and its type is not INTEGRATED.
        itemMenuDownload?.isVisible = order.supplier != null
            && order.supplier?.type != VendorType.INTEGRATED

        // Edit with no supplier depends on whether the order is purchased, and edit with a
        // non-integrated supplier is always shown. An INTEGRATED supplier matches no branch, so
        // the item keeps its earlier visibility.
        when {
            order.supplier == null -> {
                itemMenuEdit?.isVisible = !order.isPurchased
            }
            order.supplier?.type != VendorType.INTEGRATED -> {
                itemMenuEdit?.isVisible = true
            }
        }

        // With no linked invoice, the FAB for creating one is shown; once an invoice exists, the
        // FAB is replaced by a link to it.
        if (order.invoice == null) {
            binding.fab.visibility = View.VISIBLE
            binding.linkBlockInvoice.visibility = View.GONE
        } else {
            binding.fab.visibility = View.GONE
            binding.linkBlockInvoice.visibility = View.VISIBLE

            // Builds the link title as a record name, " #" and the invoice id. For example, an
            // ESTIMATE with id 42 gives the estimate record name followed by " #42", and a
            // non-estimate gives "Invoice #42".
            StringBuilder().apply {
                append(
                    if (order.invoice?.status == InvoiceStatus.ESTIMATE) PreferencesUtils.getInstance()
                        .restoreEstimateRecordName()
                        .also { binding.txtRelatedInvoiceName.text = it } else
                        "Invoice".also { binding.txtRelatedInvoiceName.setText(R.string.invoice) }
                )
                append(" #")
                // A null invoice id is shown as 1000.
                append(order.invoice?.invoiceId ?: 1000)
            }.also {
                binding.txtRelatedInvoiceTitle.text = it.toString()
                binding.txtRelatedInvoiceTitle.setOnClickListener {
                    // The click opens the order's invoiceId, which onActivityResult may have set,
                    // not the id nested inside the invoice object.
                    order.invoiceId?.let { it1 -> InvoiceActivity.launch(this, it1, true) }
                }
            }
        }

        if (order.job == null) {
            binding.linkBlockJob.visibility = View.GONE
        } else {
            binding.linkBlockJob.visibility = View.VISIBLE
            binding.txtRelatedJobTitle.text =
                PreferencesUtils.getInstance().restoreMainRecordType()

            // The job link shows the job's type and opens JobActivity with the order's jobId.
            binding.txtRelatedJobTitle.text = order.job?.jobType
            binding.txtRelatedJobTitle.setOnClickListener {
                order.jobId?.let { it1 -> JobActivity.launch(this, it1, true) }
            }
        }

        if (order.project == null) {
            binding.linkBlockProject.visibility = View.GONE
        } else {
            binding.linkBlockProject.visibility = View.VISIBLE
            binding.txtRelatedProjectTitle.setText(R.string.project_record)
            // The project link shows the project name and opens ProjectActivity with the order's
            // projectId.
            binding.txtRelatedProjectTitle.text = order.project?.name

            binding.txtRelatedProjectTitle.setOnClickListener {
                order.projectId?.let { it1 -> ProjectActivity.launch(this, it1) }
            }
        }

        // These bundles are built once per showOrder and shared by both FAB actions. jobId and
        // projectId are asserted non-null whenever job or project is present.
        val isJobAvailable = order.job != null
        val jobData = if (isJobAvailable) {
            JobBundle(order.job?.jobType ?: "", order.jobId!!)
        } else null

        val projectData = if (order.project != null) {
            ProjectBundle(order.project?.name ?: "", order.projectId!!)
        } else null

        // Starts an invoice editor prefilled from this order with ESTIMATE status, items, customer
        // and any job or project, then collapses the FAB sheet. The customerId is asserted
        // non-null.
        binding.estimate.setOnClickListener {
            val title = "${order.customerName} - ${"Estimate"}"
            val invoiceStatus = InvoiceStatus.ESTIMATE

            val data = OrderDataBundle(
                title = title,
                invoiceStatus = invoiceStatus,
                items = order.items,
                customer = CustomerInfoBundle(order.customerId!!, order.customerName),
                job = jobData,
                project = projectData
            )
            EditInvoiceActivity.launchFromOrder(this, data)
            orderFab?.collapse()

        }

        // Same as the estimate action, but the new record starts with DRAFT status and an
        // "Invoice" title.
        binding.invoice.setOnClickListener {
            val title = "${order.customerName} - ${"Invoice"}"
            val invoiceStatus = InvoiceStatus.DRAFT

            val data = OrderDataBundle(
                title = title,
                invoiceStatus = invoiceStatus,
                items = order.items,
                customer = CustomerInfoBundle(order.customerId!!, order.customerName),
                job = jobData,
                project = projectData
            )
            EditInvoiceActivity.launchFromOrder(this, data)
            orderFab?.collapse()
        }

        when {
            // Send is shown only for a non-integrated supplier on an order that is not yet
            // purchased; no supplier or an INTEGRATED one hides it.
            order.supplier != null -> {
                when {
                    order.supplier?.type == VendorType.INTEGRATED -> itemMenuSend?.isVisible = false
                    else -> itemMenuSend?.isVisible = !order.isPurchased
                }
            }
            else -> {
                itemMenuSend?.isVisible = false
            }
        }
        when {
            // Order is the counterpart of send: it is shown for no supplier or an INTEGRATED
            // supplier while the order is not purchased, and left unchanged otherwise.
            order.supplier == null || order.supplier?.type == VendorType.INTEGRATED -> {
                itemMenuOrder?.isVisible = !order.isPurchased
            }
        }

        val country = company?.country
        // A null cuid leaves just "Purchase Order #".
        binding.titleOrder.text =
            "Purchase Order #" + if (order.cuid != null) order.cuid else ""

        binding.createAt.text = "Created: ${
            LocalizationFormat(country).longDateFormat().print(order.createdAt)
        }"

        setStatus(order.status)
        binding.txtOrderTitle.text = order.title
        // Selects the spinner row whose position equals the payment status index, matching the
        // adapter order set in onCreate.
        binding.statusSpinner.setSelection(order.paymentStatus.index)

        // The assigned user's name opens the member detail screen; it is left untouched when no
        // user is assigned.
        order.assignedUser?.let { member ->
            binding.txtAssignedUserName.text = member.fullName
            binding.txtAssignedUserName.setOnClickListener {
                MemberDetailActivityRefactored.launch(member.id!!, member.isManager, this)
            }
        }

        val customer = order.customer
        // Without a customer the block is hidden; with one it is shown and links to
        // CustomerActivity2.
        if (customer == null) {
            binding.customerBlock.visibility = View.GONE
        }

        customer?.let { customer ->
            binding.txtCustomerName.text = customer.presentationName
            binding.txtCustomerName.setOnClickListener {
                CustomerActivity2.launch(this, customer, false)
            }

            binding.customerBlock.visibility = View.VISIBLE
        }

        // Replaced on every showOrder so the listener always captures the latest order.
        binding.statusSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Maps the spinner position back to a status; only a real change mutates the
                    // order and asks the view model to save it, so re-selecting the current status
                    // sends nothing.
                    val paymentStatus = PaymentStatus.fromIndex(position)
                    if (paymentStatus != order.paymentStatus) {
                        order.paymentStatus = paymentStatus
                        viewModel.paymentStatusChanged(order)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // STUB
                }
            }

        binding.expectedDeliveryAtDate.text =
            LocalizationFormat(country).expectedDeliveryAtFormat()
                .print(order.expectedDeliveryAt)

        // Midnight is printed as "24:00" by the time format and shown as "00:00"
        val expectedDeliveryAt = LocalizationFormat(country).timeDateFormat()
            .print(order.expectedDeliveryAt)
        binding.expectedTime.text = if (expectedDeliveryAt == "24:00") "00:00" else expectedDeliveryAt

        // The received date is written only when set; otherwise the text stays as it was, and an
        // empty text makes the received picker start at now.
        order.receivedAt?.let { receivedAt ->
            binding.receivedDate.text = LocalizationFormat(country).expectedDeliveryAtFormat()
                .print(receivedAt)
        }

        // Orders without a supplier show the reece_max string resource as the supplier name.
        binding.supplierName.text = if (order.supplier != null) order.supplier?.name
            else resources.getString(R.string.reece_max)
        binding.orderNumber.text = order.orderNumber
        binding.deliveryAddress.text = buildAddress(order)

        // The order's own rate wins when non-zero, then the company default, then 0.0. For
        // example, an order rate of 0.0 with a company default of 10.0 uses 10.0.
        val taxRate = when {
            order.taxRate != 0.0 -> {
                order.taxRate
            }
            company != null -> {
                company.defaultTaxRate
            }
            else -> {
                0.0
            }
        }

        // A missing supplier is priced as INTEGRATED; subtotal, tax and total are each rounded and
        // prefixed with the company currency symbol, or the dollar symbol without a company.
        val pricing = price(order, taxRate, order.supplier?.type ?: VendorType.INTEGRATED)
        binding.pricingBlock.findViewById<TextView>(R.id.txt_subtotal).text =
            (company?.currency ?: Currency.DOLLAR).symbol +
                    DoubleNumberHelper.getRoundedNumber(pricing.subtotal)

        binding.pricingBlock.findViewById<TextView>(R.id.txt_tax_amount).text =
            (company?.currency ?: Currency.DOLLAR).symbol +
                    DoubleNumberHelper.getRoundedNumber(pricing.tax)

        binding.pricingBlock.findViewById<TextView>(R.id.txt_total).text =
            (company?.currency ?: Currency.DOLLAR).symbol +
                    DoubleNumberHelper.getRoundedNumber(pricing.total)

        // A null or empty supplier id hides the tax edit icon and shows the bare tax name.
        // Otherwise the rate used for pricing is appended, for example " (10.0%)", since a Double
        // prints with a decimal.
        if (order.supplier?.id.isNullOrEmpty()) {
            binding.pricingBlock.findViewById<ImageView>(R.id.editTaxImg).visibility = View.GONE
            binding.pricingBlock.findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax).text =
                LocalizationFormat(company?.country).taxName
        } else {
            binding.pricingBlock.findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax).text =
                StringBuilder().append(LocalizationFormat(company?.country).taxName)
                    .append(" (${taxRate}%)").toString()
        }

        val currency = company?.currency ?: Currency.DOLLAR

        // The measure and market header columns are hidden for a non-integrated supplier and shown
        // otherwise; they are only toggled when there are items.
        if (order.items.isNotEmpty()) {
            if ((order.supplier?.type != VendorType.INTEGRATED && order.supplier != null)) {
                binding.itemHeader.findViewById<TextView>(R.id.measure).visibility = View.GONE
                binding.itemHeader.findViewById<TextView>(R.id.market).visibility = View.GONE
            } else {
                binding.itemHeader.findViewById<TextView>(R.id.measure).visibility = View.VISIBLE
                binding.itemHeader.findViewById<TextView>(R.id.market).visibility = View.VISIBLE
            }
        }

        // The items list is rebuilt from this order with the same currency and supplier-type
        // fallback used for pricing.
        OrderItemsBlock(this, binding.itemsLayout)
            .build(order.items, currency, order.supplier?.type ?: VendorType.INTEGRATED)

        binding.statusBlock.setOnClickListener {
            // The dialog returns the chosen status; only a different one is written to the order
            // before orderStatusChanged is called.
            StatusDialog(this).build {
                when {
                    it != order.status -> {
                        order.status = it
                        viewModel.orderStatusChanged(order)
                    }

                }

            }
        }

        binding.expectedDateBlock.setOnClickListener {
            // The picker starts at the date parsed back from the displayed text using the same
            // format that printed it.
            showDatePicker(
                order, OrderDateField.EXPECTED_DELIVERY_AT, DateTime.parse(
                    binding.expectedDeliveryAtDate.text.toString(),
                    LocalizationFormat(country).expectedDeliveryAtFormat()
                )
            )

        }

        binding.receivedDateBlock.setOnClickListener {
            // Defaults to now when no received date has been shown yet; otherwise the displayed
            // text is parsed back.
            var dateTime = DateTime.now()
            val textTime = binding.receivedDate.text.toString()
            if (textTime.isNotEmpty()) {
                dateTime = DateTime.parse(
                    binding.receivedDate.text.toString(), LocalizationFormat(
                        company?.country
                    ).expectedDeliveryAtFormat()
                )
            }

            showDatePicker(order, OrderDateField.RECEIVED_AT, dateTime)
        }

        binding.expectedTimeBlock.setOnClickListener {

            val text = binding.expectedTime.text.toString()
            // Reverses the midnight mapping: a displayed "00:00" is parsed as "24:00", so it
            // matches the format that printed it.
            val dateTime = if (text != "00:00") binding.expectedTime.text.toString()
            else "24:00"
            val dateTime1 = DateTime.parse(dateTime, LocalizationFormat(country).timeDateFormat())
            showExpectedDeliveryTimePicker(order, dateTime1, binding.expectedTime, country)

        }
    }

    private fun setUpActionBar() {
        // The toolbar becomes the action bar with an up arrow, which onOptionsItemSelected routes
        // to onBackPressed.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflates the shared edit menu and keeps references to its four actions, hiding all of
        // them until showOrder decides which ones apply.
        menuInflater.inflate(com.lanlavex.fieldpulse.R.menu.edit, menu)
        itemMenuDownload = menu?.findItem(R.id.action_download)
        itemMenuSend = menu?.findItem(R.id.action_send)
        itemMenuEdit = menu?.findItem(R.id.action_edit)
        itemMenuOrder = menu?.findItem(R.id.action_order)

        itemMenuDownload?.isVisible = false
        itemMenuSend?.isVisible = false
        itemMenuEdit?.isVisible = false
        itemMenuOrder?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // An expanded FAB sheet is collapsed first, so a back press closes it instead of leaving
        // the screen.
        if (orderFab?.isExpanded() == true) {
            orderFab?.collapseBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Handles every menu action and always returns true, even for ids that match no branch.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when {
            id == android.R.id.home -> onBackPressed()
            // Requests storage read and write permissions before starting a download.
            id == R.id.action_download -> Dexter.withActivity(this)
                .withPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(object : BaseMultiplePermissionsListener() {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        when {
                            // The download is queued only when every permission is granted; a
                            // partial or null report does nothing.
                            report != null && report.areAllPermissionsGranted() -> {

                                val authorizeData =
                                    PreferencesUtils.getInstance().restoreAuthorizeData()

                                // Passes the shown order title, this order's id and the stored
                                // auth token to the worker under the keys it reads.
                                val data = Data.Builder()
                                    .putString(
                                        "order_name_extra",
                                        binding.titleOrder.text.toString()
                                    )
                                    .putString("file_id_extra", orderId)
                                    .putString("auth_token_extra", authorizeData.token)
                                    .build()
                                // The work runs once and waits until a network connection is
                                // available.
                                val myWorkRequest = OneTimeWorkRequest
                                    .Builder(PdfDownloadWorker::class.java)
                                    .setInputData(data)
                                    .setConstraints(
                                        Constraints
                                            .Builder()
                                            .setRequiredNetworkType(NetworkType.CONNECTED)
                                            .build()
                                    )
                                    .build()

                                val instance = WorkManager.getInstance(this@OrderActivity)

                                instance.enqueue(myWorkRequest)
                            }
                        }
                    }
                }).check()
            id == R.id.action_send -> {
                // Runs only if the expected delivery date is in the future; a null order skips the
                // action entirely.
                order?.validateExpectedDeliveryDate {
                    // With the default cc method the user's email is the cc value,
                    // otherwise the company's cc address is used
                    val ccEmail =
                        if (company.emailPrefs()?.get("default_cc_address_method")
                                .let(Company.MethodValue::of) == Company.MethodValue.DEFAULT
                        ) {
                            user?.email
                        } else {
                            company.emailPrefs()?.get("default_cc_address")
                        } ?: ""

                    // Opens the send screen with the email bundle and order id; a RESULT_OK from
                    // it refreshes the order in onActivityResult.
                    order?.toEmailBundle(ccEmail)?.let { orderEmailBundle ->
                        SendOrderActivity.launch(
                            this,
                            orderEmailBundle,
                            this.orderId
                        )
                    }
                }
            }

            // Opens the editor for this id; a RESULT_OK from it triggers a refresh in
            // onActivityResult.
            id == R.id.action_edit -> EditOrderActivity.launchForEdit(this, orderId)

            id == R.id.action_order -> {
                // Marks the order through the view model; progress and result arrive as
                // MarkOrderInProgress and OrderMarked or CannotMarkOrder.
                order?.validateExpectedDeliveryDate {
                    viewModel.orderClicked()
                }
            }
        }
        return true
    }

    /**
     * Runs postAction only when expectedDeliveryAt is set and strictly after now. A null or past
     * date shows a red snackbar instead.
     */
    private fun Order.validateExpectedDeliveryDate(postAction: () -> Unit) {
        when {
            expectedDeliveryAt?.isAfterNow == true -> postAction.invoke()
            else -> {
                binding.root.showSnackbar(
                    message = "Expected Delivery Date has to be in future.",
                    snackbarColor = resources.getColor(R.color.red)
                )
            }
        }
    }

    private fun showDatePicker(order: Order, dateField: OrderDateField, dateTime: DateTime) {
        // DatePickerDialog months are 0-based while Joda's monthOfYear is 1-based, hence the +1 in
        // the callback and the -1 for the initial month. For example, day 15 picked at month index
        // 2 becomes monthOfYear 3. The new value is always at 00:00, so picking a date resets the
        // time of day.
        DatePickerDialog(
            this, R.style.DialogPickerDate,
            { _, year, month, day ->
                val newOrder = DateTime(year, month + 1, day, 0, 0)
                // The order is mutated before the matching view model update; any other field
                // value does nothing.
                when (dateField) {
                    OrderDateField.EXPECTED_DELIVERY_AT ->
                        order.apply { expectedDeliveryAt = newOrder }
                            .also { viewModel.updateExpectedDeliveryTime(it) }
                    OrderDateField.RECEIVED_AT -> order.apply { receivedAt = newOrder }
                        .also { viewModel.updateReceivedAt(it) }
                    else -> {
                        // NO-OP
                    }
                }
            },
            dateTime.year,
            dateTime.monthOfYear - 1,
            dateTime.dayOfMonth
        )
            .show()
    }

    /**
     * Seeds the picker with the shown time and uses 12 or 24 hour mode according to the country
     * format.
     */
    private fun showExpectedDeliveryTimePicker(
        newOrder: Order,
        dateTime: DateTime,
        textTime: TextView,
        country: String?
    ) {
        val mTimePicker = TimePickerDialog(
            this,
            R.style.DialogPickerDate,
            { _, hourOfDay, minute ->
                val time = DateTime.parse(
                    binding.expectedDeliveryAtDate.text.toString(),
                    LocalizationFormat(country).expectedDeliveryAtFormat()
                )
                // Combines the date parsed from the displayed expected-date text with the picked
                // hour and minute, then saves it through the same update used by the date picker.
                newOrder.expectedDeliveryAt = DateTime(
                    time.year,
                    time.monthOfYear,
                    time.dayOfMonth,
                    hourOfDay,
                    minute
                )
                viewModel.updateExpectedDeliveryTime(newOrder)
            },
            dateTime.hourOfDay,
            dateTime.minuteOfHour,
            LocalizationFormat(country).is24HoursFormat()
        )
        mTimePicker.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these request codes are handled here; any other code goes to the superclass.
        when (requestCode) {
            6267 -> {
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK for request code 6267 carries an invoice_id, which is written
                    // onto the current order and saved through the view model.
                    data?.getStringExtra("invoice_id")?.let { invoiceId ->
                        order?.invoiceId = invoiceId
                        order?.let { viewModel.updateInvoiceId(it) }
                    }
                }
            }
            EditOrderActivity.REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    viewModel.refreshOrder()
                }
            }
            SendOrderActivity.REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    viewModel.refreshOrder()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun setUpAddButton() {
        // Builds the FAB sheet from the dim view, bottom sheet and FAB in the layout; the binding
        // must already be set.
        val dimView = binding.dimView
        val bottomSheet = binding.bottomSheet
        val fab = binding.fab
        orderFab = OrderBaseFabSheet(
            context = this,
            mDimView = dimView,
            bottomSheet = bottomSheet,
            fab = fab
        ).also {
            it.setFab()
        }
    }

    companion object {
        /**
         * Starts this screen for one order, passing its id under ORDER_ID, which the orderId field
         * reads back.
         */
        fun launch(context: Context, orderId: String) {
            Intent(context, OrderActivity::class.java)
                .also { it.putExtra(ORDER_ID, orderId) }
                .run(context::startActivity)
        }

        const val ORDER_ID = "order_id_extra"
    }
}
