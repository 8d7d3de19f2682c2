/*
 * Dagger Factory for OrderModule.provideSuppliersRepository. It stores the module and providers
 * for the orders, items and supplier APIs. Each get() resolves all three and passes them to the
 * static provideSuppliersRepository, which has the module construct a new SuppliersRepository and
 * checks the result for null. Nothing is kept between calls, so any sharing of one repository
 * comes from outside this class.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.network.api.ItemsApi;
import com.lanlavex.fieldpulse.network.api.OrdersApi;
import com.lanlavex.fieldpulse.network.api.SupplierApi;
import com.lanlavex.fieldpulse.orders.io.repository.supplier.SuppliersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideSuppliersRepositoryFactory implements Factory<SuppliersRepository> {
  private final OrderModule module;

  private final Provider<OrdersApi> ordersApiProvider;

  private final Provider<ItemsApi> itemsApiProvider;

  private final Provider<SupplierApi> supplierApiProvider;

  public OrderModule_ProvideSuppliersRepositoryFactory(OrderModule module, Provider<OrdersApi> ordersApiProvider, Provider<ItemsApi> itemsApiProvider, Provider<SupplierApi> supplierApiProvider) {
    this.module = module;
    this.ordersApiProvider = ordersApiProvider;
    this.itemsApiProvider = itemsApiProvider;
    this.supplierApiProvider = supplierApiProvider;
  }

  @Override
  public SuppliersRepository get() {
    // Resolves the providers in the order orders, items, supplier API, matching the three
    // parameters of OrderModule.provideSuppliersRepository.
    return provideSuppliersRepository(module, ordersApiProvider.get(), itemsApiProvider.get(), supplierApiProvider.get());
  }

  public static OrderModule_ProvideSuppliersRepositoryFactory create(OrderModule module, Provider<OrdersApi> ordersApiProvider, Provider<ItemsApi> itemsApiProvider, Provider<SupplierApi> supplierApiProvider) {
    return new OrderModule_ProvideSuppliersRepositoryFactory(module, ordersApiProvider, itemsApiProvider, supplierApiProvider);
  }

  public static SuppliersRepository provideSuppliersRepository(OrderModule instance, OrdersApi ordersApi, ItemsApi itemsApi, SupplierApi supplierApi) {
    // A null repository from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSuppliersRepository(ordersApi, itemsApi, supplierApi));
  }
}
