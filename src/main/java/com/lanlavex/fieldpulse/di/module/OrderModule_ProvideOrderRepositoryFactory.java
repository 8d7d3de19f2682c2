/*
 * Dagger Factory for OrderModule.provideOrderRepository. Each get() takes an OrdersApi from its
 * provider and has the module build an OrdersRepository, and a null result raises
 * NullPointerException. Reuse under ActivityScope is not handled in this class: every call here
 * constructs a new repository.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.network.api.OrdersApi;
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderRepositoryFactory implements Factory<OrdersRepository> {
  private final OrderModule module;

  private final Provider<OrdersApi> apiProvider;

  public OrderModule_ProvideOrderRepositoryFactory(OrderModule module, Provider<OrdersApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrdersRepository get() {
    // The API provider is asked again on every call.
    return provideOrderRepository(module, apiProvider.get());
  }

  public static OrderModule_ProvideOrderRepositoryFactory create(OrderModule module, Provider<OrdersApi> apiProvider) {
    return new OrderModule_ProvideOrderRepositoryFactory(module, apiProvider);
  }

  /**
   * Lets callers holding an OrdersApi build the repository without a Provider.
   */
  public static OrdersRepository provideOrderRepository(OrderModule instance, OrdersApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository(api));
  }
}
