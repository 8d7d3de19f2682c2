/*
 * Provides a NoteCategoriesInteractor built from a NotesApi: get() fetches the API from its
 * provider and passes it to NotesModule.provideCategoriesInteractor. The module and provider are
 * captured once at construction.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.notes.category.interactor.NoteCategoriesInteractor;
import com.lanlavex.fieldpulse.network.api.NotesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesModule_ProvideCategoriesInteractorFactory implements Factory<NoteCategoriesInteractor> {
  private final NotesModule module;

  private final Provider<NotesApi> apiProvider;

  public NotesModule_ProvideCategoriesInteractorFactory(NotesModule module,
      Provider<NotesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NoteCategoriesInteractor get() {
    // The API is obtained on every call, and this factory keeps no instance of either the API or
    // the interactor.
    return provideCategoriesInteractor(module, apiProvider.get());
  }

  public static NotesModule_ProvideCategoriesInteractorFactory create(NotesModule module,
      Provider<NotesApi> apiProvider) {
    return new NotesModule_ProvideCategoriesInteractorFactory(module, apiProvider);
  }

  public static NoteCategoriesInteractor provideCategoriesInteractor(NotesModule instance,
      NotesApi api) {
    // A null from the module method causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesInteractor(api));
  }
}
