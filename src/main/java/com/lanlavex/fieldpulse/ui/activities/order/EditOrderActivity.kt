/*
 * Edits a purchase order, creating one when the launch intent carries no order id. onCreate reads
 * the launch extras and wires the views. renderState then applies each EditOrderViewState that the
 * injected view model emits. Picker screens report back through onActivityResult, which passes
 * each result to the view model or writes it straight into activity fields. Those fields and
 * orderItems hold the working copy of the order: renderOrder fills them from a loaded order, and
 * the save menu action validates the form and passes them to viewModel.saveOrder. A supplier with
 * a null or empty id takes the integrated path, which loads branch data and allows pickup from a
 * branch.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.animation.LayoutTransition
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity
import com.lanlavex.fieldpulse.core.ui.util.ExternalLinkOpener
import com.lanlavex.fieldpulse.core.ui.util.lazyNullableArgument
import com.lanlavex.fieldpulse.core.ui.util.parcelableLazyArgument
import com.lanlavex.fieldpulse.core.ui.util.showSnackbar
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.di.module.EditOrderScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Currency
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.LineComponent
import com.lanlavex.fieldpulse.model.OpenMode
import com.lanlavex.fieldpulse.model.ProjectInfoBundle
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.invoice.item.ItemListMode
import com.lanlavex.fieldpulse.model.order.DeliveryMethod
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.model.order.PaymentStatus
import com.lanlavex.fieldpulse.model.order.VendorType
import com.lanlavex.fieldpulse.model.util.DoubleNumberHelper.getRoundedNumber
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.orders.databinding.ActivityEditOrderBinding
import com.lanlavex.fieldpulse.orders.model.Order
import com.lanlavex.fieldpulse.orders.model.OrderParent
import com.lanlavex.fieldpulse.orders.model.ReeceData
import com.lanlavex.fieldpulse.orders.model.Supplier
import com.lanlavex.fieldpulse.orders.model.calculatePrice
import com.lanlavex.fieldpulse.orders.ui.adapters.AutoCompleteTextViewAdapter
import com.lanlavex.fieldpulse.orders.ui.state.EditOrderViewState
import com.lanlavex.fieldpulse.orders.ui.views.dialogs.NewSupplierDialog
import com.lanlavex.fieldpulse.orders.ui.views.dialogs.StatusDialog
import com.lanlavex.fieldpulse.orders.ui.views.items.OrderItemsBlock
import com.lanlavex.fieldpulse.orders.util.CustomSetter
import com.lanlavex.fieldpulse.orders.util.toInvoiceItemTemplate
import com.lanlavex.fieldpulse.orders.util.toOrderItem
import com.lanlavex.fieldpulse.orders.viewmodel.EditOrderViewModel
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.ui.activities.order.lifecycle.ReeceCatalogueItemsSyncObserver
import com.lanlavex.fieldpulse.ui.fragments.items.ItemMode
import com.lanlavex.fieldpulse.utils.DoubleNumberHelper
import com.lanlavex.fieldpulse.utils.Utils
import java.io.IOException
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Holds the working order in plain mutable fields. Customer, assigned user, supplier and linked
 * entities go through the view model first. Items, tax rate, dates, payment status and delivery
 * choices stay here until save passes them all to saveOrder.
 */
class EditOrderActivity : BaseFieldpulseActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil before injection and before any view is touched.
     * Every lazy view array below depends on it.
     */
    lateinit var binding: ActivityEditOrderBinding

    /**
     * Injected in onCreate by a component built with orderId, so it exists only after the inject
     * call returns.
     */
    @Inject
    lateinit var viewModel: EditOrderViewModel

    /**
     * Supplies the country (labels, date formats, tax name), the default tax rate, the currency
     * and the home branch used for pickup.
     */
    @Inject
    lateinit var company: Company

    /**
     * Null means create mode: suppliers are loaded in onCreate, and setOnClickListeners wires the
     * customer and assigned-member pickers only in this case.
     */
    private val orderId by lazyNullableArgument<String>(ORDER_ID)

    // Falls back to an empty parent when the extra is missing
    private val parentOrder: OrderParent by parcelableLazyArgument(ORDER_PARENT, OrderParent())

    /**
     * Currently chosen supplier, set from SupplierSelected and renderOrder. A null value or an
     * empty id marks the integrated supplier, which changes the item list mode, tax editing, the
     * vendor fields sent on save and the market column.
     */
    private var supplier: Supplier? = null

    /**
     * Customer of the linked job, invoice or project. When a different customer is assigned later,
     * the link is dropped through viewModel.unlinkEntity. Null means nothing is linked.
     */
    private var linkedEntityCustomerId: String? = null

    /**
     * Set only when a branch is picked from the autocomplete list or an order is loaded. Showing
     * the home-branch address alone leaves both null, so save then sends the street address text.
     */
    private var pickupBranchId: String? = null
    private var pickupBranchAddress: String? = null

    /**
     * Set when the parent invoice carries items of type reece-item or when the NewOrder state
     * reports the default supplier. Read when suppliers finish loading, to preselect that supplier
     * and enable item adding.
     */
    private var isReeceSupplier = false

    /**
     * Working list of items that is shown and saved. It is filled from a parent invoice, a loaded
     * order, the item screen and catalogue results. Redisplay it through showOrderItems after
     * every change so the totals stay in step.
     */
    val orderItems = mutableListOf<OrderItem>()
    /**
     * Starts as delivery. The delivery and pickup buttons toggle it, and a loaded order's method
     * replaces it.
     */
    var deliveryMethod = DeliveryMethod.DELIVERY
    /**
     * Sent unchanged on save; only renderOrder replaces this starting value.
     */
    var status = OrderStatus.COMPOSE
    /**
     * Null until a loaded order or a payment button sets it; save falls back to UNPAID.
     */
    private var paymentStatus: PaymentStatus? = null

    /**
     * Percentage: 10.0 is shown as the tax name followed by (10.0%). While null, totals are not
     * recalculated and the item screen gets the company default instead.
     */
    var taxRate: Double? = null

    /**
     * Chosen customer. Its id is sent on save and passed to the job, invoice and project pickers.
     */
    private var customer: Customer? = null
    private var projectId: String? = null
    private var jobId: String? = null
    private var invoiceId: String? = null
    private var assignedUser: User? = null

    /**
     * These three hold Unix timestamps made by Utils.toUnixTimestamp and read back with
     * DateTimeHelper.fromSeconds. A null receivedAt or expectedDeliveryAt is sent as null.
     */
    private var orderAt: Long? = null
    private var expectedDeliveryAt: Long? = null
    private var receivedAt: Long? = null

    /**
     * Copied from the assigned user. When that user has no phone, the visible phone and email
     * fields are read on save instead.
     */
    private var orderEmail: String? = null
    private var orderPhone: String? = null

    private var openPickerState: OpenPickerState = OpenPickerState.NOT_OPENED

    /**
     * Created on the first place lookup and reused by all three coordinate helpers.
     */
    private val mGeocoder by lazy {
        Geocoder(this, Locale.getDefault())
    }

    /**
     * Falls back to dollars when the company has no currency.
     */
    private val currency by lazy { company.currency ?: Currency.DOLLAR }

    /**
     * renderLinkedEntityButton looks entries up by view id. Every id passed to it must belong to
     * one of these five buttons, or first throws.
     */
    private val linkedEntityButtons by lazy {
        arrayOf(binding.btnNone, binding.btnJob, binding.btnInvoice, binding.btnProject, binding.btnEstimate)
    }

    /**
     * The three payment buttons are restyled together whenever one is pressed or its touch is
     * cancelled.
     */
    private val paymentStatusButtons by lazy {
        arrayOf(binding.unpaidBtn, binding.partiallyPaidBtn, binding.paidBtn)
    }

    /**
     * Read on first use. It becomes the default assignee for new orders and is handed to the
     * catalogue sync observer.
     */
    private val currentUser by lazy { User.getAuthUser() }

    companion object {
        /**
         * Request code used by launchForEdit; the caller receives RESULT_OK after an update or
         * after a new order is created.
         */
        const val REQUEST_CODE = 3867

        /**
         * Matched against the place autocomplete result in onActivityResult.
         */
        private const val AUTOCOMPLETE_REQUEST_CODE = 1201

        /**
         * launchForEdit and launchForCreateFromParent write these keys as string literals, so each
         * literal must stay equal to its constant.
         */
        private const val ORDER_ID = "order_id_extra"
        private const val ORDER_PARENT = "PARENT_ORDER"

        const val ATTACHMENT_PICKER_CALL_KEY = "ATTACHMENT_PICKER_CALL_KEY"

        /**
         * Started without a result, so the caller is not notified when the new order is saved.
         */
        fun launchForCreate(context: Context){
            context.startActivity(Intent(context, EditOrderActivity::class.java))
        }

        /**
         * Takes an Activity because it waits for a result under REQUEST_CODE.
         */
        fun launchForEdit(context: Activity, orderId: String) {
            val intent = Intent(context, EditOrderActivity::class.java)
            intent.putExtra("order_id_extra", orderId)
            context.startActivityForResult(intent, REQUEST_CODE)
        }

        /**
         * The parent's customer, job, project or invoice prefill the form in onCreate and fix the
         * link to that entity.
         */
        @JvmStatic
        fun launchForCreateFromParent(context: Context, parentOrder: OrderParent) {
            context.startActivity(
                Intent(context, EditOrderActivity::class.java)
                    .putExtra("PARENT_ORDER", parentOrder)
            )
        }
    }

    /**
     * Order of steps matters. The binding exists before injection, and injection happens before
     * company or viewModel is used. The view-state observer is attached before loadOrder. The
     * parent-order prefill runs last, after the static labels and listeners are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_order)
        // Builds the screen component with this activity and orderId. company and viewModel stay
        // unset until inject returns.
        fieldpulseComponent().editOrderScreenComponent().withActivity(this).withModule(EditOrderScreenModule(orderId)).build().inject(this)

        setUpActionBar()
        supportActionBar?.title = "Edit Purchase Order"
        // Lets the parent layout animate size changes, such as the address fields swapping when
        // the delivery method changes.
        binding.parentAnimation.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // The item header's tax column shows the country's tax name.
        binding.itemHeader.findViewById<TextView>(R.id.gstText).text = LocalizationFormat(company.country).taxName
        // Defaults the percentage to 0.0 when the company has none, so the label below shows
        // (0.0%) rather than null.
        taxRate = if (company?.defaultTaxRate != null) company?.defaultTaxRate else 0.0
        binding.pricingBlock.findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax).text = "${LocalizationFormat(company?.country).taxName} ($taxRate%)"

        // The same is24HoursFormat check picks one of two label sets for all five address fields.
        // For example, a true result labels the city field Suburb and the zip field Post Code.
        binding.streetAddress.hintView.text = if (LocalizationFormat(company?.country).is24HoursFormat()) "Street Address" else "Address"
        binding.addressTwo.hintView.text = if (LocalizationFormat(company?.country).is24HoursFormat()) "Address 2" else "Apt/FL/STE #"
        binding.suburb.hintView.text = if (LocalizationFormat(company?.country).is24HoursFormat()) "Suburb" else "City"
        binding.state.hintView.text = if (LocalizationFormat(company?.country).is24HoursFormat()) "State/Territory" else "State"
        binding.postCode.hintView.text = if (LocalizationFormat(company?.country).is24HoursFormat()) "Post Code" else "Zip Code"


        // The dialog's name and email go to viewModel.createSupplier; the resulting state adds the
        // new row in renderState.
        binding.btnCreatedSupplier.setOnClickListener {
            showNewSupplierDialog(this, it)
        }

        // Edit mode skips this, because renderOrder shows the loaded order's supplier.
        if (orderId == null) {
            viewModel.loadSuppliers(null)
        }

        // Only companies with the integration flag register the catalogue sync observer. It
        // follows this activity's lifecycle and uses the stored auth token.
        if (company.isReeceEnabled) {

            val authData = PreferencesUtils.getInstance().restoreAuthorizeData()
            val mReeceItemSyncObserver = ReeceCatalogueItemsSyncObserver(applicationContext, currentUser, authData.token)
            lifecycle.addObserver(mReeceItemSyncObserver)

        }



        // All view-model output reaches the screen through renderState.
        viewModel.viewState.observe(this) { viewState ->
            renderState(this, viewState)
        }


        // The estimate and job buttons use the record names stored in preferences rather than
        // fixed labels.
        binding.btnEstimate.setText(PreferencesUtils.getInstance().restoreEstimateRecordName())
        binding.btnJob.setText(PreferencesUtils.getInstance().restoreMainRecordType())


        // Opens the place autocomplete overlay, limited to the company country and seeded with the
        // current street text. The chosen place fills street, suburb, state and post code in
        // onActivityResult.
        binding.streetAddress.setClickListener {

            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)

            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .setCountry(company.country)
                    .setInitialQuery(binding.streetAddress.getText())
                    .build(this)

            startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)

        }

        binding.btnProject.setOnClickListener { onProjectClick() }
        binding.btnInvoice.setOnClickListener { onSelectInvoiceClick() }
        binding.btnEstimate.setOnClickListener { onSelectInvoiceOptionClick() }
        binding.btnJob.setOnClickListener { onSelectJobsClick() }

        // Its results arrive as view states: OrderLoaded leads to renderOrder, and NewOrder to the
        // create-mode setup.
        viewModel.loadOrder()

        // Tax editing opens from this icon; renderOrder hides the icon for integrated suppliers.
        binding.pricingBlock.findViewById<ImageView>(R.id.editTaxImg).setOnClickListener { onTaxRateClick() }



        // A parent customer fills the customer and address fields, and the customer field is
        // locked at half opacity.
        parentOrder.customer?.let {


            customer = parentOrder.customer
            var customerName = customer?.presentationName

            binding.customerName.editText.setText(customerName)
            binding.customerName.disableClick()
            binding.customerName.editText.alpha = 0.5f

            binding.streetAddress.editText.setText(customer?.address)
            binding.addressTwo.editText.setText(customer?.address2)

            binding.suburb.editText.setText(customer?.city)
            binding.state.editText.setText(customer?.state)
            binding.postCode.editText.setText(customer?.zipCode)
        }

        // A parent job, project or invoice links that entity, highlights its button and hides
        // Unlink, so this link cannot be removed here. If the parent carries more than one, each
        // later block overwrites the hint text and linkedEntityCustomerId, and the invoice block
        // runs last.
        parentOrder.job?.let { job ->

            jobId = job.id
            linkedEntityCustomerId = job.customer

            binding.hint1.text = "Link ${PreferencesUtils.getInstance().restoreMainRecordType()}"

            renderLinkedEntityButton(binding.btnJob.id)
            setupLinkedEntityInfo(parentOrder.job?.jobType ?: "")
            binding.btnUnlink.visibility = View.GONE
        }

        parentOrder.project?.let { project ->

            binding.hint1.text = "Link Project"

            projectId = project.projectId
            linkedEntityCustomerId = project.customerId

            renderLinkedEntityButton(binding.btnProject.id)
            setupLinkedEntityInfo("Project #${parentOrder.project?.projectCuid}")
            binding.btnUnlink.visibility = View.GONE
        }

        parentOrder.invoice?.let { invoice ->

            val isEstimate = invoice?.status == InvoiceStatus.ESTIMATE
            // The estimate record name comes from preferences; every other invoice status is
            // labelled Invoice.
            val linkedEntityName = if(isEstimate) PreferencesUtils.getInstance().restoreEstimateRecordName() else "Invoice"
            binding.hint1.text = "Link $linkedEntityName"

            invoiceId = parentOrder.invoice?.id
            linkedEntityCustomerId = parentOrder.invoice?.customer
            setupLinkedEntityInfo("$linkedEntityName " + title)

            val button = if (isEstimate) binding.btnEstimate else binding.btnInvoice

            renderLinkedEntityButton(button.id)

            // Replaces the title set just above with the label and the invoice's own number.
            setupLinkedEntityInfo("$linkedEntityName #${parentOrder.invoice?.invoiceId}")
            binding.btnUnlink.visibility = View.GONE

            // Collects every line component of every line item whose type is reece-item. For
            // example, two line items holding three such components in total give three order
            // items below.
            val components = invoice?.lineItems?.flatMap { it.lineComponents }?.filter { it.type == "reece-item" }

          // Any such item forces the integrated path: branch data is loaded and the integrated
          // supplier is marked for selection.
          if (components.isNullOrEmpty().not()) {
              viewModel.loadReeceRelatedData()

              components?.forEach {


                  val item = it.toOrderItem()
                  // Each item keeps its own tax rate and falls back to the company default when it
                  // has none.
                  item.taxRate = it.taxRate ?: company.defaultTaxRate
                  orderItems.add(item)


              }

              // The flag set next lets SuppliersLoaded select this supplier again once the list
              // arrives.
              binding.supplierBlock.setSelectedReece()
              isReeceSupplier = true
              showOrderItems(orderItems)
              if (!isReeceSupplier) {
              binding.itemHeader.findViewById<TextView>(R.id.market).visibility = View.GONE
                  }
          } else {
              // Without such items, every component of every line item is copied without touching
              // tax rates, and the market column is hidden.
              val items: List<OrderItem>? = parentOrder.invoice?.lineItems?.flatMap { it.lineComponents.map { components ->


                  components.toOrderItem() } }

              items?.let {
                  orderItems.addAll(it)
              }
              showOrderItems(orderItems)
              binding.itemHeader.findViewById<TextView>(R.id.market).visibility = View.GONE
          }
        }

        // Stays hidden until ReeceDataReady, or SuppliersLoaded with isReeceSupplier set, shows
        // it.
        binding.btnReeceCatalogue.visibility = View.GONE



    }

    /**
     * Passes the name and email from the dialog's callback to viewModel.createSupplier.
     */
    private fun showNewSupplierDialog(activity: EditOrderActivity, view: View) {
        val dialog = NewSupplierDialog(activity)
        dialog.show { name, email -> activity.viewModel.createSupplier(name, email) }
    }

    /**
     * Dispatches the sealed view-state hierarchy through nested when blocks; a state that no
     * branch matches changes nothing. Most branches both update views and copy data into the
     * activity fields that save reads later.
     */
    private fun renderState(activity: EditOrderActivity, state: EditOrderViewState) {
        when (state) {
            is EditOrderViewState.LoadingStarted -> {
                // Content is made INVISIBLE rather than GONE, so the layout keeps its size while
                // the progress bar shows.
                binding.content.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
            }
            is EditOrderViewState.LoadingFinished -> {
                binding.content.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
            is EditOrderViewState.EditOrderState -> {
                when (state) {
                    is EditOrderViewState.EditOrderState.OrderSaving -> {
                        if (state.isLoading) {
                            // The elvis return only leaves renderState early when no loading
                            // dialog exists. Otherwise the dialog is shown while the save runs and
                            // dismissed afterwards.
                            dialogLoading?.show() ?: return
                        } else {
                            dialogLoading?.dismiss() ?: return
                        }
                    }
                    is EditOrderViewState.EditOrderState.OrderCreating -> {
                        if (state.isLoading) {
                            dialogLoading?.show() ?: return
                        } else {
                            dialogLoading?.dismiss() ?: return
                        }
                    }
                    is EditOrderViewState.EditOrderState.NewOrder -> {
                        // Create mode: the current user becomes the default assignee, tax resets
                        // to the company default and the click listeners are wired. renderOrder
                        // does the same wiring for edit mode.
                        binding.content.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        activity.viewModel.setOrderAssignedUser(activity.currentUser)
                        activity.taxRate = activity.company.defaultTaxRate ?: 0.0
                        binding.pricingBlock.findViewById<TextView>(R.id.txt_tax).text =
                            "${LocalizationFormat(activity.company.country).taxName} (${activity.taxRate}%)"
                        activity.setOnClickListeners()
                        // Only sets the flag; the supplier row is selected when SuppliersLoaded
                        // reads it.
                        if (state.isReeceDefaultSupplier) {
                            activity.isReeceSupplier = true
                        }
                    }
                    is EditOrderViewState.EditOrderState.Result -> {
                        when (state) {
                            is EditOrderViewState.EditOrderState.Result.Success -> {
                                when (state) {
                                    is EditOrderViewState.EditOrderState.Result.Success.OrderLoaded -> {
                                        activity.renderOrder(state.order)
                                    }
                                    is EditOrderViewState.EditOrderState.Result.Success.NewOrderCreated -> {
                                        // Opens the new order in the order screen and closes this
                                        // one with RESULT_OK, for callers that waited on
                                        // REQUEST_CODE.
                                        OrderActivity.launch(activity, state.order.id)
                                        activity.setResult(Activity.RESULT_OK)
                                        activity.finish()
                                    }
                                    is EditOrderViewState.EditOrderState.Result.Success.OrderUpdated -> {
                                        activity.setResult(Activity.RESULT_OK)
                                        activity.finish()
                                    }
                                }
                            }
                            is EditOrderViewState.EditOrderState.Result.Failure -> {
                                // A failure leaves the form as it is, so the user can save again.
                                binding.rootView.showSnackbar(state.reason, activity.resources.getColor(R.color.red))
                            }
                        }
                    }
                }
            }
            is EditOrderViewState.LinkedEntityState -> {
                when (state) {
                    is EditOrderViewState.LinkedEntityState.EntityLinked -> {
                        // Every kind first shows the linked block with the state's title. The
                        // invoice branch then replaces that title with one prefixed by Invoice or
                        // by the estimate record name.
                        val title = state.title
                        activity.setupLinkedEntityInfo(title)
                        when (state) {
                            is EditOrderViewState.LinkedEntityState.EntityLinked.JobLinked -> {
                                // Each kind stores its id and customer id, highlights its button
                                // and replaces the chosen customer with the entity's customer,
                                // clearing any empty-customer error. Ids of the other kinds keep
                                // their values until EntityUnlinked.
                                jobId = state.job.id
                                linkedEntityCustomerId = state.job.customer
                                binding.hint1.text = "Link ${PreferencesUtils.getInstance().restoreMainRecordType()}"
                                activity.renderLinkedEntityButton(binding.btnJob.id)
                                customer = state.job.relatedCustomer
                                binding.customerName.editText.setText(customer?.presentationName)
                                binding.customerName.editText.error = null
                            }
                            is EditOrderViewState.LinkedEntityState.EntityLinked.InvoiceLinked -> {
                                val isEstimate = state.invoice.status == InvoiceStatus.ESTIMATE
                                val entityName = if (isEstimate) {
                                    PreferencesUtils.getInstance().restoreEstimateRecordName()
                                } else {
                                    "Invoice"
                                }
                                binding.hint1.text = "Link $entityName"
                                invoiceId = state.invoice.id
                                linkedEntityCustomerId = state.invoice.customer
                                activity.setupLinkedEntityInfo("$entityName $title")
                                activity.renderLinkedEntityButton(
                                    if (isEstimate) binding.btnEstimate.id else binding.btnInvoice.id)
                                customer = state.invoice.relatedCustomer
                                binding.customerName.editText.setText(customer?.presentationName)
                                binding.customerName.editText.error = null
                            }
                            is EditOrderViewState.LinkedEntityState.EntityLinked.ProjectLinked -> {
                                binding.hint1.text = "Link Project"
                                projectId = state.project.id
                                linkedEntityCustomerId = state.project.customerId
                                activity.renderLinkedEntityButton(binding.btnProject.id)
                                customer = state.project.customer
                                binding.customerName.editText.setText(customer?.presentationName)
                                binding.customerName.editText.error = null
                            }
                        }
                    }
                    is EditOrderViewState.LinkedEntityState.EntityUnlinked -> {
                        // Unlinking shows the link buttons again, forgets every linked id so none
                        // is sent on save, and selects the None button.
                        binding.block3.visibility = View.VISIBLE
                        binding.linkedBlock.visibility = View.GONE
                        linkedEntityCustomerId = null
                        projectId = null
                        invoiceId = null
                        jobId = null
                        activity.renderLinkedEntityButton(binding.btnNone.id)
                        // Greys every button's background again and paints only None blue; None
                        // keeps the white text set just above.
                        activity.clearSelectedButton()
                    }
                }
            }
            is EditOrderViewState.AssignedUserState.NewUserAssigned -> {
                // Stores the user and copies the user's phone and email into the fields sent on
                // save.
                assignedUser = state.user
                binding.assignedMember.editText.setText(assignedUser?.fullName)
                orderPhone = assignedUser?.phone
                orderEmail = assignedUser?.email
                // Phone and email fields are only shown when the assigned user has no phone
                if (!orderPhone.isNullOrEmpty()) {
                    binding.phoneText.visibility = View.GONE
                    binding.emailText.visibility = View.GONE
                } else {
                    // When the user has no phone, the visible fields are read on save: email is
                    // prefilled, and phone is left as the user types it.
                    binding.phoneText.visibility = View.VISIBLE
                    binding.emailText.visibility = View.VISIBLE
                    binding.emailText.editText.setText(assignedUser?.email)
                }
                viewModel.onUserSet()
            }
            is EditOrderViewState.AssignedCustomerState.CustomerAssigned -> {
                // A customer that differs from the linked entity's customer unlinks that entity.
                // The same id keeps the link and skips onCustomerSet. Example: a job linked for
                // customer c7, then customer c9 chosen, leads to unlinkEntity.
                customer = state.customer
                binding.customerName.editText.setText(customer?.presentationName)
                binding.customerName.editText.error = null
                when {
                    linkedEntityCustomerId != null -> {
                        if (customer?.id != linkedEntityCustomerId)
                            viewModel.unlinkEntity()
                    }
                    else -> viewModel.onCustomerSet()
                }
            }
            is EditOrderViewState.SuppliersState -> {
                when (state) {
                    is EditOrderViewState.SuppliersState.SupplierSelected -> {
                        // A null or empty supplier id means the integrated supplier: branch data
                        // is loaded and the address section follows the current delivery method.
                        // Any other supplier always shows the street address, even when pickup is
                        // selected.
                        supplier = state.supplier
                        when {
                            supplier?.id.isNullOrEmpty() -> {
                                viewModel.loadReeceRelatedData();
                                if (deliveryMethod == DeliveryMethod.PICKUP)
                                    activity.showBranchAddress()
                                else
                                    activity.showStreetAddress()
                            }
                            else -> {
                                activity.showStreetAddress()
                                viewModel.onSupplierSet()
                            }
                        }
                    }
                    is EditOrderViewState.SuppliersState.NewSupplierCreating -> {
                        Timber.d("Started Supplier Creating")
                    }
                    is EditOrderViewState.SuppliersState.LoadingSuppliers -> {
                        Timber.d("Started Suppliers Loading")
                        // The supplier block shows its own spinner while the list loads.
                        binding.supplierBlock.showProgress(state.isLoading)
                    }
                    is EditOrderViewState.SuppliersState.Result -> {
                        when (state) {
                            is EditOrderViewState.SuppliersState.Result.Success -> {
                                when (state) {
                                    is EditOrderViewState.SuppliersState.Result.Success.SuppliersLoaded -> {
                                        binding.supplierBlock.addSupplierViews(state.suppliers) { selected ->
                                            activity.viewModel.setSupplier(selected)
                                        }
                                        // After the rows are added, the flag from the parent
                                        // invoice or from NewOrder preselects the integrated
                                        // supplier, enables Add Items at full opacity and shows
                                        // the catalogue button.
                                        if (isReeceSupplier) {
                                            binding.supplierBlock.setSelectedReece()
                                            binding.btnAddItems.alpha = 1f
                                            binding.btnAddItems.isEnabled = true
                                            binding.btnReeceCatalogue.visibility = View.VISIBLE
                                        }
                                    }
                                    is EditOrderViewState.SuppliersState.Result.Success.NewSupplierCreated -> {
                                        binding.supplierBlock.addSupplierView(state.supplier) { selected ->
                                            activity.viewModel.setSupplier(selected)
                                        }
                                    }
                                }
                            }
                            is EditOrderViewState.SuppliersState.Failure -> {
                                Timber.d("Cannot Load Suppliers")
                            }
                        }
                    }
                }
            }
            is EditOrderViewState.ReeceDataState -> {
                when (state) {
                    is EditOrderViewState.ReeceDataState.LoadingReeceData -> {

                    }
                    is EditOrderViewState.ReeceDataState.Result.Success.ReeceDataReady -> {
                        val reeceData = state.reeceData
                        // Branch suggestions feed the pickup autocomplete. Its text starts as the
                        // company's home-branch address, or empty when no branch number matches.
                        val adapter = AutoCompleteTextViewAdapter(
                            context = activity,
                            suggestions = reeceData.reeceBranches,
                        )
                        binding.branchAddress.autocompleteText.setAdapter(adapter)
                        val branchNumber = activity.company.reeceObject?.homeBranch?.branchNumber
                        val branch = reeceData.reeceBranches.firstOrNull { it.branchNumber == branchNumber }
                        binding.branchAddress.autocompleteText.setText(branch?.address)
                        // Only picking from the list records the branch id and address; the
                        // prefilled home-branch text does not.
                        binding.branchAddress.autocompleteText.setOnItemClickListener { parent, view, position, id ->
                            onBranchSelected(adapter, position)
                        }
                        val button = binding.btnReeceCatalogue
                        button.visibility = View.VISIBLE
                        // Opens the checkout screen with the loaded branch and catalogue data.
                        button.setOnClickListener {
                            ReeceCheckoutActivity.launch(activity, reeceData)
                        }
                    }
                    is EditOrderViewState.ReeceDataState.Result.Success.ReeceCatalogueItemsAdded -> {
                        // Catalogue items are appended to the working list; nothing is merged or
                        // deduplicated.
                        orderItems.addAll((state as EditOrderViewState.ReeceDataState.Result.Success.ReeceCatalogueItemsAdded).items)
                        activity.showOrderItems(orderItems)
                    }
                    is EditOrderViewState.ReeceDataState.Result.Failure.FailedToLoadReeceData -> {
                        Timber.d("Cannot load branch list")
                    }
                }
            }
            is EditOrderViewState.ValidationState.ValidationError -> {
                // The four known errors put their message on the matching field and in a red
                // snackbar. Any other validation error gets the generic message.
                when(state) {
                    is EditOrderViewState.ValidationState.ValidationError.CustomerIsEmpty -> {
                        val message = "\u0421ustomer Cannot Be Empty"
                        binding.customerName.editText.error = message
                        binding.rootView.showSnackbar(message, activity.resources.getColor(R.color.red))
                    }
                    is EditOrderViewState.ValidationState.ValidationError.ItemsIsEmpty -> {
                        binding.rootView.showSnackbar("Order must contain at least one Item", activity.resources.getColor(R.color.red))
                    }
                    is EditOrderViewState.ValidationState.ValidationError.OrderPhoneIsEmpty -> {
                        val message = "Phone Cannot Be Empty"
                        binding.phoneText.editText.error = message
                        binding.rootView.showSnackbar(message, activity.resources.getColor(R.color.red))
                    }
                    is EditOrderViewState.ValidationState.ValidationError.OrderEmailIsEmpty -> {
                        val message = "Email Cannot Be Empty"
                        binding.emailText.editText.error = message
                        binding.rootView.showSnackbar(message, activity.resources.getColor(R.color.red))
                    }
                    else -> {
                        binding.rootView.showSnackbar("Oops Something Went Wrong", activity.resources.getColor(R.color.red))
                    }
                }
            }
        }
    }

    /**
     * The customer and team-member pickers are wired only when creating, since renderOrder
     * disables those fields for editing. Item and delivery buttons are wired in both modes. Called
     * from the NewOrder branch and from renderOrder.
     */
    private fun setOnClickListeners() {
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

    /**
     * Picks the item screen's list mode from the supplier: a non-empty id gives ONLY_FIELDPULSE,
     * while a null supplier or an empty id gives ONLY_REECE. Tax falls back to the company default
     * when taxRate is null.
     */
    private fun onAddItemsClick() {
        val defaultTaxRate = taxRate ?: company.defaultTaxRate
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

    /**
     * Highlights Delivery, greys Pickup and always shows the street address fields, whatever the
     * supplier.
     */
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
        showStreetAddress()
    }

    /**
     * Reads the supplier from the supplier block rather than from the supplier field. With no
     * selection at all the id is null, so branch data is loaded and the branch view is shown.
     */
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
        val supplierId = binding.supplierBlock.getSelectedSupplier()?.id
        if ((supplierId.isNullOrEmpty())) {
            viewModel.loadReeceRelatedData()
            showBranchAddress()
        } else {
            showStreetAddress()
        }
    }

    /**
     * Applies the selected or unselected colours shared by the delivery and pickup buttons.
     */
    private fun Button.setIndication(
        backgroundColor: Int,
        textColor: Int
    ) {
        setBackgroundColor(backgroundColor)
        setTextColor(textColor)
    }

    /**
     * Takes the suggestion at the tapped position; a null item clears both the branch id and the
     * address.
     */
    private fun onBranchSelected(
        adapter: AutoCompleteTextViewAdapter,
        position: Int
    ) {
        val selectedLocation = adapter.getItem(position)
        pickupBranchId = selectedLocation?.branchNumber
        pickupBranchAddress = selectedLocation?.address
    }

    private fun onReeceCatalogueClick(data: ReeceData) {
        viewModel.onOpenReeceCatalogueClicked()
        ExternalLinkOpener(this).openUrl(data.reeceCatalogueUrl)
    }

    /**
     * Each picker gets the current customer id, which may be null, and answers through
     * onActivityResult with its LINK_ request code.
     */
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

    /**
     * Opens a numeric decimal input prefilled with the current rate; the entered text goes to
     * onTaxRateEntered.
     */
    private fun onTaxRateClick() {
        MaterialDialog.Builder(getActivity())
            .title(LocalizationFormat(company.country).taxName)
            .inputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .titleColorRes(R.color.black_text)
            .backgroundColorRes(R.color.background_dialog)
            .contentColorRes(R.color.gray_text)
            .positiveColorRes(R.color.jelly_bean)
            .negativeColorRes(R.color.red)
            .input(
                LocalizationFormat(company.country).taxName,
                taxRate.toString()
            ) { dialog: MaterialDialog, input: CharSequence ->
                onTaxRateEntered(dialog, input)
            }
            .cancelable(true)
            .positiveText(R.string.ok)
            .show()
    }

    /**
     * Accepts rates from 0 to 100 inclusive. For example, 12.5 updates the rate, label and totals,
     * while 150, or text that throws NumberFormatException, changes nothing and shows no message.
     * Item rows are rebuilt after the totals.
     */
    private fun onTaxRateEntered(
        dialog: MaterialDialog,
        input: CharSequence
    ) {
        try {
            val newTaxRate = DoubleNumberHelper.valueOfNegative(input.toString())
            if ((newTaxRate >= 0.0) && (newTaxRate <= 100.0)) {
                taxRate = DoubleNumberHelper.formatTaxRate(newTaxRate, 4)
                binding.pricingBlock
                    .findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax).text =
                    "${LocalizationFormat(company.country).taxName} (${taxRate}%)"
                // taxRate value has changed, so change orderItem tax rates as well
                recalculatePrice(orderItems)
                showOrderItems(orderItems)
            }
        } catch (nfe: NumberFormatException) {
        }
    }

    /**
     * Greys every linked-entity button background, leaving text colours alone, then paints None
     * blue.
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

    /**
     * Used when typing a street address. It and showBranchAddress are opposites that flip the same
     * six views.
     */
    @VisibleForTesting
    fun showStreetAddress() {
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
     * Edit mode hides supplier creation and its required marker, shows the date block and enables
     * Add Items.
     */
    private fun changeUIForEdit() {
        binding.btnCreatedSupplier.visibility = View.GONE
        binding.astericsSupplier.visibility = View.GONE
        binding.dateBlock.visibility = View.VISIBLE
        binding.btnAddItems.alpha = 1.0f
        binding.btnAddItems.isEnabled = true
    }

    // Named apart on the JVM from the status property's setter.
    @JvmName("showStatus")
    fun setStatus(status: OrderStatus) {
        // Only restyles the status block; the status field sent on save stays as it was.
        CustomSetter.setStatus(binding.statusBlock, status)
    }

    /**
     * Greys all three buttons, highlights the order's stored status, then installs the touch
     * styling and the click handlers that set paymentStatus.
     */
    private fun setClickPaymentStatusButton(order: Order) {
        paymentStatusButtons.forEach { btn ->
            btn.setBackgroundColor(resources.getColor(R.color.panel_background_gray))
            btn.setTextColor(resources.getColor(R.color.gray_text))
        }

        setUIPaymentStatusOrder(order)

        // Highlight the pressed button; on cancel, restore the order's current status
        paymentStatusButtons.forEach { btn ->
            btn.setOnTouchListener { _, event ->
                when (event?.action ?: 0) {
                    // Pressing a button highlights only that button. The listener returns false so
                    // the click still fires, and after a full tap the highlight matches
                    // paymentStatus.
                    MotionEvent.ACTION_DOWN -> {
                        paymentStatusButtons.forEach { item ->
                            item.setBackgroundColor(resources.getColor(R.color.panel_background_gray))
                            item.setTextColor(resources.getColor(R.color.gray_text))
                        }
                        btn.setBackgroundColor(resources.getColor(R.color.curious_blue))
                        btn.setTextColor(resources.getColor(R.color.white))
                    }
                }
                // A cancelled touch restores the highlight for the status the order was loaded
                // with, not any status chosen since.
                if ((event?.action ?: 0) == MotionEvent.ACTION_CANCEL) {
                    paymentStatusButtons.forEach { item ->
                        item.setBackgroundColor(resources.getColor(R.color.panel_background_gray))
                        item.setTextColor(resources.getColor(R.color.gray_text))
                    }
                    setUIPaymentStatusOrder(order)
                }
                false
            }
        }
        binding.unpaidBtn.setOnClickListener {
            paymentStatus = PaymentStatus.UNPAID

        }
        binding.partiallyPaidBtn.setOnClickListener {
            paymentStatus = PaymentStatus.PARTIALLY_PAID
        }
        binding.paidBtn.setOnClickListener {
            paymentStatus = PaymentStatus.PAID
        }
        binding.statusBlock.setOnClickListener {
            StatusDialog(this@EditOrderActivity).build { }
        }
    }

    /**
     * A null status, or one not listed here, highlights nothing.
     */
    private fun setUIPaymentStatusOrder(order: Order) {
        when (order.paymentStatus) {
            PaymentStatus.UNPAID -> {
                binding.unpaidBtn.setBackgroundColor(resources.getColor(R.color.curious_blue))
                binding.unpaidBtn.setTextColor(resources.getColor(R.color.white))
            }
            PaymentStatus.PARTIALLY_PAID -> {
                binding.partiallyPaidBtn.setBackgroundColor(resources.getColor(R.color.curious_blue))
                binding.partiallyPaidBtn.setTextColor(resources.getColor(R.color.white))
            }
            PaymentStatus.PAID -> {
                binding.paidBtn.setBackgroundColor(resources.getColor(R.color.curious_blue))
                binding.paidBtn.setTextColor(resources.getColor(R.color.white))
            }
            else -> {
            }
        }
    }

    private fun showDatePicker(dateField: OrderDateField, dateTime: DateTime) {
        // DatePicker months start at 0 and Joda months at 1, so month 0 becomes January here, and
        // monthOfYear minus 1 seeds the dialog below.
        val onDateSetListener = DatePickerDialog.OnDateSetListener { datePicker: DatePicker, year: Int, month: Int, day: Int ->
            var date = DateTime(year, month + 1, day, 0, 0)
            when (dateField) {
                OrderDateField.EXPECTED_DELIVERY_AT -> {
                    // Keep the previously chosen time of day
                    DateTimeHelper.fromSeconds(expectedDeliveryAt?.toDouble())?.let {
                        // Example: a previous expected time of 14:30 and a picked day of 3 May
                        // give 3 May at 14:30. With no previous time, the date stays at midnight.
                        date = date.withTime(it.hourOfDay, it.minuteOfHour, it.secondOfMinute, it.millisOfSecond)
                    }
                    expectedDeliveryAt = Utils.toUnixTimestamp(date)
                    // Both the date field and the time field are rewritten from the stored
                    // timestamp so they match it.
                    val deliveryDateTime = DateTimeHelper.fromSeconds(expectedDeliveryAt?.toDouble())
                    binding.deliveryDate.editText.setText(LocalizationFormat(company.country).expectedDeliveryAtFormat().print(deliveryDateTime))
                    binding.deliveryTime.editText.setText(LocalizationFormat(company.country).timeDateFormat().print(deliveryDateTime))
                }

                OrderDateField.RECEIVED_AT -> {
                    // Received dates keep midnight as their time.
                    receivedAt = Utils.toUnixTimestamp(date)
                    binding.receivedDate.editText.setText(LocalizationFormat(company.country).expectedDeliveryAtFormat().print(date))
                }
                else -> {
                }
            }
        }

        DatePickerDialog(
            this,
            R.style.DialogPickerDate,
            onDateSetListener,
            dateTime.year,
            dateTime.monthOfYear - 1,
            dateTime.dayOfMonth
        ).show()
    }

    /**
     * The chosen hour and minute are joined to the date now shown in the delivery date field, with
     * seconds at zero. The dialog uses the 24-hour clock when the country format is 24-hour.
     */
    private fun showExpectedDeliveryTimePicker(dateTime: DateTime, textTime: TextView, country: String) {
        val onDateSetListener = TimePickerDialog.OnTimeSetListener { timePicker, hour, min ->
            val currentDateTime =
                LocalizationFormat(country).expectedDeliveryAtFormat().parseDateTime(binding.deliveryDate.editText.text.toString())
            val expectedDeliveryDateTime = DateTime(currentDateTime.year, currentDateTime.monthOfYear, currentDateTime.dayOfMonth, hour, min)
            expectedDeliveryAt = Utils.toUnixTimestamp(expectedDeliveryDateTime)
            binding.deliveryTime.editText.setText(LocalizationFormat(country).timeDateFormat().print(expectedDeliveryDateTime))
        }

        TimePickerDialog(
            this,
            R.style.DialogPickerDate,
            onDateSetListener,
            dateTime.hourOfDay,
            dateTime.minuteOfHour,
            LocalizationFormat(country).is24HoursFormat()
        )
            .show()
    }

    /**
     * Each click handler seeds its picker from the field's current text; an empty received date
     * starts at the current time.
     */
    private fun clickDate(order: Order) {
        binding.deliveryDate.setClickFieldListener {
            showDatePicker(
                OrderDateField.EXPECTED_DELIVERY_AT,
                LocalizationFormat(company.country).expectedDeliveryAtFormat()
                    .parseDateTime(binding.deliveryDate.editText.text.toString())
            )
        }
        binding.receivedDate.setClickFieldListener {
            val dateTimeFrom = if (binding.receivedDate.editText.text.toString().isNotEmpty()) {
                LocalizationFormat(company.country).expectedDeliveryAtFormat()
                    .parseDateTime(binding.receivedDate.editText.text.toString())
            } else {
                DateTime.now()
            }
            showDatePicker(OrderDateField.RECEIVED_AT, dateTimeFrom)
        }
        binding.deliveryTime.setClickFieldListener {
            val dateTimeFrom = LocalizationFormat(company.country).timeDateFormat()
                .parseDateTime(binding.deliveryTime.editText.text.toString())
            showExpectedDeliveryTimePicker(dateTimeFrom, binding.deliveryTime.editText, company.country)
        }
    }

    /**
     * Fills the form from a loaded order and copies the order into the activity fields that save
     * reads. It ends by wiring the click listeners, as the NewOrder branch does.
     */
    private fun renderOrder(order: Order) {
        changeUIForEdit()
        clickDate(order)
        binding.titleOrder.text = "Update Order #" + order.cuid
        binding.createAt.text =
            "Created: " + LocalizationFormat(company?.country).longDateFormat()
                .print(order.createdAt)

        setStatus(order.status)

        binding.deliveryDate.editText.setText(
            LocalizationFormat(company.country).expectedDeliveryAtFormat()
                .print(order.expectedDeliveryAt)
        )
        binding.deliveryTime.editText.setText(
            LocalizationFormat(company.country).timeDateFormat().print(order.expectedDeliveryAt)
        )

        if (order.receivedAt != null) {
            binding.receivedDate.editText.setText(
                LocalizationFormat(company.country).expectedDeliveryAtFormat()
                    .print(order.receivedAt)
            )
        }
        // The payment buttons are set up after paymentStatus, so save sends the loaded status
        // unless a button is pressed.
        paymentStatus = order.paymentStatus
        setClickPaymentStatusButton(order)
        // Customer and assignee are fixed in edit mode. setOnClickListeners also skips their
        // pickers because orderId is set.
        binding.customerName.editText.isEnabled = false
        binding.assignedMember.editText.isEnabled = false
        binding.customerName.editText.setTextColor(resources.getColor(R.color.gray_text))
        binding.assignedMember.editText.setTextColor(resources.getColor(R.color.gray_text))
        supportActionBar?.title = "Edit " + order.orderNumber

        binding.orderNumber.editText.setText(order.orderNumber)

        // Orders without a supplier are shown with the default integrated supplier
        val supplier = order.supplier ?: Supplier(null, "Reece Max", "", VendorType.INTEGRATED)
        binding.supplierBlock.addSupplierForViews(supplier)

        // An integrated supplier hides tax editing, shows the tax name without a rate and loads
        // branch data. Any other supplier shows the order's own rate.
        if (order.supplier == null || order.supplier?.id.isNullOrEmpty()) {
            binding.pricingBlock.findViewById<ImageView>(R.id.editTaxImg).visibility = View.GONE
            val taxView = binding.pricingBlock.findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax)
            taxView.text = LocalizationFormat(company?.country).taxName
            viewModel.loadReeceRelatedData()
        } else {
            binding.pricingBlock.findViewById<ImageView>(R.id.editTaxImg).visibility = View.VISIBLE
            binding.pricingBlock.findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax).text =
                "${LocalizationFormat(company?.country).taxName} (${order.taxRate}%)"
        }


        binding.customerName.editText.setText(order.customerName)
        binding.assignedMember.editText.setText(order.assignedUser?.fullName)
        binding.orderNumber.editText.setText(order.orderNumber)


        // Pickup fills only the branch field and switches to the branch view. Delivery fills the
        // five street fields and leaves the current view unchanged.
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

        // From here the order is copied into the fields save reads. The supplier field takes the
        // order's own supplier, possibly null, not the fallback shown above.
        customer = order.customer
        taxRate = order.taxRate
        this.supplier = order.supplier
        expectedDeliveryAt = order.expectedDeliveryAt?.let { Utils.toUnixTimestamp(it) }
        receivedAt = order.receivedAt?.let { Utils.toUnixTimestamp(it) }
        orderItems.addAll(order.items)
        orderPhone = order.orderPhone
        orderEmail = order.orderEmail
        // An order that was never placed gets the current time, so orderAt is not null after this.
        orderAt = order.orderedAt?.let { Utils.toUnixTimestamp(it) }
            ?: Utils.toUnixTimestamp(DateTime.now())
        assignedUser = order.assignedUser
        deliveryMethod = order.deliveryDetails.deliveryMethod
        pickupBranchId = order.deliveryDetails.pickupBranchId
        // A branch address is kept only when the order has a branch id, the same rule save uses to
        // choose deliveryAddress.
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
        // Loaded links are read-only: Unlink is hidden and the title is greyed. When several ids
        // are set, invoice wins over project and project over job, since each later block
        // overwrites the hint and title.
        if (order.linkedEntities.isNotEmpty()) {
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

            if (order.invoiceId != null) {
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

        // Shows order.items, which equals orderItems when the list was empty before the addAll
        // above.
        showOrderItems(order.items)

        setOnClickListeners()
    }

    /**
     * Highlights the button with the given id and greys the rest. first throws
     * NoSuchElementException when the id is not one of linkedEntityButtons.
     */
    private fun renderLinkedEntityButton(entityButtonId: Int) {
        linkedEntityButtons
            .first { it.id == entityButtonId }
            .apply {
                setBackgroundColor(this@EditOrderActivity.resources.getColor(R.color.curious_blue))
                setTextColor(this@EditOrderActivity.resources.getColor(R.color.white))
            }

        val grayBackground = resources.getColor(R.color.panel_background_gray)
        val grayText = resources.getColor(R.color.gray_text)

        linkedEntityButtons
            .filter { it.id != entityButtonId }.forEach {
                it.setBackgroundColor(grayBackground)
                it.setTextColor(grayText)
            }
    }

    /**
     * Swaps the link buttons for the linked block, and Unlink asks the view model to unlink. The
     * parent-order paths in onCreate hide Unlink after calling this.
     */
    private fun setupLinkedEntityInfo(title: String) {
        binding.block3.visibility = View.GONE

        binding.linkedBlock.visibility = View.VISIBLE
        binding.linkedEntityTitle.text = title

        binding.btnUnlink.setOnClickListener {
            viewModel.unlinkEntity()
        }
    }

    private fun setUpActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Each branch checks its own result code and data; the base class still receives every result
     * afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SelectJobsOrderActivity.LINK_JOB_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    (data?.getParcelableExtra("LINK_SERVICE") as Job?)?.let {
                        viewModel.linkJob(it)
                    }
                }
            }
            SelectInvoiceOrderActivity.LINK_ESTIMATE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    (data.getParcelableExtra<Parcelable>("LINK_ESTIMATE") as? Invoice)?.let {
                        viewModel.linkInvoice(it)
                    }
                }
            }
            SelectInvoiceOrderActivity.LINK_INVOICE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    (data.getParcelableExtra<Parcelable>("LINK_INVOICE") as? Invoice)?.let {
                        viewModel.linkInvoice(it)
                    }
                }
            }
            SelectProjectOrderActivity.LINK_PROJECT_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    (data.getParcelableExtra("LINK_PROJECT") as ProjectInfoBundle?)?.let {
                        viewModel.linkProject(it)
                    }
                }
            }
            AUTOCOMPLETE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The street keeps only the text before the first comma, so 12 Main St,
                    // Springfield becomes 12 Main St. Suburb, state and post code come from three
                    // separate geocoder lookups at the place's coordinates, and are null when it
                    // has none. Address 2 is not touched.
                    val place = Autocomplete.getPlaceFromIntent(data)
                    binding.streetAddress.editText.setText(place.address?.split(",")?.get(0))
                    binding.suburb.editText.setText(getCityNameByCoordinates(place.latLng?.latitude, place.latLng?.longitude))
                    binding.state.editText.setText(getStateNameByCoordinates(place.latLng?.latitude, place.latLng?.longitude))
                    binding.postCode.editText.setText(getPostCodeNameByCoordinates(place.latLng?.latitude, place.latLng?.longitude))
                }
            }
            CustomerSearchActivity.REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    (data.getParcelableExtra("CustomerListActivity_CUSTOMER_EXTRA") as Customer?)?.let {
                        // Passes the chosen customer to the view model rather than setting the
                        // customer field directly.
                        viewModel.setOrderCustomer(it)
                    }
                }
            }
            OrderItemActivity.REQUEST_CODE -> {
                // Result codes: RESULT_OK adds an item, 0 removes one, 1 updates one
                if (resultCode == Activity.RESULT_OK) {
                    // Converts the returned component to a new OrderItem, appends it and redraws
                    // the list and totals.
                    if (data != null) {
                        val component = data.getSerializableExtra("ITEM") as? LineComponent
                        component?.let {
                            val orderItem = it.toOrderItem()
                            orderItems.add(orderItem)
                            showOrderItems(orderItems)
                        }
                    }

                } else if (resultCode == 0) {
                    // Code 0 equals RESULT_CANCELED, so a plain back press also lands here, but it
                    // does nothing when no data or UUID is returned.
                    if (data != null) {
                        val uuid = data.getSerializableExtra("UUID") as? UUID
                        if (uuid != null) {
                            val existingItem =
                                orderItems.find { orderItem -> orderItem.uuid == uuid }
                            existingItem?.let { orderItems.remove(existingItem) }
                            showOrderItems(orderItems)
                        }
                    }
                } else if (resultCode == 1) {
                    // Replaces the item at its current position so the list order is kept. The
                    // item is found by the UUID passed when showOrderItems opened it.
                    if (data != null) {
                        val updatedComponent = data.getSerializableExtra("ITEM") as? LineComponent
                        val uuid = data.getSerializableExtra("UUID") as? UUID
                        if (updatedComponent != null && uuid != null) {
                            val updatedItem = updatedComponent.toOrderItem()
                            val existingItem =
                                orderItems.find { orderItem -> orderItem.uuid == uuid }
                            orderItems[orderItems.indexOf(existingItem)] = updatedItem
                            showOrderItems(orderItems)
                        }
                    }
                }
            }
            SelectAssignedTeamMemberActivity.SELECT_ASSIGNED_USER_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    (data.getParcelableExtra<Parcelable>("ASSIGNED_MEMBER") as? User)?.let {
                        // Passes the chosen team member to the view model rather than setting
                        // assignedUser directly.
                        viewModel.setOrderAssignedUser(it)
                    }
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Empties the list, sets the totals for an empty list and hides the items block without
     * rebuilding rows.
     */
    fun removeOrderItems() {
        orderItems.clear()
        recalculatePrice(orderItems)
        binding.itemsLayout.removeAllViews()
        binding.itemsBlock.visibility = View.GONE
    }

    /**
     * Recalculates totals and then rebuilds every row from scratch, so callers can pass the same
     * list after any change. The market column shows for an integrated or unset supplier type and
     * hides for any other type.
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
            if (supplier?.type == null) {
                binding.itemHeader.findViewById<TextView>(R.id.market).visibility = View.VISIBLE
                Log.d("TEST_ITEM", "2")
            }
            // Tapping a row reopens the item screen with the item as a template plus its UUID,
            // which onActivityResult uses for updates and removals.
            OrderItemsBlock(context = this, parentView = binding.itemsLayout)
                .buildEdit(
                    items = orderItems,
                    currency = currency,
                    taxR = taxRate ?: company.defaultTaxRate,
                    vendorType = supplier?.type ?: VendorType.INTEGRATED,
                    listener = {
                                OrderItemActivity.launch(
                                    this,
                                    taxRate ?: company.defaultTaxRate,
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

    /**
     * Save validates in this order: supplier, customer text, assigned member text, title, then
     * items. The first failure shows a red message and returns false. Passing all checks hands
     * everything to saveOrder and returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.action_save) {
            // Checks the supplier block's selection, not the supplier field.
            if (binding.supplierBlock.getSelectedSupplier() == null) {
                binding.rootView.showSnackbar(
                    "Please select Supplier",
                    resources.getColor(
                        com.lanlavex.fieldpulse.R.color.red
                    )
                )
                return false
            }
            // Customer and assignee are checked by their field text, not by the customer or
            // assignedUser fields.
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

                        // Visible phone and email fields replace the user's values; they are
                        // visible only when the assigned user has no phone.
                        if (binding.emailText.visibility == View.VISIBLE) {
                            orderEmail = binding.emailText.getText()
                        }

                        if (binding.phoneText.visibility == View.VISIBLE) {
                            orderPhone = binding.phoneText.getText()
                        }

                        // An empty supplier id sends vendorId null and vendorName reece.
                        // deliveryAddress is the branch address only when pickup is chosen and a
                        // branch id exists; otherwise it is the street text. Example: pickup with
                        // no branch picked sends the street field text and a null pickupBranchId.
                        viewModel.saveOrder(
                            status = status,
                            taxRate = taxRate ?: 0.0,
                            customerId = customer?.id,
                            userId = assignedUser?.id,
                            orderPhone = orderPhone.takeIf { !it.isNullOrEmpty() } ?: binding.phoneText.getText(),
                            orderEmail = orderEmail.takeIf { !it.isNullOrEmpty() } ?: binding.emailText.getText(),
                            receivedAt = receivedAt,
                            expectedDeliveryAt = expectedDeliveryAt,
                            orderAt = orderAt,
                            deliveryMethod = deliveryMethod,
                            false,
                            paymentStatus = paymentStatus ?: PaymentStatus.UNPAID,
                            vendorId = supplier?.id.takeIf { !it.isNullOrEmpty() },
                            vendorType = supplier?.type ?: VendorType.INTEGRATED,
                            vendorName = if (supplier?.id.isNullOrEmpty()) "reece" else supplier?.name ?: "",
                            title = binding.orderTitle.getText(),
                            orderNumber = binding.orderNumber.getText(),
                            jobId = jobId,
                            invoiceId = invoiceId,
                            projectId = projectId,
                            deliveryAddress = if (deliveryMethod != DeliveryMethod.PICKUP || pickupBranchId.isNullOrEmpty()) binding.streetAddress.getText() else pickupBranchAddress,
                            deliveryFlat = binding.addressTwo.getText(),
                            deliveryCity = binding.suburb.getText(),
                            deliveryState = binding.state.getText(),
                            deliveryPostcode = binding.postCode.getText(),
                            pickupBranchId = pickupBranchId.takeIf { deliveryMethod == DeliveryMethod.PICKUP },
                            items = orderItems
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
                    binding.assignedMember.editText.error = "Assigned Member Cannot Be Empty"
                    binding.rootView.showSnackbar(
                        "Assigned Member Cannot Be Empty",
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
        // Menu items other than home and save also reach here and are reported as handled.
        return true
    }

    /**
     * Returns the locality of the first geocoder match, or null for missing coordinates, an
     * IOException or no match.
     */
    private fun getCityNameByCoordinates(lat: Double?, lon: Double?): String? {
        val addresses = if(lat != null && lon != null) try { mGeocoder.getFromLocation(lat, lon, 1) } catch (e: IOException) { null } else null
        return if (addresses != null && addresses.size > 0) {
            addresses[0].locality
        } else null
    }

    /**
     * Same lookup as the city helper, returning the administrative area instead.
     */
    private fun getStateNameByCoordinates(lat: Double?, lon: Double?): String? {
        val addresses = if(lat != null && lon != null) try { mGeocoder.getFromLocation(lat, lon, 1) } catch (e: IOException) { null } else null
        return if (addresses != null && addresses.size > 0) {
            addresses[0].adminArea
        } else null
    }

    /**
     * Same lookup again, returning the postal code.
     */
    private fun getPostCodeNameByCoordinates(lat: Double?, lon: Double?): String? {
        val addresses = if(lat != null && lon != null) try { mGeocoder.getFromLocation(lat, lon, 1) } catch (e: IOException) { null } else null
        return if (addresses != null && addresses.size > 0) {
            addresses[0].postalCode
        } else null
    }

    /**
     * Does nothing while taxRate is null, leaving the earlier totals on screen. Otherwise it
     * prices the items by supplier type, integrated when unset, and writes each amount as the
     * currency symbol followed by getRoundedNumber's text.
     */
    private fun recalculatePrice(orderItems: List<OrderItem>) {
        val currency = company.currency ?: Currency.DOLLAR
        taxRate?.let {
            val orderPrice = orderItems.calculatePrice(it, supplier?.type ?: VendorType.INTEGRATED)
            binding.pricingBlock.findViewById<TextView>(R.id.txt_subtotal).text = currency.symbol + getRoundedNumber(orderPrice.subtotal)
            binding.pricingBlock.findViewById<TextView>(R.id.txt_tax_amount).text = currency.symbol + getRoundedNumber(orderPrice.tax)
            binding.pricingBlock.findViewById<TextView>(R.id.txt_total).text = currency.symbol + getRoundedNumber(orderPrice.total)
        }
    }

    /**
     * Supplies the save action handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save_order, menu)
        return super.onCreateOptionsMenu(menu)
    }

    enum class OpenPickerState {
        NOT_OPENED,
        OPEN
    }
}
