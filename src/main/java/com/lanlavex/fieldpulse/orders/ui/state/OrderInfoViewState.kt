/*
 * Each field change has its own in-progress object and its own Success subclass, so the screen can
 * tell which request ended. The start and finish of loading are separate objects, while marking
 * carries an isLoading flag instead.
 */
package com.lanlavex.fieldpulse.orders.ui.state

import com.lanlavex.fieldpulse.orders.model.Order

/**
 * What the order screen shows while an order loads or one of its fields is saved, and the outcome.
 */
sealed class OrderInfoViewState {

    object LoadingStarted : OrderInfoViewState()

    object LoadingFinished : OrderInfoViewState()

    /**
     * This is separate from LoadingStarted, so a reload of an order already shown can use a
     * different indicator.
     */
    object OrderRefreshing : OrderInfoViewState()

    object OrderStatusUpdating : OrderInfoViewState()

    object OrderPaymentStatusUpdating : OrderInfoViewState()

    object ExpectedDeliveryAtUpdating : OrderInfoViewState()

    object ReceivedAtUpdating : OrderInfoViewState()

    data class MarkOrderInProgress(val isLoading: Boolean) : OrderInfoViewState()

    sealed class OrderResult : OrderInfoViewState() {

        sealed class Success : OrderResult() {
            /**
             * Declared on the common parent, so one handler can redraw from order whichever action
             * succeeded.
             */
            abstract val order: Order

            data class OrderLoaded(override val order: Order) : Success()
            data class OrderStatusUpdated(override val order: Order) : Success()
            data class OrderPaymentStatusUpdated(override val order: Order) : Success()
            data class OrderExpectedDeliveryAtUpdated(override val order: Order) : Success()
            data class OrderReceivedAtUpdated(override val order: Order) : Success()
            data class OrderMarked(override val order: Order) : Success()
        }

        /** Not sealed: the order screen reports only some failures. */
        abstract class Failure : OrderResult() {
            object CannotLoadOrder : Failure()
            /**
             * Kept apart from CannotLoadOrder, so the two load outcomes can be handled
             * differently.
             */
            object OrderNotFound : Failure()
            object CannotMarkOrder : Failure()
            object CannotUpdateStatus : Failure()
            object CannotUpdatePaymentStatus : Failure()
            object CannotUpdateExpectedDeliveryAt : Failure()
            object CannotUpdateReceivedAt : Failure()
            object CannotUpdateInvoiceId : Failure()
        }
    }
}
