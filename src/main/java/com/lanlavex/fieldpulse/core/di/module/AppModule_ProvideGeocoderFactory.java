/*
 * Supplies an Android Geocoder by taking a Context from its provider and passing it to
 * AppModule.provideGeocoder.
 */
package com.lanlavex.fieldpulse.core.di.module;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGeocoderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // The Context is looked up on every get(), and every call reaches the module; no Geocoder is
    // kept here.
    return provideGeocoder(module, contextProvider.get());
  }

  public static AppModule_ProvideGeocoderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideGeocoderFactory(module, contextProvider);
  }

  public static Geocoder provideGeocoder(AppModule instance, Context context) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(context));
  }
}
