/*
 * Supplies a LoginService by calling LaunchModule.providesLoginRepository with an Android Context,
 * PreferenceStorage, a RegistrationApi, an OnboardingApi and the core database. The five providers
 * are stored at construction and resolved on every get, in that order, then passed with the module
 * to the static helper. The helper holds the module call and its null check, so code that already
 * has the five objects can use it without providers.
 */
package com.lanlavex.fieldpulse.di.module;

import android.content.Context;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor.LoginService;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.network.api.OnboardingApi;
import com.lanlavex.fieldpulse.network.api.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_ProvidesLoginRepositoryFactory implements Factory<LoginService> {
  private final LaunchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceStorage> storageProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  private final Provider<OnboardingApi> onboardingApiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  public LaunchModule_ProvidesLoginRepositoryFactory(LaunchModule module,
      Provider<Context> contextProvider, Provider<PreferenceStorage> storageProvider,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<OnboardingApi> onboardingApiProvider, Provider<CoreDatabase> databaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.registrationApiProvider = registrationApiProvider;
    this.onboardingApiProvider = onboardingApiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoginService get() {
    // No LoginService is retained here; each get resolves all five providers and runs the module
    // method again, so sharing one instance depends on scoping applied outside this class.
    return providesLoginRepository(module, contextProvider.get(), storageProvider.get(), registrationApiProvider.get(), onboardingApiProvider.get(), databaseProvider.get());
  }

  public static LaunchModule_ProvidesLoginRepositoryFactory create(LaunchModule module,
      Provider<Context> contextProvider, Provider<PreferenceStorage> storageProvider,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<OnboardingApi> onboardingApiProvider, Provider<CoreDatabase> databaseProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new LaunchModule_ProvidesLoginRepositoryFactory(module, contextProvider, storageProvider, registrationApiProvider, onboardingApiProvider, databaseProvider);
  }

  public static LoginService providesLoginRepository(LaunchModule instance, Context context,
      PreferenceStorage storage, RegistrationApi registrationApi,
      OnboardingApi onboardingApi, CoreDatabase database) {
    // A null from the module becomes a NullPointerException, so the injection site never receives
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginRepository(context, storage, registrationApi, onboardingApi, database));
  }
}
