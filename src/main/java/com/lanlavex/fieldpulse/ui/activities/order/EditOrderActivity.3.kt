package com.lanlavex.fieldpulse.ui.activities.order

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.showSnackbar
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.order.DeliveryMethod
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.orders.databinding.ActivityEditOrderBinding
import com.lanlavex.fieldpulse.orders.model.Supplier
import com.lanlavex.fieldpulse.orders.ui.adapters.AutoCompleteTextViewAdapter
import com.lanlavex.fieldpulse.orders.ui.state.EditOrderViewState
import com.lanlavex.fieldpulse.orders.ui.views.dialogs.NewSupplierDialog
import com.lanlavex.fieldpulse.orders.viewmodel.EditOrderViewModel
import com.lanlavex.fieldpulse.ui.activities.BaseFieldpulseActivity
import javax.inject.Inject
import timber.log.Timber

/**
 * Screen for creating or editing an order. Its fields are filled only from view model states
 * passed to renderState.
 */
class EditOrderActivity: BaseFieldpulseActivity() {

    private lateinit var binding: ActivityEditOrderBinding

    @Inject lateinit var viewModel: EditOrderViewModel

    @Inject lateinit var company: Company

    private var customer: Customer? = null
    private var assignedUser: User? = null
    private var supplier: Supplier? = null

    private var orderPhone: String? = null
    private var orderEmail: String? = null

    private var projectId: String? = null
    private var invoiceId: String? = null
    private var jobId: String? = null
    private var linkedEntityCustomerId: String? = null
    private var taxRate: Double? = null
    private var isReeceSupplier = false
    private var deliveryMethod: DeliveryMethod? = null
    /**
     * Grows as Reece catalogue items are added. Items are never removed here.
     */
    private val orderItems: MutableList<OrderItem> = ArrayList()

    private fun showNewSupplierDialog(activity: EditOrderActivity, view: View) {
        val dialog = NewSupplierDialog(activity)
        // The new supplier comes back through NewSupplierCreated and is added to the supplier
        // block.
        dialog.show { name, email -> activity.viewModel.createSupplier(name, email) }
    }

    /**
     * Applies one view state to the screen. The nested when blocks narrow the sealed state
     * hierarchy one level at a time.
     */
    private fun renderState(activity: EditOrderActivity, state: EditOrderViewState) {
        when (state) {
            is EditOrderViewState.LoadingStarted -> {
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
                            // If dialogLoading is null, the elvis returns from renderState, so a
                            // saving state with no dialog changes nothing on screen.
                            dialogLoading?.show() ?: return
                        } else {
                            dialogLoading?.dismiss() ?: return
                        }
                    }
                    is EditOrderViewState.EditOrderState.OrderCreating -> {
                        if (state.isLoading) {
                            // Same rule as OrderSaving: with no dialog, the creating state is
                            // dropped without any visible change.
                            dialogLoading?.show() ?: return
                        } else {
                            dialogLoading?.dismiss() ?: return
                        }
                    }
                    is EditOrderViewState.EditOrderState.NewOrder -> {
                        binding.content.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                        // The assignment goes through the view model, so the user arrives back
                        // here as NewUserAssigned and fills the assigned-user fields.
                        activity.viewModel.setOrderAssignedUser(activity.currentUser)
                        activity.taxRate = activity.company.defaultTaxRate
                        binding.pricingBlock.findViewById<TextView>(R.id.txt_tax).text =
                            "${LocalizationFormat(activity.company.country).taxName} (${activity.taxRate}%)"
                        activity.setOnClickListeners()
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
                                        // The created order's screen is opened before this one
                                        // finishes. RESULT_OK tells the caller that an order was
                                        // created.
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
                                binding.rootView.showSnackbar(state.reason, activity.resources.getColor(R.color.red))
                            }
                        }
                    }
                }
            }
            is EditOrderViewState.LinkedEntityState -> {
                when (state) {
                    is EditOrderViewState.LinkedEntityState.EntityLinked -> {
                        val title = state.title
                        activity.setupLinkedEntityInfo(title)
                        when (state) {
                            is EditOrderViewState.LinkedEntityState.EntityLinked.JobLinked -> {
                                jobId = state.job.id
                                linkedEntityCustomerId = state.job.customer
                                // The hint uses the record type name stored in preferences.
                                binding.hint1.text = "Link ${PreferencesUtils.getInstance().restoreMainRecordType()}"
                                activity.renderLinkedEntityButton(binding.btnJob.id)
                                customer = state.job.relatedCustomer
                                // The linked job's customer replaces any customer chosen before,
                                // and clears a previous "empty customer" error.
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
                                // This second call replaces the info set above with the bare
                                // title, prefixing it with the entity name, e.g. "Invoice 1042".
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
                        // Unlinking clears every linked id and the linked customer id. Later
                        // customer picks then go through onCustomerSet instead of the unlink
                        // check.
                        binding.block3.visibility = View.VISIBLE
                        binding.linkedBlock.visibility = View.GONE
                        linkedEntityCustomerId = null
                        projectId = null
                        invoiceId = null
                        jobId = null
                        activity.renderLinkedEntityButton(binding.btnNone.id)
                        activity.clearSelectedButton()
                    }
                }
            }
            is EditOrderViewState.AssignedUserState.NewUserAssigned -> {
                assignedUser = state.user
                binding.assignedMember.editText.setText(assignedUser?.fullName)
                orderPhone = assignedUser?.phone
                orderEmail = assignedUser?.email
                // Phone and email fields are only shown when the assigned user has no phone
                if (!orderPhone.isNullOrEmpty()) {
                    binding.phoneText.visibility = View.GONE
                    binding.emailText.visibility = View.GONE
                } else {
                    binding.phoneText.visibility = View.VISIBLE
                    binding.emailText.visibility = View.VISIBLE
                    // Only the email field is prefilled here. orderEmail above is set whether or
                    // not the fields are shown.
                    binding.emailText.editText.setText(assignedUser?.email)
                }
                // Reported only after the fields reflect the new user.
                viewModel.onUserSet()
            }
            is EditOrderViewState.AssignedCustomerState.CustomerAssigned -> {
                customer = state.customer
                binding.customerName.editText.setText(customer?.presentationName)
                binding.customerName.editText.error = null
                when {
                    linkedEntityCustomerId != null -> {
                        // Picking a customer that differs from the linked entity's customer
                        // unlinks that entity. In that case onCustomerSet is not called from here.
                        // A matching customer keeps the link and triggers nothing further.
                        if (customer?.id != linkedEntityCustomerId)
                            viewModel.unlinkEntity()
                    }
                    else -> viewModel.onCustomerSet()
                }
            }
            is EditOrderViewState.SuppliersState -> {
                when (state) {
                    is EditOrderViewState.SuppliersState.SupplierSelected -> {
                        supplier = state.supplier
                        when {
                            // A supplier with a null or empty id takes the Reece path. It loads
                            // branch data, and the address field depends on the delivery method
                            // chosen so far.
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
                        // The progress indicator follows isLoading for both the start and the end
                        // of loading.
                        binding.supplierBlock.showProgress(state.isLoading)
                    }
                    is EditOrderViewState.SuppliersState.Result -> {
                        when (state) {
                            is EditOrderViewState.SuppliersState.Result.Success -> {
                                when (state) {
                                    is EditOrderViewState.SuppliersState.Result.Success.SuppliersLoaded -> {
                                        // Each supplier view reports its selection back to the
                                        // view model. The choice then returns here as
                                        // SupplierSelected.
                                        binding.supplierBlock.addSupplierViews(state.suppliers) { selected ->
                                            activity.viewModel.selectSupplier(selected)
                                        }
                                        // isReeceSupplier is only set by NewOrder and is never
                                        // cleared here. The Reece preselection therefore needs
                                        // NewOrder to be rendered before SuppliersLoaded.
                                        if (isReeceSupplier) {
                                            binding.supplierBlock.setSelectedReece()
                                            // The Reece supplier allows adding items at once, so
                                            // the add button is made fully opaque and enabled.
                                            binding.btnAddItems.alpha = 1f
                                            binding.btnAddItems.isEnabled = true
                                            binding.btnReeceCatalogue.visibility = View.VISIBLE
                                        }
                                    }
                                    is EditOrderViewState.SuppliersState.Result.Success.NewSupplierCreated -> {
                                        binding.supplierBlock.addSupplierView(state.supplier) { selected ->
                                            activity.viewModel.selectSupplier(selected)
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
                        val adapter = AutoCompleteTextViewAdapter(
                            context = activity,
                            suggestions = reeceData.reeceBranches,
                        )
                        binding.branchAddress.autocompleteText.setAdapter(adapter)
                        val branchNumber = activity.company.reeceObject?.homeBranch?.branchNumber
                        // With no reeceObject, no home branch, or no branch with that number,
                        // branch is null and the address field is set to empty text.
                        val branch = reeceData.reeceBranches.firstOrNull { it.branchNumber == branchNumber }
                        binding.branchAddress.autocompleteText.setText(branch?.address)
                        binding.branchAddress.autocompleteText.setOnItemClickListener { parent, view, position, id ->
                            val invoiceCode = adapter.getItem(position)?.invoiceCode
                            viewModel.setInvoiceCode(invoiceCode)
                        }
                        val button = binding.btnReeceCatalogue
                        // The catalogue button opens checkout with the branch data loaded in this
                        // state.
                        button.visibility = View.VISIBLE
                        button.setOnClickListener {
                            ReeceCheckoutActivity.launch(activity, reeceData)
                        }
                    }
                    is EditOrderViewState.ReeceDataState.Result.Success.ReeceCatalogueItemsAdded -> {
                        // Catalogue items are appended to the items already listed. Nothing here
                        // removes duplicates, so adding the same item twice lists it twice.
                        orderItems.addAll((state as EditOrderViewState.ReeceDataState.Result.Success.ReeceCatalogueItemsAdded).items)
                        activity.showOrderItems(orderItems)
                    }
                    is EditOrderViewState.ReeceDataState.Result.Failure.FailedToLoadReeceData -> {
                        Timber.d("Cannot load branch list")
                    }
                }
            }
            is EditOrderViewState.ValidationState.ValidationError -> {
                when(state) {
                    is EditOrderViewState.ValidationState.ValidationError.CustomerIsEmpty -> {
                        val message = "\u0421ustomer Cannot Be Empty"
                        binding.customerName.editText.error = message
                        binding.rootView.showSnackbar(message, activity.resources.getColor(R.color.red))
                    }
                    is EditOrderViewState.ValidationState.ValidationError.ItemsIsEmpty -> {
                        // No single field holds the items, so only the snackbar is shown.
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
}
