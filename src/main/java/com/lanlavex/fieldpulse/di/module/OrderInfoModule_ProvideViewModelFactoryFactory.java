/*
 * Wraps OrderInfoModule.provideViewModelFactory as a Dagger Factory. It holds the module and one
 * Provider per repository or value, and each get() pulls a value from every provider and hands
 * them to the module. The static provideViewModelFactory does the same work for callers that
 * already hold the arguments, and create builds the wrapper. No result is kept here, so each get()
 * yields a new OrdersViewModelFactory.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository;
import com.lanlavex.fieldpulse.core.io.repository.UsersRepository;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository;
import com.lanlavex.fieldpulse.orders.io.repository.supplier.SuppliersRepository;
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the OrdersViewModelFactory that OrderInfoModule_ProvideViewModelFactory passes into the
 * view model.
 */
public final class OrderInfoModule_ProvideViewModelFactoryFactory implements Factory<OrdersViewModelFactory> {
  /**
   * The module supplies the orderId built into every factory produced here.
   */
  private final OrderInfoModule module;

  /**
   * Providers are stored rather than resolved, so their get() runs only when this factory's get()
   * runs.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SuppliersRepository> suppliersRepositoryProvider;

  private final Provider<Company> companyProvider;

  private final Provider<CustomersRepository> customersRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public OrderInfoModule_ProvideViewModelFactoryFactory(OrderInfoModule module,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SuppliersRepository> suppliersRepositoryProvider,
      Provider<Company> companyProvider,
      Provider<CustomersRepository> customersRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.suppliersRepositoryProvider = suppliersRepositoryProvider;
    this.companyProvider = companyProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public OrdersViewModelFactory get() {
    // Resolves the five providers in constructor order and passes them straight through. That
    // order must match the parameters of OrderInfoModule.provideViewModelFactory.
    return provideViewModelFactory(module, ordersRepositoryProvider.get(), suppliersRepositoryProvider.get(), companyProvider.get(), customersRepositoryProvider.get(), usersRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static OrderInfoModule_ProvideViewModelFactoryFactory create(OrderInfoModule module,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SuppliersRepository> suppliersRepositoryProvider, Provider<Company> companyProvider,
      Provider<CustomersRepository> customersRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new OrderInfoModule_ProvideViewModelFactoryFactory(module, ordersRepositoryProvider, suppliersRepositoryProvider, companyProvider, customersRepositoryProvider, usersRepositoryProvider);
  }

  public static OrdersViewModelFactory provideViewModelFactory(OrderInfoModule module,
      OrdersRepository ordersRepository, SuppliersRepository suppliersRepository, Company company,
      CustomersRepository customersRepository, UsersRepository usersRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, and
    // otherwise returns the factory unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(ordersRepository, suppliersRepository, company, customersRepository, usersRepository));
  }
}
