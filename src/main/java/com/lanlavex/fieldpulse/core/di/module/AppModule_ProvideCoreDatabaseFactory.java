/*
 * Supplies the CoreDatabase that AppModule.provideCoreDatabase returns, with no input beyond the
 * module.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCoreDatabaseFactory implements Factory<CoreDatabase> {
  private final AppModule module;

  public AppModule_ProvideCoreDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoreDatabase get() {
    return provideCoreDatabase(module);
  }

  public static AppModule_ProvideCoreDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideCoreDatabaseFactory(module);
  }

  public static CoreDatabase provideCoreDatabase(AppModule instance) {
    // A null database becomes a NullPointerException, so consumers of CoreDatabase get a non-null
    // value from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreDatabase());
  }
}
