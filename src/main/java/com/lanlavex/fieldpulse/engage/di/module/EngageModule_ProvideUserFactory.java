/*
 * Supplies User to Dagger by calling provideUser on the stored EngageModule; each get() calls the
 * module again, and the static method is the shared path.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngageModule_ProvideUserFactory implements Factory<User> {
  private final EngageModule module;

  public EngageModule_ProvideUserFactory(EngageModule module) {
    this.module = module;
  }

  @Override
  public User get() {
    return provideUser(module);
  }

  public static EngageModule_ProvideUserFactory create(EngageModule module) {
    return new EngageModule_ProvideUserFactory(module);
  }

  public static User provideUser(EngageModule instance) {
    // A null User from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUser());
  }
}
