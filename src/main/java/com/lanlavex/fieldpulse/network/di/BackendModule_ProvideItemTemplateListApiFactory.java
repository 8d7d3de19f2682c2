/*
 * Provides InvoiceItemTemplateListApi by fetching Retrofit from its provider whenever get() runs
 * and asking the module's provideItemTemplateListApi to build from it, with null results rejected.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.InvoiceItemTemplateListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The bound type is InvoiceItemTemplateListApi although the method name omits Invoice; requests
 * are matched on the type.
 */
public final class BackendModule_ProvideItemTemplateListApiFactory implements Factory<InvoiceItemTemplateListApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideItemTemplateListApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceItemTemplateListApi get() {
    return provideItemTemplateListApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideItemTemplateListApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideItemTemplateListApiFactory(module, retrofitProvider);
  }

  public static InvoiceItemTemplateListApi provideItemTemplateListApi(BackendModule instance, Retrofit retrofit) {
    // NullPointerException replaces a null from the module; other values pass unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideItemTemplateListApi(retrofit));
  }
}
