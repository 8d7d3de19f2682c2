/*
 * Supplies a NotesInteractor by taking a NotesApi from its provider and passing it to
 * NotesModule.provideNotesInteractor. It follows the same pattern as the categories interactor
 * factory on the same module.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor;
import com.lanlavex.fieldpulse.network.api.NotesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesModule_ProvideNotesInteractorFactory implements Factory<NotesInteractor> {
  private final NotesModule module;

  private final Provider<NotesApi> apiProvider;

  public NotesModule_ProvideNotesInteractorFactory(NotesModule module,
      Provider<NotesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NotesInteractor get() {
    // Each call resolves the API again, and nothing is cached here.
    return provideNotesInteractor(module, apiProvider.get());
  }

  public static NotesModule_ProvideNotesInteractorFactory create(NotesModule module,
      Provider<NotesApi> apiProvider) {
    return new NotesModule_ProvideNotesInteractorFactory(module, apiProvider);
  }

  public static NotesInteractor provideNotesInteractor(NotesModule instance, NotesApi api) {
    // A null interactor from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNotesInteractor(api));
  }
}
