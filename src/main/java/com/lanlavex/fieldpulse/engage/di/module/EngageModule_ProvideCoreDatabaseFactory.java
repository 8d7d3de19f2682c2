/*
 * Supplies the CoreDatabase straight from EngageModule.provideCoreDatabase with no injected
 * inputs. The module is the only state held, and each get calls it again.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngageModule_ProvideCoreDatabaseFactory implements Factory<CoreDatabase> {
  private final EngageModule module;

  public EngageModule_ProvideCoreDatabaseFactory(EngageModule module) {
    this.module = module;
  }

  @Override
  public CoreDatabase get() {
    return provideCoreDatabase(module);
  }

  public static EngageModule_ProvideCoreDatabaseFactory create(EngageModule module) {
    return new EngageModule_ProvideCoreDatabaseFactory(module);
  }

  public static CoreDatabase provideCoreDatabase(EngageModule instance) {
    // A null database becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreDatabase());
  }
}
