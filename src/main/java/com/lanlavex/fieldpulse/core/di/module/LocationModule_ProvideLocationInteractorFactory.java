/*
 * Supplies LocationInteractor as a Dagger factory. get() reads a LocationApi from its provider and
 * passes it, with the held LocationModule, to the static provideLocationInteractor, which calls
 * the module and rejects a null result.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.location.interactor.LocationInteractor;
import com.lanlavex.fieldpulse.network.api.LocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the location interactor on LocationApi.
 */
public final class LocationModule_ProvideLocationInteractorFactory implements Factory<LocationInteractor> {
  private final LocationModule module;

  private final Provider<LocationApi> apiProvider;

  public LocationModule_ProvideLocationInteractorFactory(
      LocationModule module,
      Provider<LocationApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LocationInteractor get() {
    // The api is fetched from its provider on each call. The factory caches nothing itself.
    return provideLocationInteractor(module, apiProvider.get());
  }

  public static LocationModule_ProvideLocationInteractorFactory create(
      LocationModule module,
      Provider<LocationApi> apiProvider) {
    return new LocationModule_ProvideLocationInteractorFactory(module, apiProvider);
  }

  public static LocationInteractor provideLocationInteractor(
      LocationModule instance,
      LocationApi api) {
    // Throws a NullPointerException rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationInteractor(api));
  }
}
