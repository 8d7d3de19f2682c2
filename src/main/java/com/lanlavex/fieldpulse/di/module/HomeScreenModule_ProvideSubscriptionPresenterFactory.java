/*
 * Lets Dagger obtain the subscription presenter from HomeScreenModule. The factory holds only the
 * module and a SubscriptionService provider, so each get() asks the provider for a service and
 * calls the module's provider method again; any reuse of the presenter depends on scoping outside
 * this class. A null from the module throws NullPointerException.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract;
import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvideSubscriptionPresenterFactory implements Factory<SubscriptionContract.SubscriptionPresenter> {
  private final HomeScreenModule module;

  private final Provider<SubscriptionService> serviceProvider;

  public HomeScreenModule_ProvideSubscriptionPresenterFactory(HomeScreenModule module, Provider<SubscriptionService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubscriptionContract.SubscriptionPresenter get() {
    return provideSubscriptionPresenter(module, serviceProvider.get());
  }

  public static HomeScreenModule_ProvideSubscriptionPresenterFactory create(HomeScreenModule module, Provider<SubscriptionService> serviceProvider) {
    return new HomeScreenModule_ProvideSubscriptionPresenterFactory(module, serviceProvider);
  }

  public static SubscriptionContract.SubscriptionPresenter provideSubscriptionPresenter(HomeScreenModule instance, SubscriptionService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPresenter(service));
  }
}
