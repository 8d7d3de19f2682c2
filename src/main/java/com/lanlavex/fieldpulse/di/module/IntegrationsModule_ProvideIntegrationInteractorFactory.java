/*
 * Lets Dagger obtain the integration interactor. The factory stores the module and an
 * IntegrationsApi provider, get() reads the provider and delegates to the static method, and
 * create() is a shorthand for the constructor.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.interactor.integration.IntegrationInteractor;
import com.lanlavex.fieldpulse.network.api.IntegrationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IntegrationInteractor from IntegrationsApi via IntegrationsModule. No instance is kept between calls.
 */
public final class IntegrationsModule_ProvideIntegrationInteractorFactory implements Factory<IntegrationInteractor> {
  /**
   * This must not be null, because every get() calls the module's provider method on it.
   */
  private final IntegrationsModule module;

  private final Provider<IntegrationsApi> apiProvider;

  public IntegrationsModule_ProvideIntegrationInteractorFactory(
      IntegrationsModule module, Provider<IntegrationsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public IntegrationInteractor get() {
    // The API provider is asked again on every call, so whether the same API object comes back
    // depends on that provider.
    return provideIntegrationInteractor(module, apiProvider.get());
  }

  public static IntegrationsModule_ProvideIntegrationInteractorFactory create(
      IntegrationsModule module, Provider<IntegrationsApi> apiProvider) {
    return new IntegrationsModule_ProvideIntegrationInteractorFactory(module, apiProvider);
  }

  /**
   * A null return from the module throws NullPointerException.
   */
  public static IntegrationInteractor provideIntegrationInteractor(IntegrationsModule module, IntegrationsApi api) {
    return Preconditions.checkNotNullFromProvides(module.provideIntegrationInteractor(api));
  }
}
