package com.lanlavex.fieldpulse.ui.activities.order

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.di.module.EditOrderScreenModule
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.orders.databinding.ActivityEditOrderBinding
import com.lanlavex.fieldpulse.orders.util.toOrderItem
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import com.lanlavex.fieldpulse.ui.activities.order.lifecycle.ReeceCatalogueItemsSyncObserver
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import timber.log.Timber

class EditOrderActivity : BaseFieldpulseActivity() {

    var status: OrderStatus? = null
    private val orderItems: MutableList<OrderItem> = mutableListOf()
    private var taxRate: Double? = null


    private var isReeceSupplier = false

    lateinit var binding: ActivityEditOrderBinding

    private var jobId: String? = null
    private var projectId: String? = null
    private var invoiceId: String? = null

    private var linkedEntityCustomerId: String? = null

    private var customer: Customer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_order)
        // Injection has to happen here, after the layout is bound and before anything below
        // touches viewModel or company. The screen module is built from orderId.
        fieldpulseComponent().editOrderScreenComponent().withActivity(this).withModule(EditOrderScreenModule(orderId)).build().inject(this)

        setUpActionBar()
        supportActionBar?.title = "Edit Purchase Order"
        binding.parentAnimation.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        binding.itemHeader.findViewById<TextView>(R.id.gstText).text = LocalizationFormat(company.country).taxName
        // Falls back to 0.0 when the company has no default rate, so the label always shows a
        // number. With a default of 10.0 it reads "<taxName> (10.0%)".
        taxRate = if (company?.defaultTaxRate != null) company?.defaultTaxRate else 0.0
        binding.pricingBlock.findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax).text = "${LocalizationFormat(company?.country).taxName} ($taxRate%)"

        // All five address hints use the same country check, so they switch together between one
        // set of labels ("Street Address", "Suburb", "Post Code") and the other ("Address",
        // "City", "Zip Code").
        binding.streetAddress.hintView.text = if (LocalizationFormat(company?.country).is24HoursFormat()) "Street Address" else "Address"
        binding.addressTwo.hintView.text = if (LocalizationFormat(company?.country).is24HoursFormat()) "Address 2" else "Apt/FL/STE #"
        binding.suburb.hintView.text = if (LocalizationFormat(company?.country).is24HoursFormat()) "Suburb" else "City"
        binding.state.hintView.text = if (LocalizationFormat(company?.country).is24HoursFormat()) "State/Territory" else "State"
        binding.postCode.hintView.text = if (LocalizationFormat(company?.country).is24HoursFormat()) "Post Code" else "Zip Code"


        binding.btnCreatedSupplier.setOnClickListener {
            selectItem()
        }

        // Suppliers are requested up front only when no orderId was given.
        if (orderId == null) {
            viewModel.loadSuppliers(null)
        }

        // The sync observer is bound to this activity's lifecycle and uses the stored auth token.
        // It is only added when the company has Reece enabled.
        if (company.isReeceEnabled) {

            val authData = PreferencesUtils.getInstance().restoreAuthorizeData()
            val mReeceItemSyncObserver = ReeceCatalogueItemsSyncObserver(applicationContext, currentUser, authData.token)
            lifecycle.addObserver(mReeceItemSyncObserver)

        }



        // Runs on every view state emission, so loader and error visibility are reset each time
        // rather than toggled.
        viewModel.viewState.observe(this) { viewState ->
            if (viewState.isLoading) {
                // show loader
                binding.loaderView.visibility = View.VISIBLE
            } else {
                // hide loader
                binding.loaderView.visibility = View.GONE
            }

            if (viewState.showPhoneAndEmailError) {
                binding.error.visibility = View.VISIBLE
            } else {
                binding.error.visibility = View.GONE
            }

            if (viewState.selectedJob != null) {
                binding.hint1.text = "Link ${PreferencesUtils.getInstance().restoreMainRecordType()}"
                // A selected job must come with a customer that has a presentationName; otherwise
                // the !! throws.
                setupLinkedEntityInfo(viewState.customer?.presentationName!!)
                binding.btnUnlink.visibility = View.VISIBLE
            } else if (viewState.selectedProject != null) {
                binding.hint1.text = "Link Project"
                setupLinkedEntityInfo("Project #${viewState.selectedProject?.projectCuid}")
            }

            viewState.supplierItemsLiveData.value?.let {

                // Skips the update only while the first load is in flight with no data yet.
                // Loading with existing data, or finished with empty data, still refreshes the
                // block.
                if (!(it.isLoading && it.data.isNullOrEmpty())) {
                    binding.supplierBlock.updateSupplier(viewState.selectedServices)
                }

            }

            // Each event is consumed once, so a repeated emission of the same state does not
            // finish the screen, open a composer or show a snackbar a second time.
            viewState.event?.getContentIfNotHandled()?.let {
                when (it) {

                    is OrderCustomerCreatedEvent -> {
                        setUpCustomer(it.viewCustomer)
                        supportActionBar?.title = "Edit Purchase Order"
                    }

                    is OrderNoteEvent -> {
                        snackbar.show("Note deleted")
                    }

                    is OrderArchivedEvent -> {
                        finish()
                    }

                    is LoadEmailRecipientsEvent -> {
                        it.order?.toMutableList()?.let { viewOrder ->
                            ComposeMessageActivity.Builder(this)
                                    .withOrder(viewOrder)
                                    .build()
                                    .startActivity()
                        }
                    }
                    is LoadSmsRecipientsEvent -> {
                        it.order?.toMutableList()?.let { viewOrder ->
                            CreateSmsMessageActivity.Builder(this)
                                    .withOrder(viewOrder)
                                    .build()
                                    .startActivityForResult(CreateSmsMessageActivity.REQUEST_CODE)
                        }
                    }

                    is CreateOrderSuccessEvent -> {

                        Timber.e("Success Order Create")

                    }

                    is OrderItemCreatedEvent -> {
                        // orderItems is the local copy that showOrderItems draws from. Every item
                        // event changes it first and then redraws the whole list.
                        orderItems.add(it.orderItem)
                        showOrderItems(orderItems)
                    }

                    is OrderItemUpdatedEvent -> {
                        orderItems.update(it.orderItem)
                        showOrderItems(orderItems)
                    }

                    is CreateUpdateInventoryRequestSuccessEvent -> {
                        // The created or updated item is returned to the caller under
                        // "ITEM_CONTENT" with RESULT_OK before the screen closes.
                        val bundle = Bundle()
                        bundle.putParcelable("ITEM_CONTENT", it.orderItem)
                        val resultIntent = Intent()
                        resultIntent.putExtras(bundle)

                        intent?.let {
                            setResult(Activity.RESULT_OK, resultIntent)
                            finish()
                        }
                    }

                    is OrderItemRemovedEvent -> {
                        orderItems.remove(it.orderItem)
                        showOrderItems(orderItems)
                    }
                    is OrderUpdatedEvent -> {
                      finish()
                    }
                    is OrderCreatedEvent -> {
                        snackbar.show("Order has been created")
                        finish()
                    }
                    is LoadSuppliersSuccessEvent -> {

                        // Each chip keeps its Supplier in obj so a tap can hand the same object
                        // back to the view model.
                        val itemsSuppler = it.suppliers.map {
                            val item = ChipValue()
                            item.title = it.company
                            item.obj = it

                            item
                        }
                        val supplierItemsBottomDialog = SearchCatalogBottomSheetDialog()
                        supplierItemsBottomDialog.title = getString(R.string.suppliers)
                        supplierItemsBottomDialog.hint = "Search item"
                        supplierItemsBottomDialog.items = itemsSuppler
                        supplierItemsBottomDialog.onClickActionListener = object : OnClickActionListener<ChipValue> {

                            override fun onClickItem(item: ChipValue) {


                                // The cast holds because every chip in this list was given a
                                // Supplier as obj above.
                                viewModel.setSelectService(item.obj as Supplier)
                            }

                            override fun onCloseButtonClicked() {
                                supplierItemsBottomDialog.dismiss()
                            }
                        }

                        supplierItemsBottomDialog.show(supportFragmentManager)

                    }
                    is ItemArchivedEvent -> {
                        finish()
                    }
                    is UpdateOrderItemEvent -> {
                        finish()
                    }

                }
            }

            // handleFailure is called on every emission while errorMessages is non-empty.
            if (viewState.errorMessages.isNotEmpty()) {
                handleFailure(viewState.errorMessages)
            }
        }


        binding.btnEstimate.setText(PreferencesUtils.getInstance().restoreEstimateRecordName())
        binding.btnJob.setText(PreferencesUtils.getInstance().restoreMainRecordType())


        binding.streetAddress.setClickListener {

            // Only ID, NAME, ADDRESS and LAT_LNG are requested from Places, and predictions are
            // limited to the company's country.
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)

            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .setCountry(company.country)
                    .setInitialQuery(binding.streetAddress.text)
                    .build(this)

            // 1201 identifies this autocomplete result when it comes back to the activity.
            startActivityForResult(intent, 1201)

        }

        binding.btnProject.setOnClickListener {

            // Each click registers another observer on the returned LiveData. contentIfNotHandled
            // keeps one result from opening the sheet more than once.
            searchProjects(company.id).observe(this, Observer {
                it.contentIfNotHandled?.let {
                    getScrollingBottomSheetBuilder<ProjectDto>()
                            .withActionButtonTitle("Add")
                            .withTitle("Choose Projects")
                            .withItems(it.values)
                            .withOnClickActionListener(object : OnClickActionListener<ProjectDto> {
                                override fun onClickItem(projectDto: ProjectDto) {
                                    viewModel.setSelectedProject(projectDto)
                                }

                                override fun onActionButtonClicked() {
                                    viewModel.addProject()
                                }

                                override fun onCloseButtonClicked() {
                                    // empty
                                }
                            })
                            .show(supportFragmentManager)
                }
            })
        }

        binding.btnInvoice.setOnClickListener {

            // "invoice" and "estimate" call the same search. Both lists feed setSelectedInvoice
            // and addInvoice.
            searchInvoices(company.id, "invoice").observe(this, Observer {
                it.contentIfNotHandled?.let {
                    getScrollingBottomSheetBuilder<InvoiceDto>()
                            .withActionButtonTitle("Add")
                            .withTitle("Choose Invoices")
                            .withItems(it.values)
                            .withOnClickActionListener(object : OnClickActionListener<InvoiceDto> {
                                override fun onClickItem(invoiceDto: InvoiceDto) {
                                    viewModel.setSelectedInvoice(invoiceDto)
                                }

                                override fun onActionButtonClicked() {
                                    viewModel.addInvoice()
                                }

                                override fun onCloseButtonClicked() {
                                    // empty
                                }
                            })
                            .show(supportFragmentManager)
                }
            })

        }

        binding.btnEstimate.setOnClickListener {
            searchInvoices(company.id, "estimate").observe(this, Observer {
                it.contentIfNotHandled?.let {
                    getScrollingBottomSheetBuilder<InvoiceDto>()
                            .withActionButtonTitle("Add")
                            .withTitle("Choose ${PreferencesUtils.getInstance().restoreEstimateRecordName()}s")
                            .withItems(it.values)
                            .withOnClickActionListener(object : OnClickActionListener<InvoiceDto> {
                                override fun onClickItem(invoiceDto: InvoiceDto) {
                                    viewModel.setSelectedInvoice(invoiceDto)
                                }

                                override fun onActionButtonClicked() {
                                    viewModel.addInvoice()
                                }

                                override fun onCloseButtonClicked() {
                                    // empty
                                }
                            })
                            .show(supportFragmentManager)
                }
            })
        }

        binding.btnJob.setOnClickListener {
            searchJobs(company.id).observe(this, Observer {
                it.contentIfNotHandled?.let {
                    // The title is plural unless exactly one job came back. Zero or several
                    // results give "Choose <type>s", and one gives "Choose <type>".
                    getScrollingBottomSheetBuilder<JobDto>()
                            .withActionButtonTitle("Add")
                            .withTitle(if (it.isEmpty() || it.size > 1) "Choose ${PreferencesUtils.getInstance().restoreMainRecordType()}s" else "Choose ${PreferencesUtils.getInstance().restoreMainRecordType()}")
                            .withItems(it.values)
                            .withOnClickActionListener(object : OnClickActionListener<JobDto> {
                                override fun onClickItem(jobDto: JobDto) {
                                    viewModel.setSelectedJob(jobDto)
                                }

                                override fun onActionButtonClicked() {
                                    viewModel.addJob()
                                }

                                override fun onCloseButtonClicked() {
                                    // empty
                                }
                            })
                            .show(supportFragmentManager)
                }
            })
        }

        // Called after the observer is attached so the loaded state is rendered.
        viewModel.loadOrder()

        binding.pricingBlock.findViewById<ImageView>(R.id.editTaxImg).setOnClickListener {
            CleanInputDialog()
                .initialInput("$taxRate")
                .headerColor(company.headerColor)
                .headerTextColor(company.headerTextColor)
                .withAcceptCallback{
                    // Input that does not parse as a number is ignored and the old rate stays:
                    // "12.5" becomes 12.5, "abc" changes nothing. An accepted rate redraws the
                    // items so their totals use it.
                    it.toDoubleOrNull()?.let { it1 ->
                        taxRate = it1
                        binding.pricingBlock.findViewById<TextView>(com.lanlavex.fieldpulse.orders.R.id.txt_tax).text = "${LocalizationFormat(company?.country).taxName} " + " (${taxRate.toString()}%)"
                        showOrderItems(orderItems)
                    }
                }.show(supportFragmentManager, "Description")
        }

        // The fields below are prefilled from the parent order before the user edits anything.
        val parentOrder = getParentOrder()


        parentOrder.customer?.let {


            customer = parentOrder.customer
            var customerName = customer?.presentationName

            binding.customerName.editText.setText(customerName)
            // A customer taken from the parent order cannot be changed here. The field is locked
            // and dimmed to 0.5 alpha, and its address fields are copied over.
            binding.customerName.disableClick()
            binding.customerName.editText.alpha = 0.5f

            binding.streetAddress.editText.setText(customer?.address)
            binding.addressTwo.editText.setText(customer?.address2)

            binding.suburb.editText.setText(customer?.city)
            binding.state.editText.setText(customer?.state)
            binding.postCode.editText.setText(customer?.zipCode)
        }

        // Job, project and invoice each overwrite hint1, the linked-entity info and
        // linkedEntityCustomerId. If several are present, the one handled last wins, with invoice
        // after project after job.
        parentOrder.job?.let { job ->

            jobId = job.id
            linkedEntityCustomerId = job.customer

            binding.hint1.text = "Link ${PreferencesUtils.getInstance().restoreMainRecordType()}"

            renderLinkedEntityButton(binding.btnJob.id)
            setupLinkedEntityInfo(parentOrder.job?.jobType ?: "")
            // Unlink stays hidden when the link comes from the parent order.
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
            // An estimate uses the stored estimate record name; anything else is labelled
            // "Invoice".
            val linkedEntityName = if(isEstimate) PreferencesUtils.getInstance().restoreEstimateRecordName() else "Invoice"
            binding.hint1.text = "Link $linkedEntityName"

            invoiceId = parentOrder.invoice?.id
            linkedEntityCustomerId = parentOrder.invoice?.customer
            setupLinkedEntityInfo("$linkedEntityName " + title)

            val button = if (isEstimate) binding.btnEstimate else binding.btnInvoice

            renderLinkedEntityButton(button.id)

            setupLinkedEntityInfo("$linkedEntityName #${parentOrder.invoice?.invoiceId}")
            binding.btnUnlink.visibility = View.GONE

            // Only line components of type "reece-item" count here.
            val components = invoice?.lineItems?.flatMap { it.lineComponents }?.filter { it.type == "reece-item" }

          // If any Reece components exist, only those become order items. Each one takes its own
          // tax rate, or the company default when it has none, and the supplier block is set to
          // Reece.
          if (components.isNullOrEmpty().not()) {
              viewModel.loadReeceRelatedData()

              components?.forEach {


                  val item = it.toOrderItem()
                  item.taxRate = it.taxRate ?: company.defaultTaxRate
                  orderItems.add(item)


              }

              binding.supplierBlock.setSelectedReece()
              isReeceSupplier = true
              showOrderItems(orderItems)
              if (!isReeceSupplier) {
              binding.itemHeader.findViewById<TextView>(R.id.market).visibility = View.GONE
                  }
          } else {
              // With no Reece components, every line component is converted as it is and the
              // market column is hidden.
              val items: List<OrderItem>? = parentOrder.invoice?.lineItems?.flatMap { it.lineComponents.map { components ->


                  components.toOrderItem() } }

              items?.let {
                  orderItems.addAll(it)
              }
              showOrderItems(orderItems)
              binding.itemHeader.findViewById<TextView>(R.id.market).visibility = View.GONE
          }
        }

        // The Reece catalogue button is hidden in every case, whatever was prefilled above.
        binding.btnReeceCatalogue.visibility = View.GONE



    }

}
