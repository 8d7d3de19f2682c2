/*
 * Supplies the ConversationApi binding: on each request it gets Retrofit from the provider, passes
 * it to the module's provideEngageConversationApi and null-checks the outcome.
 */
package com.lanlavex.fieldpulse.network.di;

import com.lanlavex.fieldpulse.network.api.ConversationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackendModule_ProvideEngageConversationApiFactory implements Factory<ConversationApi> {
  private final BackendModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BackendModule_ProvideEngageConversationApiFactory(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConversationApi get() {
    // Delegates to the static method below, so the instance path and the static path apply the
    // same null check.
    return provideEngageConversationApi(module, retrofitProvider.get());
  }

  public static BackendModule_ProvideEngageConversationApiFactory create(BackendModule module,
      Provider<Retrofit> retrofitProvider) {
    // create only wraps the constructor with the same two arguments; the resulting factory behaves
    // identically.
    return new BackendModule_ProvideEngageConversationApiFactory(module, retrofitProvider);
  }

  public static ConversationApi provideEngageConversationApi(BackendModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEngageConversationApi(retrofit));
  }
}
