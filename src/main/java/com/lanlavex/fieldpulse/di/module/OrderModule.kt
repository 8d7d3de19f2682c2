/*
 * Supplies the order and supplier repositories over their network APIs. OrderInfoModule and
 * OrderListScreenModule request both repository types.
 */
package com.lanlavex.fieldpulse.di.module

import com.lanlavex.fieldpulse.core.di.ActivityScope
import com.lanlavex.fieldpulse.network.api.ItemsApi
import com.lanlavex.fieldpulse.network.api.OrdersApi
import com.lanlavex.fieldpulse.network.api.SupplierApi
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository
import com.lanlavex.fieldpulse.orders.io.repository.supplier.SuppliersRepository

import dagger.Module
import dagger.Provides

@Module
class OrderModule {
    /**
     * ActivityScope gives one OrdersRepository per component of that scope.
     */
    @ActivityScope
    @Provides
    fun provideOrderRepository(api: OrdersApi): OrdersRepository = OrdersRepository(api)

    /**
     * SuppliersRepository needs three APIs, including the OrdersApi type that OrdersRepository
     * also takes.
     */
    @ActivityScope
    @Provides
    fun provideSuppliersRepository(
        ordersApi: OrdersApi,
        itemsApi: ItemsApi,
        supplierApi: SupplierApi
    ): SuppliersRepository = SuppliersRepository(ordersApi, itemsApi, supplierApi)
}
