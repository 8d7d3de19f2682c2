/*
 * Factory behind the EditCustomerInteractor binding: it holds CustomerModule with providers of
 * CustomerApi2 and CoreDatabase, and on each get() fetches both and calls
 * provideEditCustomerInteractor. It keeps no result, so repeated get() calls build separate
 * interactors.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.EditCustomerInteractor;
import com.lanlavex.fieldpulse.network.api.CustomerApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideEditCustomerInteractorFactory implements Factory<EditCustomerInteractor> {
  private final CustomerModule module;

  private final Provider<CustomerApi2> apiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  public CustomerModule_ProvideEditCustomerInteractorFactory(CustomerModule module, Provider<CustomerApi2> apiProvider, Provider<CoreDatabase> databaseProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EditCustomerInteractor get() {
    // The API is fetched before the database; if either provider throws, the module is never
    // called.
    return provideEditCustomerInteractor(module, apiProvider.get(), databaseProvider.get());
  }

  public static CustomerModule_ProvideEditCustomerInteractorFactory create(CustomerModule module, Provider<CustomerApi2> apiProvider, Provider<CoreDatabase> databaseProvider) {
    return new CustomerModule_ProvideEditCustomerInteractorFactory(module, apiProvider, databaseProvider);
  }

  public static EditCustomerInteractor provideEditCustomerInteractor(CustomerModule instance, CustomerApi2 api, CoreDatabase database) {
    // checkNotNullFromProvides throws NullPointerException on a null interactor instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideEditCustomerInteractor(api, database));
  }
}
