/*
 * Supplies a FetchLocationService that AppModule.provideLocationService builds from an Activity
 * resolved by another provider.
 */
package com.lanlavex.fieldpulse.core.di.module;

import android.app.Activity;

import com.lanlavex.fieldpulse.core.util.FetchLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationServiceFactory implements Factory<FetchLocationService> {
  private final AppModule module;

  /**
   * Read once per get(), so the service is built against whatever Activity the provider returns at
   * that moment.
   */
  private final Provider<Activity> activityProvider;

  public AppModule_ProvideLocationServiceFactory(
      AppModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FetchLocationService get() {
    return provideLocationService(module, activityProvider.get());
  }

  public static AppModule_ProvideLocationServiceFactory create(
      AppModule module, Provider<Activity> activityProvider) {
    return new AppModule_ProvideLocationServiceFactory(module, activityProvider);
  }

  public static FetchLocationService provideLocationService(AppModule instance, Activity activity) {
    // A null service from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService(activity));
  }
}
