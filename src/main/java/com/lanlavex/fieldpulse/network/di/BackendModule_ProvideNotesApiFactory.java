/*
 * Provides NotesApi by passing Retrofit, obtained from the provider on every request, to the
 * module's provideNotesApi and rejecting null.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.NotesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideNotesApiFactory implements Factory<NotesApi> {
  private final BackendModule module;

  /**
   * Lookups happen only in get(), so the factory can exist before Retrofit is needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideNotesApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotesApi get() {
    // No caching; each call repeats the lookup and the module call.
    return provideNotesApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideNotesApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BackendModule_ProvideNotesApiFactory(module, retrofitProvider);
  }

  public static NotesApi provideNotesApi(BackendModule instance, Retrofit retrofit) {
    // Non-null results pass through; a null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotesApi(retrofit));
  }
}
