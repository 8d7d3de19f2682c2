/*
 * Shows one order and applies edits to it through the repository, publishing each phase as an
 * OrderInfoViewState on LiveData. Every operation launches a coroutine in uiScope and collects a
 * repository flow of Result<Order>. The coroutine first posts a start state, then a success or
 * failure state for each emitted result, then a finishing state. The two private helpers at the
 * bottom hold that pipeline, and some public methods pass their state lambdas into them.
 * Construction starts the first load, and overlapping calls run as separate coroutines whose
 * states can interleave on the same LiveData.
 */
package com.lanlavex.fieldpulse.orders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository
import com.lanlavex.fieldpulse.orders.model.Order
import com.lanlavex.fieldpulse.orders.model.toUpdateOrderRequest
import com.lanlavex.fieldpulse.orders.ui.state.OrderInfoViewState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Every repository call uses the constructor's orderId, not any id carried by a passed Order, so
 * one instance only ever reads and writes that single order.
 */
class OrderInfoViewModel(
    private val orderId: String,
    private val orderRepository: OrdersRepository,
) : BaseViewModel() {

    /**
     * LiveData keeps only the latest value. Because onCompletion runs after a result is posted, an
     * observer that subscribes after an operation ends sees the finishing state rather than the
     * success or failure state.
     */
    private val _viewState = MutableLiveData<OrderInfoViewState>()
    val viewState: LiveData<OrderInfoViewState>
        get() = _viewState

    /**
     * The load starts as soon as the view model is created, so the first states can be posted
     * before any observer is attached.
     */
    init {
        loadOrder()
    }

    private fun loadOrder() {

        // This no-argument overload is the one init resolves to. It runs the same pipeline as the
        // private three-lambda overload below, but with its states written inline.
        uiScope.launch {
            // onStart runs before the flow's first emission, and onCompletion runs once collection
            // ends, whether normally, by exception or by cancellation. The order is therefore
            // LoadingStarted, then one result state per emission, then LoadingFinished.
            orderRepository.getOrder(orderId)
                .onStart { _viewState.value = OrderInfoViewState.LoadingStarted }
                .onCompletion { _viewState.value = OrderInfoViewState.LoadingFinished }
                .collect { result ->
                    result.getOrNull()?.let { order ->
                        if (result.isSuccess) {
                            // A failed Result returns null from getOrNull, so failures fall
                            // through to the run branch below and post CannotLoadOrder.
                            _viewState.value =
                                OrderInfoViewState.OrderResult.Success.OrderLoaded(
                                    order
                                )
                        } else _viewState.value =
                            OrderInfoViewState.OrderResult.Failure.CannotLoadOrder

                    } ?: run { _viewState.value =
                        OrderInfoViewState.OrderResult.Failure.CannotLoadOrder }
                }
        }
    }

    /**
     * Refresh differs from the initial load only in its start state, OrderRefreshing, which lets
     * the UI tell a refresh apart from a first load.
     */
    fun refreshOrder() {

        // This call resolves to the private overload because lambdas are passed.
        loadOrder(
            onStart = { _viewState.value = OrderInfoViewState.OrderRefreshing },
            onCompletion = { _viewState.value = OrderInfoViewState.LoadingFinished },

            collector = { result ->
                result.getOrNull()?.let { order ->
                    if (result.isSuccess) {
                        _viewState.value =
                            OrderInfoViewState.OrderResult.Success.OrderLoaded(
                                order
                            )
                    } else _viewState.value =
                        OrderInfoViewState.OrderResult.Failure.CannotLoadOrder

                } ?: run { _viewState.value =
                    OrderInfoViewState.OrderResult.Failure.CannotLoadOrder }
            }
        )
    }

    /**
     * The whole edited Order is converted into an update request and saved. For each emitted
     * result, a success posts OrderStatusUpdated with the order the repository returned, not the
     * order that was passed in.
     */
    fun orderStatusChanged(newOrder: Order) {

        uiScope.launch {
            // This pipeline is the same as updateOrder except for the states. It is written inline
            // here, so changes to the helper do not reach it.
            orderRepository.saveOrder(orderId, newOrder.toUpdateOrderRequest())
                .onStart { _viewState.value = OrderInfoViewState.OrderStatusUpdating }
                .onCompletion { _viewState.value = OrderInfoViewState.LoadingFinished }

                .collect { result ->
                    result.getOrNull()?.let { order ->
                        if (result.isSuccess) {
                            _viewState.value = OrderInfoViewState.OrderResult.Success
                                .OrderStatusUpdated(order)

                        } else _viewState.value = OrderInfoViewState.OrderResult.Failure
                            .CannotUpdateStatus

                    } ?: run { _viewState.value = OrderInfoViewState.OrderResult.Failure
                        .CannotUpdateStatus }
                }
        }
    }

    /**
     * This has the same flow as orderStatusChanged, but uses the payment-specific start, success
     * and failure states so the UI can tell the two updates apart.
     */
    fun paymentStatusChanged(newOrder: Order) {

        uiScope.launch {
            orderRepository.saveOrder(orderId, newOrder.toUpdateOrderRequest())
                .onStart { _viewState.value = OrderInfoViewState.OrderPaymentStatusUpdating }
                .onCompletion { _viewState.value = OrderInfoViewState.LoadingFinished }

                .collect { result ->
                    result.getOrNull()?.let { order ->
                        if (result.isSuccess) {
                            _viewState.value = OrderInfoViewState.OrderResult.Success
                                .OrderPaymentStatusUpdated(order)

                        } else _viewState.value = OrderInfoViewState.OrderResult.Failure
                            .CannotUpdatePaymentStatus

                    } ?: run { _viewState.value = OrderInfoViewState.OrderResult.Failure
                        .CannotUpdatePaymentStatus }
                }
        }
    }

    /**
     * The save goes through updateOrder. Only the three state lambdas differ from
     * updateReceivedAt.
     */
    fun updateExpectedDeliveryTime(newOrder: Order) {

        updateOrder(
            newOrder,
            onStart = { _viewState.value = OrderInfoViewState.ExpectedDeliveryAtUpdating },
            onCompletion = { _viewState.value = OrderInfoViewState.LoadingFinished },

            collector = { result ->
                result.getOrNull()?.let { order ->
                    if (result.isSuccess) {
                        _viewState.value = OrderInfoViewState.OrderResult.Success
                            .OrderExpectedDeliveryAtUpdated(order)

                    } else _viewState.value = OrderInfoViewState.OrderResult.Failure
                        .CannotUpdateExpectedDeliveryAt

                } ?: run { _viewState.value = OrderInfoViewState.OrderResult.Failure
                    .CannotUpdateExpectedDeliveryAt }
            }
        )
    }

    /**
     * A failure, meaning any result whose getOrNull is null, posts CannotUpdateReceivedAt. Success
     * posts the returned order.
     */
    fun updateReceivedAt(newOrder: Order) {

        updateOrder(
            newOrder,
            onStart = { _viewState.value = OrderInfoViewState.ReceivedAtUpdating },
            onCompletion = { _viewState.value = OrderInfoViewState.LoadingFinished },

            collector = { result ->
                result.getOrNull()?.let { order ->
                    if (result.isSuccess) {
                        _viewState.value = OrderInfoViewState.OrderResult.Success
                            .OrderReceivedAtUpdated(order)

                    } else _viewState.value = OrderInfoViewState.OrderResult.Failure
                        .CannotUpdateReceivedAt

                } ?: run { _viewState.value = OrderInfoViewState.OrderResult.Failure
                    .CannotUpdateReceivedAt }
            }
        )
    }

    /**
     * This reuses the refresh start state, and success posts OrderLoaded, so the UI handles a
     * saved invoice id like a reload. Only a failure has its own state, CannotUpdateInvoiceId.
     */
    fun updateInvoiceId(newOrder: Order) {

        updateOrder(
            newOrder,
            onStart = { _viewState.value = OrderInfoViewState.OrderRefreshing },
            onCompletion = { _viewState.value = OrderInfoViewState.LoadingFinished },

            collector = { result ->
                result.getOrNull()?.let { order ->
                    if (result.isSuccess) {
                        _viewState.value =
                            OrderInfoViewState.OrderResult.Success.OrderLoaded(
                                order
                            )
                    } else _viewState.value =
                        OrderInfoViewState.OrderResult.Failure.CannotUpdateInvoiceId

                } ?: run {
                    _viewState.value =
                        OrderInfoViewState.OrderResult.Failure.CannotUpdateInvoiceId
                }
            }
        )
    }

    /**
     * Progress is reported as MarkOrderInProgress(true) and then MarkOrderInProgress(false), not
     * LoadingFinished, so observers waiting for LoadingFinished get no signal from this call.
     */
    fun orderClicked() {

        uiScope.launch {
            // markOrder takes only the id, with no Order body. Each emitted result maps to
            // OrderMarked or CannotMarkOrder.
            orderRepository.markOrder(orderId)
                .onStart { _viewState.value = OrderInfoViewState.MarkOrderInProgress(true) }
                .onCompletion { _viewState.value = OrderInfoViewState.MarkOrderInProgress(false) }

                .collect { result ->
                    result.getOrNull()?.let { order ->
                        if (result.isSuccess) {
                            _viewState.value = OrderInfoViewState.OrderResult.Success
                                .OrderMarked(order)

                        } else _viewState.value = OrderInfoViewState.OrderResult.Failure.CannotMarkOrder

                    } ?: run { _viewState.value = OrderInfoViewState.OrderResult.Failure.CannotMarkOrder }
                }
        }
    }

    /**
     * The caller supplies all state handling. The collector receives every Result the flow emits,
     * and onCompletion fires even if collection fails or is cancelled.
     */
    private fun loadOrder(onStart: () -> Unit,
                          onCompletion: () -> Unit,
                          collector: (Result<Order>) -> Unit) {

        uiScope.launch {
            orderRepository.getOrder(orderId)
                .onStart { onStart() }
                .onCompletion { onCompletion() }
                .collect { result -> collector(result) }
        }
    }

    /**
     * This is the shared save pipeline used by the three update methods above. It converts the new
     * order with toUpdateOrderRequest and saves it under this view model's orderId.
     */
    private fun updateOrder(newOrder: Order,
                          onStart: () -> Unit,
                          onCompletion: () -> Unit,
                          collector: (Result<Order>) -> Unit) {

        uiScope.launch {
            orderRepository.saveOrder(orderId, newOrder.toUpdateOrderRequest())
                .onStart { onStart() }
                .onCompletion { onCompletion() }
                .collect { result -> collector(result) }
        }
    }
}
