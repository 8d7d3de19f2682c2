package com.lanlavex.fieldpulse.orders.ui.state

import com.lanlavex.fieldpulse.orders.model.Order

/**
 * What the send-order screen shows: a field left empty, sending in progress, or the outcome.
 */
sealed class SendOrderViewState {

    sealed class ValidationError : SendOrderViewState() {
        object EmailToIsEmpty : ValidationError()
        object EmailBodyIsEmpty : ValidationError()
        object SubjectIsEmpty : ValidationError()
    }

    sealed class LoadingState : SendOrderViewState() {
        data class OrderSending(val isLoading: Boolean) : LoadingState()
    }

    sealed class Result : SendOrderViewState() {
        data class Success(val order: Order) : Result()
        data class Failure(val reason: String) : Result()
    }
}
