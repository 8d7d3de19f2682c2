/*
 * The customer and user lookups each have their own loading flag and their own Success and
 * Failure, so both can run at once and still be told apart. Success holds a CustomerList or
 * UserList; Failure carries a reason string.
 */
package com.lanlavex.fieldpulse.orders.ui.state

import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.model.UserList

/**
 * Loading flags and results of the customer and team member lookups on the order filter screen.
 */
sealed class FilterOrderViewState {

    sealed class LoadingState : FilterOrderViewState() {
        data class LoadingCustomers(val isLoading: Boolean) : LoadingState()
        data class LoadingUsers(val isLoading: Boolean) : LoadingState()
    }

    sealed class Result : FilterOrderViewState() {

        sealed class CustomersResult : Result() {
            data class Success(val customers: CustomerList) : CustomersResult()
            data class Failure(val reason: String) : CustomersResult()
        }

        sealed class UsersResult : Result() {
            data class Success(val users: UserList) : UsersResult()
            data class Failure(val reason: String) : UsersResult()
        }
    }
}
