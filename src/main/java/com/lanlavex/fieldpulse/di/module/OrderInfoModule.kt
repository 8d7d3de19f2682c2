/*
 * Builds one order's info view model in two steps. First it creates an OrdersViewModelFactory
 * bound to the module's orderId and five data sources, then it looks the view model up through a
 * ViewModelProvider on the FragmentActivity.
 */
package com.lanlavex.fieldpulse.di.module

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository
import com.lanlavex.fieldpulse.core.io.repository.UsersRepository
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository
import com.lanlavex.fieldpulse.orders.io.repository.supplier.SuppliersRepository
import com.lanlavex.fieldpulse.orders.viewmodel.OrderInfoViewModel
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory
import dagger.Module
import dagger.Provides

/** The view model of one order's info screen. */
@Module
class OrderInfoModule(private val orderId: String) {
    /**
     * Unscoped, so each request makes a new factory. The orderId fills the first constructor slot,
     * which OrderListScreenModule leaves null.
     */
    @Provides
    fun provideViewModelFactory(
        ordersRepository: OrdersRepository,
        suppliersRepository: SuppliersRepository,
        company: Company,
        customersRepository: CustomersRepository,
        usersRepository: UsersRepository
    ): OrdersViewModelFactory = OrdersViewModelFactory(
        orderId, ordersRepository, suppliersRepository, company, customersRepository, usersRepository
    )

    /**
     * ViewModelProvider returns the OrderInfoViewModel already held in the activity's store if
     * there is one, and only otherwise asks the factory to create it. The view model therefore
     * lives as long as that store, not this module.
     */
    @Provides
    fun provideViewModel(activity: FragmentActivity, factory: OrdersViewModelFactory): OrderInfoViewModel =
        ViewModelProvider(activity, factory)[OrderInfoViewModel::class.java]
}
