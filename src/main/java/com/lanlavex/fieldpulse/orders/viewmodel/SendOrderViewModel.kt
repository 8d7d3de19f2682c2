/*
 * Validates an email for one order, sends it through the orders repository and reports each
 * outcome as a SendOrderViewState on a LiveData. sendOrder checks the inputs first. It then
 * launches a coroutine that collects the repository's flow, wraps collection in loading on and off
 * states, and turns each emitted Result into a success or failure state. Observers only see
 * viewState, and the mutable backing field stays private.
 */
package com.lanlavex.fieldpulse.orders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.network.model.OrderEmailRequest
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository
import com.lanlavex.fieldpulse.orders.ui.state.SendOrderViewState

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SendOrderViewModel(
    private val orderId: String,
    private val ordersRepository: OrdersRepository
) : BaseViewModel() {


    private val _viewState = MutableLiveData<SendOrderViewState>()
    val viewState: LiveData<SendOrderViewState>
        get() = _viewState


    fun sendOrder(
        emailBody: String,
        subject: String,
        emailTo: String,
        ccAddress: String,
        bccAddress: String,
    ) {
        // Checks run in the order body, subject, recipient, so only the first empty field is
        // reported and nothing is sent; cc and bcc may be empty.
        if (emailBody.isEmpty()) {
            _viewState.value = SendOrderViewState.ValidationError.EmailBodyIsEmpty
            return
        } else if (subject.isEmpty()) {
            _viewState.value = SendOrderViewState.ValidationError.SubjectIsEmpty
            return
        } else if (emailTo.isEmpty()) {
            _viewState.value = SendOrderViewState.ValidationError.EmailToIsEmpty
            return
        }
        uiScope.launch {
            ordersRepository.emailOrder(
                orderId, OrderEmailRequest(
                    emailTo,
                    ccAddress,
                    bccAddress,
                    subject,
                    emailBody,
                )
            )
                .onStart {
                    _viewState.value = SendOrderViewState.LoadingState.OrderSending(true)
                }
                .onCompletion {
                    // onCompletion runs on normal end, on error and on cancellation, so the
                    // loading flag is cleared in each of these cases.
                    _viewState.value = SendOrderViewState.LoadingState.OrderSending(false)
                }
                .collect { result ->
                val data = result.getOrNull()
                // A success whose value is null sets no result state, so observers get only the
                // loading flag turned off.
                if (result.isSuccess && data != null) {
                    _viewState.value = SendOrderViewState.Result.Success(data)
                } else if (result.isFailure) {
                    _viewState.value = SendOrderViewState.Result.Failure(
                        result.exceptionOrNull()?.message ?: "Cannot Send Order"
                    )
                }
            }
        }
    }
}
