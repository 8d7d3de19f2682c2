/*
 * Yields the subscription presenter of the customer container screen from a SubscriptionService.
 * Each get() asks the provider for the service and passes it through the static helper to the
 * module. It throws NullPointerException if the module returns null, and no presenter is kept
 * between calls.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract;
import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerContainerScreenModule_ProvideSubscriptionPresenterFactory implements Factory<SubscriptionContract.SubscriptionPresenter> {
  private final CustomerContainerScreenModule module;

  /**
   * This provider is queried once per get().
   */
  private final Provider<SubscriptionService> serviceProvider;

  public CustomerContainerScreenModule_ProvideSubscriptionPresenterFactory(CustomerContainerScreenModule module,
      Provider<SubscriptionService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubscriptionContract.SubscriptionPresenter get() {
    // The service is resolved first, so if its provider throws, the module is never called.
    return provideSubscriptionPresenter(module, serviceProvider.get());
  }

  public static CustomerContainerScreenModule_ProvideSubscriptionPresenterFactory create(CustomerContainerScreenModule module,
      Provider<SubscriptionService> serviceProvider) {
    return new CustomerContainerScreenModule_ProvideSubscriptionPresenterFactory(module, serviceProvider);
  }

  public static SubscriptionContract.SubscriptionPresenter provideSubscriptionPresenter(CustomerContainerScreenModule instance, SubscriptionService service) {
    // Public and static, so the module method can be invoked with a service that is already
    // resolved.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPresenter(service));
  }
}
