/*
 * Builds an order list fragment's view model. It first creates an OrdersViewModelFactory with no
 * order id over the same five sources OrderInfoModule uses, then looks the view model up through a
 * ViewModelProvider keyed on the Fragment.
 */
package com.lanlavex.fieldpulse.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository
import com.lanlavex.fieldpulse.core.io.repository.UsersRepository
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository
import com.lanlavex.fieldpulse.orders.io.repository.supplier.SuppliersRepository
import com.lanlavex.fieldpulse.orders.viewmodel.OrderListViewModel
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory
import dagger.Module
import dagger.Provides

/** The view model of an order list fragment. */
@Module
class OrderListScreenModule {
    /**
     * The first argument is null where OrderInfoModule passes its orderId. The binding is
     * unscoped, so each request creates a new factory.
     */
    @Provides
    fun provideViewModelFactory(
        ordersRepository: OrdersRepository,
        suppliersRepository: SuppliersRepository,
        company: Company,
        customersRepository: CustomersRepository,
        usersRepository: UsersRepository
    ): OrdersViewModelFactory = OrdersViewModelFactory(
        null, ordersRepository, suppliersRepository, company, customersRepository, usersRepository
    )

    /**
     * Keyed on the fragment, so each fragment instance holds its own OrderListViewModel. The
     * factory is only used when that fragment's store has none yet.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, factory: OrdersViewModelFactory): OrderListViewModel =
        ViewModelProvider(fragment, factory)[OrderListViewModel::class.java]
}
