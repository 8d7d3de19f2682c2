/*
 * Dagger factory for CommunicationTemplateApi. It calls
 * BackendModule.provideCommunicationTemplatesApi with the stored module and a Retrofit from its
 * provider, then null-checks the proxy.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.CommunicationTemplateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideCommunicationTemplatesApiFactory implements Factory<CommunicationTemplateApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideCommunicationTemplatesApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommunicationTemplateApi get() {
    // Fetches a client from the provider before calling the module, so every get() runs the full
    // provision again.
    return provideCommunicationTemplatesApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideCommunicationTemplatesApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideCommunicationTemplatesApiFactory(module, retrofitProvider);
  }

  public static CommunicationTemplateApi provideCommunicationTemplatesApi(BackendModule instance, Retrofit retrofit) {
    // A null from the module fails here with an exception instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunicationTemplatesApi(retrofit));
  }
}
