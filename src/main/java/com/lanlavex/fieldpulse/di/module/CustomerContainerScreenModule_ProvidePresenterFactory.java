/*
 * Supplies the customer container presenter. On each get(), it takes a CustomerInfoInteractor from
 * the provider. The static helper passes that to the module's providePresenter and rejects a null
 * result. The factory stores only the module and the provider.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.CustomerContainerContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor.CustomerInfoInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerContainerScreenModule_ProvidePresenterFactory implements Factory<CustomerContainerContract.CustomerContainerPresenter> {
  private final CustomerContainerScreenModule module;

  /**
   * The interactor is fetched in get(), not in the constructor, so creating the factory creates no
   * interactor.
   */
  private final Provider<CustomerInfoInteractor> interactorProvider;

  public CustomerContainerScreenModule_ProvidePresenterFactory(CustomerContainerScreenModule module,
      Provider<CustomerInfoInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CustomerContainerContract.CustomerContainerPresenter get() {
    // This returns a new CustomerContainerPresenterImpl on each call, because the module
    // constructs one each time.
    return providePresenter(module, interactorProvider.get());
  }

  public static CustomerContainerScreenModule_ProvidePresenterFactory create(CustomerContainerScreenModule module,
      Provider<CustomerInfoInteractor> interactorProvider) {
    return new CustomerContainerScreenModule_ProvidePresenterFactory(module, interactorProvider);
  }

  public static CustomerContainerContract.CustomerContainerPresenter providePresenter(CustomerContainerScreenModule instance, CustomerInfoInteractor interactor) {
    // With the shown module this check never fails, since a constructor cannot return null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor));
  }
}
