/*
 * Supplies the Activity that AppModule.provideActivity returns. It needs no input beyond the
 * module itself.
 */
package com.lanlavex.fieldpulse.core.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideActivityFactory implements Factory<Activity> {
  private final AppModule module;

  public AppModule_ProvideActivityFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static AppModule_ProvideActivityFactory create(AppModule module) {
    return new AppModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(AppModule instance) {
    // A null Activity from the module raises a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
