/*
 * Supplies the ConnectivityManager type from the core.util package, not the Android system service
 * of the same simple name, by passing PreferencesUtils to EngageModule.provideConnectivityManager.
 * Each get fetches the preferences and calls the module again.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngageModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final EngageModule module;

  private final Provider<PreferencesUtils> preferencesProvider;

  public EngageModule_ProvideConnectivityManagerFactory(EngageModule module, Provider<PreferencesUtils> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, preferencesProvider.get());
  }

  public static EngageModule_ProvideConnectivityManagerFactory create(EngageModule module, Provider<PreferencesUtils> preferencesProvider) {
    return new EngageModule_ProvideConnectivityManagerFactory(module, preferencesProvider);
  }

  public static ConnectivityManager provideConnectivityManager(EngageModule instance, PreferencesUtils preferences) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(preferences));
  }
}
