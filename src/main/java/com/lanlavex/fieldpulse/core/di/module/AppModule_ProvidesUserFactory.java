/*
 * Supplies the User that AppModule.providesUser derives from a PreferenceStorage. The
 * PermissionManager, PusherEventsObserver and CustomerInteractor factories take a User as input.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.model.util.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUserFactory implements Factory<User> {
  private final AppModule module;

  /**
   * Yields a PreferenceStorage, not a PreferencesUtils, and that is the type providesUser takes.
   */
  private final Provider<PreferenceStorage> preferencesProvider;

  public AppModule_ProvidesUserFactory(
      AppModule module, Provider<PreferenceStorage> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public User get() {
    return providesUser(module, preferencesProvider.get());
  }

  public static AppModule_ProvidesUserFactory create(
      AppModule module, Provider<PreferenceStorage> preferencesProvider) {
    return new AppModule_ProvidesUserFactory(module, preferencesProvider);
  }

  public static User providesUser(AppModule instance, PreferenceStorage preferenceStorage) {
    // A null User from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesUser(preferenceStorage));
  }
}
