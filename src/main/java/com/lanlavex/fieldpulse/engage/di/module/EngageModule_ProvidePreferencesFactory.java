/*
 * Supplies PreferencesUtils to Dagger by delegating to the EngageModule held since construction;
 * get() and the static providePreferences both end in the same module call.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.model.util.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngageModule_ProvidePreferencesFactory implements Factory<PreferencesUtils> {
  private final EngageModule module;

  public EngageModule_ProvidePreferencesFactory(EngageModule module) {
    this.module = module;
  }

  @Override
  public PreferencesUtils get() {
    return providePreferences(module);
  }

  public static EngageModule_ProvidePreferencesFactory create(EngageModule module) {
    return new EngageModule_ProvidePreferencesFactory(module);
  }

  public static PreferencesUtils providePreferences(EngageModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // consumer never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePreferences());
  }
}
