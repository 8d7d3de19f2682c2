/*
 * Supplies OnboardingApi on request from the Retrofit its provider yields, with the module's
 * provideOnboardingApi doing construction and a null return rejected.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.OnboardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideOnboardingApiFactory implements Factory<OnboardingApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideOnboardingApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnboardingApi get() {
    // Retrofit is resolved first; if that fails, the module method is never called.
    return provideOnboardingApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideOnboardingApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    // Simply wraps the constructor; the new factory holds the given module and provider for its
    // lifetime.
    return new BackendModule_ProvideOnboardingApiFactory(module, retrofitProvider);
  }

  public static OnboardingApi provideOnboardingApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingApi(retrofit));
  }
}
