/*
 * Backs the order edit screen: it loads an existing order or reports a new one, searches and
 * creates suppliers, fetches Reece data and catalogue items, validates and saves the order, and
 * relays user, customer, linked-entity and supplier picks. Every outcome is pushed as an
 * EditOrderViewState into one LiveData, so states from different operations replace one another
 * and the view tells them apart by type. Repository calls return flows of Result, and each flow is
 * collected with onStart and onCompletion setting loading flags around the success or failure
 * state. Whether orderId is null decides create versus update throughout. Each selection method
 * pairs with an on…Set method that replaces the selection state once it has been handled.
 */
package com.lanlavex.fieldpulse.orders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanlavex.fieldpulse.core.model.database.toLineComponent
import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.Invoice
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.ProjectInfoBundle
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.order.DeliveryMethod
import com.lanlavex.fieldpulse.model.order.OrderItem
import com.lanlavex.fieldpulse.model.order.OrderRequestBuilder
import com.lanlavex.fieldpulse.model.order.OrderStatus
import com.lanlavex.fieldpulse.model.order.PaymentStatus
import com.lanlavex.fieldpulse.model.order.VendorType
import com.lanlavex.fieldpulse.network.model.orders.NetworkSupplier
import com.lanlavex.fieldpulse.network.model.orders.SupplierRequest
import com.lanlavex.fieldpulse.orders.io.repository.items.ReeceCatalogueItemsRepository
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository
import com.lanlavex.fieldpulse.orders.io.repository.supplier.SuppliersRepository
import com.lanlavex.fieldpulse.orders.model.Supplier
import com.lanlavex.fieldpulse.orders.model.toSupplier
import com.lanlavex.fieldpulse.orders.ui.state.EditOrderViewState
import com.lanlavex.fieldpulse.orders.util.toOrderItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Fallback text for failures in loadOrder and saveOrder when the Result holds no exception or the
 * exception's message is null; supplier and Reece failures carry no message at all.
 */
private const val DEFAULT_ERROR_MESSAGE = "Something is wrong. Please, try again or contact support"

/**
 * A null orderId means a new order is being created. Because orderId is a val, loadOrder and
 * saveOrder take the same branch for the whole life of one instance; company supplies the
 * isReeceEnabled and isXeroEnabled flags read below.
 */
class EditOrderViewModel(
    private val orderId: String?,
    private val company: Company,
    private val ordersRepository: OrdersRepository,
    private val suppliersRepository: SuppliersRepository,
    private val reeceCatalogueItemsRepository: ReeceCatalogueItemsRepository
) : BaseViewModel() {

    /**
     * Single channel for every state. Setting value dispatches at once to active observers, but an
     * observer attached later receives only the latest value, for example LoadingFinished rather
     * than OrderLoaded. LiveData allows value to be set only on the main thread.
     */
    private val _viewState = MutableLiveData<EditOrderViewState>()
    val viewState: LiveData<EditOrderViewState> = _viewState

    /**
     * Handle to the running supplier search, kept so that a new search can cancel the previous
     * one; it is null until the first loadSuppliers call.
     */
    private var suppliersJob: kotlinx.coroutines.Job? = null

    fun loadOrder() {
        // With an id, the order is fetched; without one, NewOrder is emitted at once with no
        // network call. The elvis branch runs only for a null id, because launch returns a
        // non-null Job.
        orderId?.let { id: String ->
            getUiScope().launch {
                ordersRepository.getOrder(orderId = id)
                    .onStart {
                        // onStart fires before the flow emits anything. onCompletion fires on
                        // normal end, on failure and on cancellation, so LoadingFinished follows
                        // whatever result state was set.
                        _viewState.value = EditOrderViewState.LoadingStarted
                    }
                    .onCompletion {
                        _viewState.value = EditOrderViewState.LoadingFinished
                    }
                    .collect { result ->
                        result.getOrNull()?.let { order ->
                            if (result.isSuccess) {
                                _viewState.value = EditOrderViewState.EditOrderState.Result.Success.OrderLoaded(
                                    order = order
                                )
                            }
                        }

                        // Checked apart from the success branch so that a failure is still
                        // reported, using the exception's message when there is one.
                        if (result.isFailure) {
                            val message = result.exceptionOrNull()?.message ?: DEFAULT_ERROR_MESSAGE
                            _viewState.value = EditOrderViewState.EditOrderState.Result.Failure.CannotLoadOrder(
                                message = message
                            )
                        }
                    }
            }
        } ?: run { // no id, order is new
            _viewState.value = EditOrderViewState.EditOrderState.NewOrder(company.isReeceEnabled)
        }
    }

    fun loadSuppliers(search: String?) {
        // Cancelling first means only the latest search can publish suppliers; for example, typing
        // "ab" and then "abc" quickly drops the "ab" results if they have not yet arrived.
        suppliersJob?.cancel()
        suppliersJob = getUiScope().launch {
            suppliersRepository.getSuppliers(search = search)
                .onStart {
                    _viewState.value = EditOrderViewState.SuppliersState.LoadingSuppliers(
                        isLoading = true
                    )
                }
                .onCompletion { cause ->
                    if (cause !is CancellationException) {
                        _viewState.value = EditOrderViewState.SuppliersState.LoadingSuppliers(
                            isLoading = false
                        )
                    }
                }
                .collect { result ->
                    result.getOrNull()?.let { suppliers ->
                        if (result.isSuccess) {
                            // The extra entry is a supplier with an empty id and blank fields
                            // except the name "Reece Max", mapped through the same toSupplier as
                            // network data. Three loaded suppliers therefore yield a list of four.
                            // With the flag off, the loaded list is passed on unchanged.
                            if (company.isReeceEnabled) {
                                // Reece is offered first, ahead of the loaded suppliers
                                val suppliersList = listOf(
                                    NetworkSupplier(IdField(""), "", "", "Reece Max", "")
                                ).map { it.toSupplier() } + suppliers
                                _viewState.value = EditOrderViewState.SuppliersState.Result.Success.SuppliersLoaded(
                                    suppliers = suppliersList
                                )
                            } else {
                                _viewState.value = EditOrderViewState.SuppliersState.Result.Success.SuppliersLoaded(
                                    suppliers = suppliers
                                )
                            }
                        }
                    }

                    // A failure sets CannotLoadSuppliers, which carries no message; onCompletion
                    // still resets the loading flag afterwards.
                    if (result.isFailure) {
                        _viewState.value = EditOrderViewState.SuppliersState.Failure.CannotLoadSuppliers
                    }
                }
        }
    }

    fun loadReeceRelatedData() {
        // Starts two independent coroutines, one for Reece account data and one for catalogue
        // items. Each call starts both again, and nothing here cancels earlier ones, unlike
        // suppliersJob.
        getUiScope().launch {
            suppliersRepository.getReeceData()
                .onStart {
                    _viewState.value = EditOrderViewState.ReeceDataState.LoadingReeceData(
                        isLoading = true
                    )
                }
                .onCompletion {
                    // Runs on success, failure or cancellation, so the loading flag is reset
                    // whatever the outcome.
                    _viewState.value = EditOrderViewState.ReeceDataState.LoadingReeceData(
                        isLoading = false
                    )
                }
                .collect { result ->
                    result.getOrNull()?.let { data ->
                        if (result.isSuccess) {
                            _viewState.value = EditOrderViewState.ReeceDataState.Result.Success.ReeceDataReady(
                                data = data
                            )
                        }
                    }

                    if (result.isFailure) {
                        _viewState.value = EditOrderViewState.ReeceDataState.Result.Failure.FailedToLoadReeceData
                    }
                }
        }

        getUiScope().launch {
            // Each emitted list is mapped in full and published as one ReeceCatalogueItemsAdded
            // state.
            reeceCatalogueItemsRepository.reeceCatalogueItems()
                .onCompletion {
                    // When this collector ends or is cancelled, the repository's stored items are
                    // removed.
                    reeceCatalogueItemsRepository.removeItems()
                }
                .collect { items ->
                    val orderItems = items.map { item ->
                        item.toLineComponent(
                            isXeroEnabled = company.isXeroEnabled ?: false
                        ).toOrderItem()
                    }

                    _viewState.value = EditOrderViewState.ReeceDataState.Result.Success.ReeceCatalogueItemsAdded(
                        data = orderItems
                    )
                }
        }
    }

    fun createSupplier(name: String, email: String) {
        // Name and email go to the repository exactly as given, wrapped in a SupplierRequest.
        // NewSupplierCreating flags wrap either NewSupplierCreated or CannotCreateSupplier. This
        // launch is separate from suppliersJob, so a new search does not cancel it.
        getUiScope().launch {
            suppliersRepository.createSupplier(
                supplierRequest = SupplierRequest(
                    name = name,
                    email = email
                )
            )
                .onStart {
                    _viewState.value = EditOrderViewState.SuppliersState.NewSupplierCreating(
                        isLoading = true
                    )
                }
                .onCompletion {
                    _viewState.value = EditOrderViewState.SuppliersState.NewSupplierCreating(
                        isLoading = false
                    )
                }
                .collect { result ->
                    result.getOrNull()?.let { supplier ->
                        if (result.isSuccess) {
                            _viewState.value = EditOrderViewState.SuppliersState.Result.Success.NewSupplierCreated(
                                supplier = supplier
                            )
                        }
                    }

                    if (result.isFailure) {
                        _viewState.value = EditOrderViewState.SuppliersState.Failure.CannotCreateSupplier
                    }
                }
        }
    }

    /**
     * Validates, builds the request synchronously, then saves; create versus update is chosen by
     * orderId alone. Parameters pass through under the request's field names, for example title
     * becomes label, orderNumber becomes docNumber, userId becomes orderOnBehalfOfId and
     * pickupBranchId becomes branchId.
     */
    fun saveOrder(
        status: OrderStatus,
        taxRate: Double,
        customerId: String?,
        userId: String?,
        orderPhone: String?,
        orderEmail: String?,
        receivedAt: Long?,
        expectedDeliveryAt: Long?,
        orderAt: Long?,
        deliveryMethod: DeliveryMethod,
        isPurchased: Boolean,
        paymentStatus: PaymentStatus,
        vendorId: String?,
        vendorType: VendorType,
        vendorName: String,
        title: String,
        orderNumber: String,
        jobId: String?,
        invoiceId: String?,
        projectId: String?,
        deliveryAddress: String?,
        deliveryFlat: String,
        deliveryCity: String,
        deliveryState: String,
        deliveryPostcode: String,
        pickupBranchId: String?,
        items: List<OrderItem>
    ) {
        // Checks run in this order and stop at the first failure, with no request made. For
        // example, an empty item list together with a null customerId reports only ItemsIsEmpty.
        if (items.isEmpty()) {
            _viewState.value = EditOrderViewState.ValidationState.ValidationError.ItemsIsEmpty
            return
        }

        // Only null is rejected here, so an empty customerId string passes, whereas the phone and
        // email checks below also reject empty strings. After these checks, customerId, orderPhone
        // and orderEmail are smart-cast to non-null for the builder.
        if (customerId == null) {
            _viewState.value = EditOrderViewState.ValidationState.ValidationError.CustomerIsEmpty
            return
        }

        if (orderPhone.isNullOrEmpty()) {
            _viewState.value = EditOrderViewState.ValidationState.ValidationError.OrderPhoneIsEmpty
            return
        }

        if (orderEmail.isNullOrEmpty()) {
            _viewState.value = EditOrderViewState.ValidationState.ValidationError.OrderEmailIsEmpty
            return
        }

        // Built before the coroutine starts, so the request holds the arguments as they were at
        // call time.
        val updateOrderRequest = OrderRequestBuilder.build(
            orderId = orderId,
            ordersStatus = status,
            taxRate = taxRate,
            customerId = customerId,
            orderOnBehalfOfId = userId,
            orderPhone = orderPhone,
            orderEmail = orderEmail,
            expectedDeliveryDateAt = expectedDeliveryAt,
            orderDateAt = orderAt,
            receivedAt = receivedAt,
            deliveryMethod = deliveryMethod,
            isPurchased = isPurchased,
            paymentStatus = paymentStatus,
            vendorId = vendorId,
            vendorType = vendorType,
            vendorName = vendorName,
            label = title,
            docNumber = orderNumber,
            attachedToJobId = jobId,
            attachedToInvoiceId = invoiceId,
            attachedProjectId = projectId,
            deliveryAddress = deliveryAddress,
            deliveryAddressFlat = deliveryFlat,
            deliveryAddressCity = deliveryCity,
            deliveryAddressState = deliveryState,
            deliveryAddressPostcode = deliveryPostcode,
            branchId = pickupBranchId,
            items = items
        )

        getUiScope().launch {
            ordersRepository.saveOrder(
                orderId = orderId,
                order = updateOrderRequest
            )
                .onStart {
                    // The same orderId null test picks the loading state here and in onCompletion:
                    // a new order shows OrderCreating and an existing one shows OrderSaving.
                    _viewState.value = if (orderId == null) {
                        EditOrderViewState.EditOrderState.OrderCreating(
                            isLoading = true
                        )
                    } else {
                        EditOrderViewState.EditOrderState.OrderSaving(
                            isLoading = true
                        )
                    }
                }
                .onCompletion {
                    _viewState.value = if (orderId == null) {
                        EditOrderViewState.EditOrderState.OrderCreating(
                            isLoading = false
                        )
                    } else {
                        EditOrderViewState.EditOrderState.OrderSaving(
                            isLoading = false
                        )
                    }
                }
                .collect { result ->
                    result.getOrNull()?.let { order ->
                        if (result.isSuccess) {
                            // The test is reversed here: a non-null orderId means an update, so
                            // the returned order is reported as OrderUpdated, and a null orderId
                            // gives NewOrderCreated.
                            _viewState.value = if (orderId != null) {
                                EditOrderViewState.EditOrderState.Result.Success.OrderUpdated(
                                    order = order
                                )
                            } else {
                                EditOrderViewState.EditOrderState.Result.Success.NewOrderCreated(
                                    order = order
                                )
                            }
                        }
                    }

                    if (result.isFailure) {
                        val message = result.exceptionOrNull()?.message ?: DEFAULT_ERROR_MESSAGE
                        // The failure state follows the same split and carries the exception's
                        // message or DEFAULT_ERROR_MESSAGE.
                        _viewState.value = if (orderId != null) {
                            EditOrderViewState.EditOrderState.Result.Failure.CannotSaveOrder(
                                message = message
                            )
                        } else {
                            EditOrderViewState.EditOrderState.Result.Failure.CannotCreateOrder(
                                message = message
                            )
                        }
                    }
                }
        }
    }

    /**
     * Publishes the picked user. onUserSet then replaces it with UserSet, so an observer that
     * attaches later is not handed NewUserAssigned again.
     */
    fun setOrderAssignedUser(user: User) {
        _viewState.value = EditOrderViewState.AssignedUserState.NewUserAssigned(
            user = user
        )
    }

    fun onUserSet() {
        _viewState.value = EditOrderViewState.AssignedUserState.UserSet
    }

    /**
     * Pairs with onCustomerSet in the same way: CustomerAssigned first, then CustomerSet.
     */
    fun setOrderCustomer(customer: Customer) {
        _viewState.value = EditOrderViewState.AssignedCustomerState.CustomerAssigned(
            customer = customer
        )
    }

    fun onCustomerSet() {
        _viewState.value = EditOrderViewState.AssignedCustomerState.CustomerSet
    }

    /**
     * Only one linked-entity state is held at a time; linking a job, project or invoice, or
     * unlinking, replaces the previous link state.
     */
    fun unlinkEntity() {
        _viewState.value = EditOrderViewState.LinkedEntityState.EntityUnlinked
    }

    fun linkJob(job: Job) {
        _viewState.value = EditOrderViewState.LinkedEntityState.EntityLinked.JobLinked(
            job = job
        )
    }

    fun linkProject(project: ProjectInfoBundle) {
        _viewState.value = EditOrderViewState.LinkedEntityState.EntityLinked.ProjectLinked(
            infoBundle = project
        )
    }

    fun linkInvoice(invoice: Invoice) {
        _viewState.value = EditOrderViewState.LinkedEntityState.EntityLinked.InvoiceLinked(
            invoice = invoice
        )
    }

    /**
     * Pairs with onSupplierSet like the user and customer methods; the supplier is passed on
     * unchanged.
     */
    fun setSupplier(supplier: Supplier) {
        _viewState.value = EditOrderViewState.SuppliersState.SupplierSelected(
            supplier = supplier
        )
    }

    fun onSupplierSet() {
        _viewState.value = EditOrderViewState.SuppliersState.SupplierSet
    }

    fun onOpenReeceCatalogueClicked() {
        // Uses viewModelScope rather than getUiScope, so the removal is cancelled only when the
        // ViewModel is cleared. It clears the same repository store that the catalogue collector
        // in loadReeceRelatedData clears on completion.
        viewModelScope.launch {
            reeceCatalogueItemsRepository.removeItems()
        }
    }

}
