/*
 * Builds the OrdersViewModelFactory that EditOrderScreenModule_ProvideViewModelFactory consumes.
 * It combines four order and supplier related repositories, customers and users repositories, and
 * the current Company. get() pulls all six values from their providers in a fixed order and passes
 * them to the static provideViewModelFactory. That method delegates to EditOrderScreenModule and
 * rejects null. The module and providers are assigned once in the constructor and shared by every
 * call. No OrdersViewModelFactory is cached, so each get() yields a fresh module call.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository;
import com.lanlavex.fieldpulse.core.io.repository.UsersRepository;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.orders.io.repository.items.ReeceCatalogueItemsRepository;
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository;
import com.lanlavex.fieldpulse.orders.io.repository.supplier.SuppliersRepository;
import com.lanlavex.fieldpulse.orders.viewmodel.factory.OrdersViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditOrderScreenModule_ProvideViewModelFactoryFactory implements Factory<OrdersViewModelFactory> {
  /**
   * Same module type as the view-model factory in this package. Both delegate to
   * EditOrderScreenModule methods.
   */
  private final EditOrderScreenModule module;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SuppliersRepository> suppliersRepositoryProvider;

  /**
   * Company sits third in every parameter list here, between the repositories. Reordering
   * parameters must keep the constructor, create and provideViewModelFactory in step, since all
   * are positional.
   */
  private final Provider<Company> companyProvider;

  private final Provider<CustomersRepository> customersRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<ReeceCatalogueItemsRepository> itemsRepositoryProvider;

  public EditOrderScreenModule_ProvideViewModelFactoryFactory(EditOrderScreenModule module,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SuppliersRepository> suppliersRepositoryProvider,
      Provider<Company> companyProvider,
      Provider<CustomersRepository> customersRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<ReeceCatalogueItemsRepository> itemsRepositoryProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.suppliersRepositoryProvider = suppliersRepositoryProvider;
    this.companyProvider = companyProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
  }

  @Override
  public OrdersViewModelFactory get() {
    // Providers are called left to right: orders, suppliers, company, customers, users, then
    // catalogue items. An exception from any of them stops the ones after it and skips the module.
    return provideViewModelFactory(module, ordersRepositoryProvider.get(), suppliersRepositoryProvider.get(), companyProvider.get(), customersRepositoryProvider.get(), usersRepositoryProvider.get(), itemsRepositoryProvider.get());
  }

  /**
   * Same arguments as the constructor, which it forwards unchanged.
   */
  public static EditOrderScreenModule_ProvideViewModelFactoryFactory create(
      EditOrderScreenModule module, Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SuppliersRepository> suppliersRepositoryProvider, Provider<Company> companyProvider,
      Provider<CustomersRepository> customersRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<ReeceCatalogueItemsRepository> itemsRepositoryProvider) {
    return new EditOrderScreenModule_ProvideViewModelFactoryFactory(module, ordersRepositoryProvider, suppliersRepositoryProvider, companyProvider, customersRepositoryProvider, usersRepositoryProvider, itemsRepositoryProvider);
  }

  /**
   * Static so code that already holds the six dependencies can build the factory directly. It
   * applies the same null check as get().
   */
  public static OrdersViewModelFactory provideViewModelFactory(EditOrderScreenModule module,
      OrdersRepository ordersRepository, SuppliersRepository suppliersRepository, Company company,
      CustomersRepository customersRepository, UsersRepository usersRepository,
      ReeceCatalogueItemsRepository itemsRepository) {
    // A null from the module becomes a NullPointerException here rather than a null
    // OrdersViewModelFactory downstream.
    return Preconditions.checkNotNullFromProvides(module.provideViewModelFactory(ordersRepository, suppliersRepository, company, customersRepository, usersRepository, itemsRepository));
  }
}
