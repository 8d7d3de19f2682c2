/*
 * Yields GeneralSettingsApi on request by obtaining Retrofit from the injected provider and
 * delegating to the module method, whose result must be non-null or a NullPointerException
 * follows.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.GeneralSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideGeneralSettingsApiFactory implements Factory<GeneralSettingsApi> {
  private final BackendModule module;

  /**
   * Resolved only inside get(), never in the constructor, so constructing this factory does not
   * build Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideGeneralSettingsApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralSettingsApi get() {
    return provideGeneralSettingsApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideGeneralSettingsApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideGeneralSettingsApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when both the module and a Retrofit are already at hand.
   */
  public static GeneralSettingsApi provideGeneralSettingsApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralSettingsApi(retrofit));
  }
}
