/*
 * Produces a TimesheetApi by handing a Retrofit from the provider to the BackendModule's
 * provideTimesheetApi. The static provideTimesheetApi carries the null check and is what get()
 * calls.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.TimesheetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideTimesheetApiFactory implements Factory<TimesheetApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideTimesheetApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimesheetApi get() {
    // Every call fetches a Retrofit and calls the module again; this class caches nothing between
    // calls.
    return provideTimesheetApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideTimesheetApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideTimesheetApiFactory(module, retrofitProvider);
  }

  public static TimesheetApi provideTimesheetApi(BackendModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if provideTimesheetApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimesheetApi(retrofit));
  }
}
