/*
 * Supplies a PusherEventsObserver that AppModule creates from PreferencesUtils and a User. Each
 * input is resolved through its own provider on every get(), and the result passes a null check
 * before being returned.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms.PusherEventsObserver;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.model.util.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePusherEventsObserverFactory implements Factory<PusherEventsObserver> {
  private final AppModule module;

  private final Provider<PreferencesUtils> preferencesProvider;

  private final Provider<User> userProvider;

  public AppModule_ProvidePusherEventsObserverFactory(
      AppModule module,
      Provider<PreferencesUtils> preferencesProvider,
      Provider<User> userProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.userProvider = userProvider;
  }

  @Override
  public PusherEventsObserver get() {
    // Arguments are evaluated left to right, so preferences are resolved before the User. If
    // either provider throws, the module method is not called and no observer is made.
    return providePusherEventsObserver(module, preferencesProvider.get(), userProvider.get());
  }

  public static AppModule_ProvidePusherEventsObserverFactory create(
      AppModule module,
      Provider<PreferencesUtils> preferencesProvider,
      Provider<User> userProvider) {
    return new AppModule_ProvidePusherEventsObserverFactory(module, preferencesProvider, userProvider);
  }

  public static PusherEventsObserver providePusherEventsObserver(
      AppModule instance, PreferencesUtils preferences, User user) {
    // A null observer from the module becomes a NullPointerException, so callers of get() never
    // see null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providePusherEventsObserver(preferences, user));
  }
}
