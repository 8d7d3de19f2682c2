/*
 * Hands out the EngageDatabase returned by EngageModule.provideEngageDatabase, which takes no
 * injected inputs. The calls, conversations, customers and messages repositories all take an
 * EngageDatabase. Each get calls the module again, so whether they share one database is up to the
 * module and any scoping around this object.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngageModule_ProvideEngageDatabaseFactory implements Factory<EngageDatabase> {
  private final EngageModule module;

  public EngageModule_ProvideEngageDatabaseFactory(EngageModule module) {
    this.module = module;
  }

  @Override
  public EngageDatabase get() {
    return provideEngageDatabase(module);
  }

  public static EngageModule_ProvideEngageDatabaseFactory create(EngageModule module) {
    return new EngageModule_ProvideEngageDatabaseFactory(module);
  }

  public static EngageDatabase provideEngageDatabase(EngageModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEngageDatabase());
  }
}
