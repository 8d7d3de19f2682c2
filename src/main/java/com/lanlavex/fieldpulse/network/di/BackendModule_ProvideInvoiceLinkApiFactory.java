/*
 * Binds LinkApi through the module's provideInvoiceLinkApi, which receives the Retrofit the
 * provider returns at request time; a null result is rejected.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.LinkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideInvoiceLinkApiFactory implements Factory<LinkApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideInvoiceLinkApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LinkApi get() {
    // The returned type is LinkApi even though the module method is named for invoice links;
    // injection is matched on LinkApi.
    return provideInvoiceLinkApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideInvoiceLinkApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideInvoiceLinkApiFactory(module, retrofitProvider);
  }

  public static LinkApi provideInvoiceLinkApi(BackendModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceLinkApi(retrofit));
  }
}
