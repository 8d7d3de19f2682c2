/*
 * Supplies the AddressInfoExtractor<Place> binding: get() fetches a Geocoder and passes it to the
 * module's provideAddressInfoExtractor, which wraps it in AddressInfoExtractorFromPlace; the
 * result must not be null. Nothing is cached, so each get() here yields a new extractor.
 */
package com.lanlavex.fieldpulse.core.di.module;

import android.location.Geocoder;
import com.google.android.libraries.places.api.model.Place;
import com.lanlavex.fieldpulse.core.util.address.AddressInfoExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the extractor that reads a picked place's address parts through the geocoder.
 */
public final class EditCustomerScreenModule_ProvideAddressInfoExtractorFactory implements Factory<AddressInfoExtractor<Place>> {
  private final EditCustomerScreenModule module;

  /**
   * Read once per get(), so the extractor wraps whichever Geocoder the provider returns at that
   * moment.
   */
  private final Provider<Geocoder> geocoderProvider;

  public EditCustomerScreenModule_ProvideAddressInfoExtractorFactory(
      EditCustomerScreenModule module,
      Provider<Geocoder> geocoderProvider) {
    this.module = module;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public AddressInfoExtractor<Place> get() {
    return provideAddressInfoExtractor(module, geocoderProvider.get());
  }

  public static EditCustomerScreenModule_ProvideAddressInfoExtractorFactory create(
      EditCustomerScreenModule module,
      Provider<Geocoder> geocoderProvider) {
    return new EditCustomerScreenModule_ProvideAddressInfoExtractorFactory(module, geocoderProvider);
  }

  public static AddressInfoExtractor<Place> provideAddressInfoExtractor(
      EditCustomerScreenModule instance,
      Geocoder geocoder) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressInfoExtractor(geocoder));
  }
}
