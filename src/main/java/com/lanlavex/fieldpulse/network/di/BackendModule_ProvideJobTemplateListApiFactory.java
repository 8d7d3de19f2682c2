/*
 * Produces ServiceTemplateListApi by resolving Retrofit through a provider on each get() and
 * delegating construction to the module's provideJobTemplateListApi, whose result must be
 * non-null.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.ServiceTemplateListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideJobTemplateListApiFactory implements Factory<ServiceTemplateListApi> {
  private final BackendModule module;

  /**
   * Only called inside get(), so the factory's constructor does no Retrofit work.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideJobTemplateListApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceTemplateListApi get() {
    return provideJobTemplateListApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideJobTemplateListApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    // Creates an independent factory each time; it holds only the two references passed in.
    return new BackendModule_ProvideJobTemplateListApiFactory(module, retrofitProvider);
  }

  public static ServiceTemplateListApi provideJobTemplateListApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobTemplateListApi(retrofit));
  }
}
