/*
 * get() asks apiProvider for a TriggerApi, then passes it with the module to the static
 * provideTriggersInteractor. The constructor and create() only store those two references.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor;
import com.lanlavex.fieldpulse.network.api.TriggerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TriggerInteractor from TriggerApi via TriggersModule. No instance is kept between calls.
 */
public final class TriggersModule_ProvideTriggersInteractorFactory implements Factory<TriggerInteractor> {
  private final TriggersModule module;

  private final Provider<TriggerApi> apiProvider;

  public TriggersModule_ProvideTriggersInteractorFactory(
      TriggersModule module, Provider<TriggerApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TriggerInteractor get() {
    // The provider is asked again on every call, not once at construction.
    return provideTriggersInteractor(module, apiProvider.get());
  }

  public static TriggersModule_ProvideTriggersInteractorFactory create(
      TriggersModule module, Provider<TriggerApi> apiProvider) {
    return new TriggersModule_ProvideTriggersInteractorFactory(module, apiProvider);
  }

  /**
   * A null return from the module throws NullPointerException.
   */
  public static TriggerInteractor provideTriggersInteractor(TriggersModule module, TriggerApi api) {
    // Both arguments come straight from the caller, and a null module fails on this call itself
    // before the check runs.
    return Preconditions.checkNotNullFromProvides(module.provideTriggersInteractor(api));
  }
}
