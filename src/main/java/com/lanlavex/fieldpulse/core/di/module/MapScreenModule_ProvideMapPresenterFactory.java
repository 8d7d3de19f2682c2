/*
 * Supplies the map presenter as a Dagger factory. get() pulls a LocationInteractor from its
 * provider and hands it, with the held MapScreenModule, to the static provideMapPresenter, which
 * runs the module method and rejects null.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.LocationContract;
import com.lanlavex.fieldpulse.mvp.presenter.location.interactor.LocationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the map presenter from the location interactor.
 */
public final class MapScreenModule_ProvideMapPresenterFactory implements Factory<LocationContract.MapPresenter> {
  private final MapScreenModule module;

  private final Provider<LocationInteractor> interactorProvider;

  public MapScreenModule_ProvideMapPresenterFactory(
      MapScreenModule module,
      Provider<LocationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LocationContract.MapPresenter get() {
    // The interactor is requested from its provider on every call. Scoping, if any, lives in that
    // provider, not here.
    return provideMapPresenter(module, interactorProvider.get());
  }

  public static MapScreenModule_ProvideMapPresenterFactory create(
      MapScreenModule module,
      Provider<LocationInteractor> interactorProvider) {
    // Only stores its arguments; neither the module nor the provider is touched until get().
    return new MapScreenModule_ProvideMapPresenterFactory(module, interactorProvider);
  }

  public static LocationContract.MapPresenter provideMapPresenter(
      MapScreenModule instance,
      LocationInteractor interactor) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideMapPresenter(interactor));
  }
}
