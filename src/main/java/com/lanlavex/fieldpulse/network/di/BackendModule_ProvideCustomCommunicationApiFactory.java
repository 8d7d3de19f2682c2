/*
 * Dagger factory for CustomCommunicationTemplateApi with no Retrofit provider. The module method
 * builds its own client with unwrapping turned off, so only the module instance is needed.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.CustomCommunicationTemplateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackendModule_ProvideCustomCommunicationApiFactory implements Factory<CustomCommunicationTemplateApi> {
  private final BackendModule module;

  public BackendModule_ProvideCustomCommunicationApiFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public CustomCommunicationTemplateApi get() {
    // Each call runs the module method again, and with it ApiService.create(withUnwrap = false).
    return provideCustomCommunicationApi(module);
  }

  public static BackendModule_ProvideCustomCommunicationApiFactory create(BackendModule module) {
    return new BackendModule_ProvideCustomCommunicationApiFactory(module);
  }

  public static CustomCommunicationTemplateApi provideCustomCommunicationApi(BackendModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomCommunicationApi());
  }
}
