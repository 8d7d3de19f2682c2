/*
 * Dagger factory for the module's repository binding. Each get() call fetches an OnboardingApi
 * from its provider and passes it to the module method, so each call yields a new repository. The
 * static provideOnboardingRepository lets generated component code call the binding directly.
 */
package com.lanlavex.fieldpulse.onboarding.di.module;

import com.lanlavex.fieldpulse.network.api.OnboardingApi;
import com.lanlavex.fieldpulse.onboarding.io.repository.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingRepositoryFactory implements Factory<OnboardingRepository> {
  private final OnboardingModule module;

  private final Provider<OnboardingApi> apiProvider;

  public OnboardingModule_ProvideOnboardingRepositoryFactory(OnboardingModule module,
      Provider<OnboardingApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OnboardingRepository get() {
    // The API is taken from the provider at each get(), not at construction.
    return provideOnboardingRepository(module, apiProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingRepositoryFactory create(OnboardingModule module,
      Provider<OnboardingApi> apiProvider) {
    return new OnboardingModule_ProvideOnboardingRepositoryFactory(module, apiProvider);
  }

  public static OnboardingRepository provideOnboardingRepository(OnboardingModule instance,
      OnboardingApi api) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository(api));
  }
}
