/*
 * Adapts OrderListScreenModule.provideViewModelFactory to Dagger's Factory interface. It keeps the
 * module plus five providers, and each get() resolves all five and calls the static
 * provideViewModelFactory, which delegates to the module and checks the result for null. Nothing
 * is kept between calls, so repeated get() calls build separate OrdersViewModelFactory objects,
 * each created with a null order id.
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
 * Supplies the OrdersViewModelFactory that OrderListScreenModule_ProvideViewModelFactory passes into the
 * view model.
 */
public final class OrderListScreenModule_ProvideViewModelFactoryFactory implements Factory<OrdersViewModelFactory> {
  /**
   * The module has no properties, so this instance only serves as the receiver of the provide
   * call.
   */
  private final OrderListScreenModule module;

  /**
   * Kept as providers so the repositories are not looked up until get(). If a binding is scoped,
   * its own provider decides whether the same instance comes back.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SuppliersRepository> suppliersRepositoryProvider;

  private final Provider<Company> companyProvider;

  private final Provider<CustomersRepository> customersRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public OrderListScreenModule_ProvideViewModelFactoryFactory(OrderListScreenModule module,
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
    // Calls the providers in the order ordersRepository, suppliersRepository, company,
    // customersRepository, usersRepository, matching the module method's parameters.
    return provideViewModelFactory(module, ordersRepositoryProvider.get(), suppliersRepositoryProvider.get(), companyProvider.get(), customersRepositoryProvider.get(), usersRepositoryProvider.get());
  }

  /**
   * Static construction method with the same arguments as the constructor.
   */
  public static OrderListScreenModule_ProvideViewModelFactoryFactory create(OrderListScreenModule module,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SuppliersRepository> suppliersRepositoryProvider, Provider<Company> companyProvider,
      Provider<CustomersRepository> customersRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new OrderListScreenModule_ProvideViewModelFactoryFactory(module, ordersRepositoryProvider, suppliersRepositoryProvider, companyProvider, customersRepositoryProvider, usersRepositoryProvider);
  }

  public static OrdersViewModelFactory provideViewModelFactory(OrderListScreenModule module,
      OrdersRepository ordersRepository, SuppliersRepository suppliersRepository, Company company,
      CustomersRepository customersRepository, UsersRepository usersRepository) {
    // A null from the module becomes a NullPointerException here, before any caller receives it.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(ordersRepository, suppliersRepository, company, customersRepository, usersRepository));
  }
}
