/*
 * Dagger factory for CustomFilesApi that holds only the module. The module method builds its own
 * converter-free client through ApiService.createBasic, so no Retrofit provider is taken.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.CustomFilesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackendModule_ProvideCustomFilesApiFactory implements Factory<CustomFilesApi> {
  private final BackendModule module;

  public BackendModule_ProvideCustomFilesApiFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public CustomFilesApi get() {
    return provideCustomFilesApi(module);
  }

  public static BackendModule_ProvideCustomFilesApiFactory create(BackendModule module) {
    return new BackendModule_ProvideCustomFilesApiFactory(module);
  }

  public static CustomFilesApi provideCustomFilesApi(BackendModule instance) {
    // Throws if the module returns null, so callers never see a null proxy.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomFilesApi());
  }
}
