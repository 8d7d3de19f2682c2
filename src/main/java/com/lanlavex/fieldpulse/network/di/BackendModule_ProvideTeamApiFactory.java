/*
 * Builds a TeamApi by taking a Retrofit from the provider and passing it to the BackendModule's
 * provideTeamApi. get() routes through the static provideTeamApi so the null check applies on both
 * paths.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.TeamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideTeamApiFactory implements Factory<TeamApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideTeamApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeamApi get() {
    // The provider is read here, not at construction, so a TeamApi is only built when one is
    // requested.
    return provideTeamApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideTeamApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideTeamApiFactory(module, retrofitProvider);
  }

  public static TeamApi provideTeamApi(BackendModule instance, Retrofit retrofit) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTeamApi(retrofit));
  }
}
