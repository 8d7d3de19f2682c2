/*
 * Supplies a ConnectivityManager by passing the PreferencesUtils from its provider into
 * AppModule.connectivityManager. The instance get() resolves that input on each call. The static
 * connectivityManager method lets callers pass the value directly. Both go through the same null
 * check.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  private final Provider<PreferencesUtils> preferencesProvider;

  public AppModule_ConnectivityManagerFactory(
      AppModule module, Provider<PreferencesUtils> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConnectivityManager get() {
    // Nothing is cached here, so every get() fetches preferences again and asks the module for a
    // result again.
    return connectivityManager(module, preferencesProvider.get());
  }

  public static AppModule_ConnectivityManagerFactory create(
      AppModule module, Provider<PreferencesUtils> preferencesProvider) {
    return new AppModule_ConnectivityManagerFactory(module, preferencesProvider);
  }

  public static ConnectivityManager connectivityManager(
      AppModule instance, PreferencesUtils preferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.connectivityManager(preferences));
  }
}
