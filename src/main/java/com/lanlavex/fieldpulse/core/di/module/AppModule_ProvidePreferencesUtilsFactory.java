/*
 * Supplies PreferencesUtils from a Context through AppModule.providePreferencesUtils. The
 * ConnectivityManager, PreferenceStorage and PusherEventsObserver factories in this package take a
 * PreferencesUtils as input.
 */
package com.lanlavex.fieldpulse.core.di.module;

import android.content.Context;

import com.lanlavex.fieldpulse.model.util.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesUtilsFactory implements Factory<PreferencesUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesUtilsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesUtils get() {
    // The Context is resolved on every call, and this class keeps no PreferencesUtils of its own.
    return providePreferencesUtils(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesUtilsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesUtilsFactory(module, contextProvider);
  }

  public static PreferencesUtils providePreferencesUtils(AppModule instance, Context context) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesUtils(context));
  }
}
