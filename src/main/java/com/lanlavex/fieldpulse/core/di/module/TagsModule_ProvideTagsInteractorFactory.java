/*
 * Builds a TagsInteractor as a Dagger factory from three providers: the tags API, the CoreDatabase
 * and the ConnectivityManager. get() resolves each provider, then calls the static
 * provideTagsInteractor, which forwards to TagsModule and rejects a null result. create() matches
 * the constructor, so both paths yield a factory that stores providers only.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor;
import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.network.api.TagsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module plus one provider per dependency. Nothing is resolved until get() is called.
 */
public final class TagsModule_ProvideTagsInteractorFactory implements Factory<TagsInteractor> {
  private final TagsModule module;

  private final Provider<TagsApi> apiProvider;

  private final Provider<CoreDatabase> databaseProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public TagsModule_ProvideTagsInteractorFactory(TagsModule module, Provider<TagsApi> apiProvider, Provider<CoreDatabase> databaseProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public TagsInteractor get() {
    // Providers are resolved left to right in the module method's parameter order: api, database,
    // connectivity manager. A provider that throws stops the call before the module runs.
    return provideTagsInteractor(module, apiProvider.get(), databaseProvider.get(), connectivityManagerProvider.get());
  }

  public static TagsModule_ProvideTagsInteractorFactory create(TagsModule module, Provider<TagsApi> apiProvider, Provider<CoreDatabase> databaseProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new TagsModule_ProvideTagsInteractorFactory(module, apiProvider, databaseProvider, connectivityManagerProvider);
  }

  /**
   * Lets callers supply concrete arguments and skip the providers entirely; the null check still
   * applies.
   */
  public static TagsInteractor provideTagsInteractor(TagsModule instance, TagsApi api, CoreDatabase database, ConnectivityManager connectivityManager) {
    // A null from provideTagsInteractor is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsInteractor(api, database, connectivityManager));
  }
}
