/*
 * Delivers a SubscriptionPresenter by pulling a SubscriptionService from its provider and passing
 * it to NavigationMenuModule.provideSubscriptionPresenter. It shares its module type with the
 * sign-in/out factory but holds its own reference, set at construction. get() looks up the service
 * anew on each call.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract.SubscriptionPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationMenuModule_ProvideSubscriptionPresenterFactory implements Factory<SubscriptionPresenter> {
  private final NavigationMenuModule module;

  private final Provider<SubscriptionService> serviceProvider;

  public NavigationMenuModule_ProvideSubscriptionPresenterFactory(NavigationMenuModule module,
      Provider<SubscriptionService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubscriptionPresenter get() {
    // Nothing is cached here, so repeated calls fetch the service again before building.
    return provideSubscriptionPresenter(module, serviceProvider.get());
  }

  public static NavigationMenuModule_ProvideSubscriptionPresenterFactory create(
      NavigationMenuModule module, Provider<SubscriptionService> serviceProvider) {
    return new NavigationMenuModule_ProvideSubscriptionPresenterFactory(module, serviceProvider);
  }

  public static SubscriptionPresenter provideSubscriptionPresenter(NavigationMenuModule instance,
      SubscriptionService service) {
    // A null presenter is stopped with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPresenter(service));
  }
}
