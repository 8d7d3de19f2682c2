/*
 * Supplies PdfApi from the module's no-argument providePdfApi, rejecting a null result.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.PdfApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackendModule_ProvidePdfApiFactory implements Factory<PdfApi> {
  private final BackendModule module;

  public BackendModule_ProvidePdfApiFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public PdfApi get() {
    // Takes no Retrofit provider; each call asks the module again without caching.
    return providePdfApi(module);
  }

  public static BackendModule_ProvidePdfApiFactory create(BackendModule module) {
    return new BackendModule_ProvidePdfApiFactory(module);
  }

  public static PdfApi providePdfApi(BackendModule instance) {
    // A null return throws NullPointerException; other exceptions from the module propagate.
    return Preconditions.checkNotNullFromProvides(instance.providePdfApi());
  }
}
