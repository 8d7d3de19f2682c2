/*
 * Gives the order-editing screen its view model: one provider builds a factory that carries the
 * order id and six dependencies, and another asks ViewModelProvider for an EditOrderViewModel tied
 * to the activity.
 */
package com.lanlavex.fieldpulse.di.module

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository
import com.lanlavex.fieldpulse.core.io.repository.UsersRepository
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.orders.io.repository.items.ReeceCatalogueItemsRepository
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository
import com.lanlavex.fieldpulse.orders.io.repository.supplier.SuppliersRepository
import com.lanlavex.fieldpulse.orders.viewmodel.EditOrderViewModel
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory
import dagger.Module
import dagger.Provides

/** The edit-order view model; orderId is null for a new order. */
@Module
class EditOrderScreenModule(private val orderId: String?) {
    /**
     * Unscoped, so each request builds a new factory; orderId comes from this module instance,
     * which the caller must create and pass in, because the constructor takes an argument.
     */
    @Provides
    fun provideViewModelFactory(
        ordersRepository: OrdersRepository,
        suppliersRepository: SuppliersRepository,
        company: Company,
        customersRepository: CustomersRepository,
        usersRepository: UsersRepository,
        itemsRepository: ReeceCatalogueItemsRepository
    ): OrdersViewModelFactory = OrdersViewModelFactory(
        orderId, ordersRepository, suppliersRepository, company, customersRepository, usersRepository, itemsRepository
    )

    /**
     * ViewModelProvider hands back the activity's existing EditOrderViewModel if one exists and
     * uses the factory only when none does, so a later orderId does not replace the one the view
     * model was first built with.
     */
    @Provides
    fun provideViewModel(activity: FragmentActivity, factory: OrdersViewModelFactory): EditOrderViewModel =
        ViewModelProvider(activity, factory)[EditOrderViewModel::class.java]
}
