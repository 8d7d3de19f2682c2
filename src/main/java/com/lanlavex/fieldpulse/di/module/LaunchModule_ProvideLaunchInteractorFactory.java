/*
 * Provides the LaunchInteractor that LaunchModule.provideLaunchInteractor builds from
 * PreferenceStorage and a RegistrationApi. The constructor only stores the two providers; get
 * resolves them, preference storage first, and forwards both to the static helper. That helper
 * makes the module call and refuses to return null, so a module that yields null fails here with
 * NullPointerException.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.model.util.PreferenceStorage;
import com.lanlavex.fieldpulse.mvp.presenter.launch.interactor.LaunchInteractor;
import com.lanlavex.fieldpulse.network.api.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModule_ProvideLaunchInteractorFactory implements Factory<LaunchInteractor> {
  private final LaunchModule module;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<RegistrationApi> registrationApiProvider;

  public LaunchModule_ProvideLaunchInteractorFactory(LaunchModule module,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<RegistrationApi> registrationApiProvider) {
    this.module = module;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.registrationApiProvider = registrationApiProvider;
  }

  @Override
  public LaunchInteractor get() {
    // Arguments resolve left to right, so a failure obtaining the RegistrationApi happens after
    // PreferenceStorage has already been resolved.
    return provideLaunchInteractor(module, preferenceStorageProvider.get(), registrationApiProvider.get());
  }

  public static LaunchModule_ProvideLaunchInteractorFactory create(LaunchModule module,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<RegistrationApi> registrationApiProvider) {
    // Same result as calling the constructor.
    return new LaunchModule_ProvideLaunchInteractorFactory(module, preferenceStorageProvider, registrationApiProvider);
  }

  public static LaunchInteractor provideLaunchInteractor(LaunchModule instance,
      PreferenceStorage preferenceStorage, RegistrationApi registrationApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideLaunchInteractor(preferenceStorage, registrationApi));
  }
}
