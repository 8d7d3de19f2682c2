/*
 * Builds the order screens' view models from one shared set of repositories and optional inputs.
 * create tests the requested class against each known view model in a fixed order. It returns the
 * first match whose required dependencies are non-null. A request that matches none, or whose
 * dependencies are missing, ends in an exception.
 */
package com.lanlavex.fieldpulse.orders.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository
import com.lanlavex.fieldpulse.core.io.repository.UsersRepository
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.orders.io.repository.items.ReeceCatalogueItemsRepository
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository
import com.lanlavex.fieldpulse.orders.io.repository.supplier.SuppliersRepository
import com.lanlavex.fieldpulse.orders.viewmodel.EditOrderViewModel
import com.lanlavex.fieldpulse.orders.viewmodel.FilterOrdersViewModel
import com.lanlavex.fieldpulse.orders.viewmodel.OrderInfoViewModel
import com.lanlavex.fieldpulse.orders.viewmodel.OrderListViewModel
import com.lanlavex.fieldpulse.orders.viewmodel.SendOrderViewModel

class OrdersViewModelFactory (
    private val orderId: String?,
    private val repository: OrdersRepository,
    private val suppliersRepository: SuppliersRepository?,
    private val company: Company?,
    private val customersRepository: CustomersRepository? = null,
    private val usersRepository: UsersRepository? = null,
    private val itemsRepository: ReeceCatalogueItemsRepository? = null
) : ViewModelProvider.Factory {
    // Each check falls through to the next one when its dependencies are missing
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is that class or one of its supertypes, so a
        // request for a supertype is served by this first branch.
        if (modelClass.isAssignableFrom(OrderListViewModel::class.java)) {
            return OrderListViewModel(
                repository
            ) as T
        }
        if (modelClass.isAssignableFrom(OrderInfoViewModel::class.java)) {
            if (orderId != null) {
                return OrderInfoViewModel(
                    orderId, repository
                ) as T
            }
        }
        if (modelClass.isAssignableFrom(EditOrderViewModel::class.java)) {
            // orderId is not checked here and may be passed as null, but the company and both the
            // supplier and item repositories must be present.
            if (suppliersRepository != null && company != null && itemsRepository != null) {
                return EditOrderViewModel(
                    orderId, company, repository, suppliersRepository, itemsRepository
                ) as T
            }
        }
        if (modelClass.isAssignableFrom(SendOrderViewModel::class.java)) {
            // Same orderId requirement as OrderInfoViewModel; with a null id this branch is
            // skipped.
            if (orderId != null) {
                return SendOrderViewModel(
                    orderId, repository
                ) as T
            }
        }
        if (modelClass.isAssignableFrom(FilterOrdersViewModel::class.java)) {
            if (customersRepository != null && usersRepository != null) {
                return FilterOrdersViewModel(customersRepository, usersRepository) as T
            }
        }
        // Reached both for unsupported classes and for supported ones whose required inputs were
        // null, so the message can name a known class.
        throw Exception("Unknown ViewModel class (${modelClass.canonicalName})")
    }
}
