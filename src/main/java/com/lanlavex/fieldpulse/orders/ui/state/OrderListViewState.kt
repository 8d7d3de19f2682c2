/*
 * Loading the first page, loading the next page and refreshing each have their own state. Each
 * delete state carries the order id, so the progress, outcome and error of one row can be matched.
 */
package com.lanlavex.fieldpulse.orders.ui.state

import com.lanlavex.fieldpulse.orders.model.Order

/**
 * Paging progress and results of the order list. Not sealed: the list screens handle only the
 * states they show.
 */
abstract class OrderListViewState {

    object LoadingFirstPage : OrderListViewState()

    object LoadingNextPage : OrderListViewState()

    object FinishedLoading : OrderListViewState()

    /**
     * The getter is renamed getIsLoading; otherwise it would compile to isLoading() and clash with
     * the function below, which gives Java the plain accessor.
     */
    class Refreshing(@get:JvmName("getIsLoading") val isLoading: Boolean) : OrderListViewState() {
        fun isLoading(): Boolean = isLoading
    }

    data class OrderDeleting(val orderId: String, val isLoading: Boolean) : OrderListViewState()

    sealed class OrdersResult : OrderListViewState() {

        data class Success(val orders: List<Order>) : OrdersResult()

        data class OrderDeleted(val orderId: String) : OrdersResult()

        sealed class Failure : OrdersResult() {
            object CantLoadOrders : Failure()
            object CantLoadNextPage : Failure()
            data class DeleteOrderError(val orderId: String) : Failure()
        }
    }
}
