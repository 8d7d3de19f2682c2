/*
 * Yields a NotesPresenter from a NotesInteractor: get() asks the provider for the interactor and
 * forwards it to NotesScreenModule.provideNotesPresenter. The module and provider are held in
 * final fields set once at construction.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.NotesContract.NotesPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotesScreenModule_ProvideNotesPresenterFactory implements Factory<NotesPresenter> {
  private final NotesScreenModule module;

  private final Provider<NotesInteractor> interactorProvider;

  public NotesScreenModule_ProvideNotesPresenterFactory(NotesScreenModule module,
      Provider<NotesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotesPresenter get() {
    // The interactor is looked up on each call, so each presenter gets whatever the provider hands
    // out at that moment.
    return provideNotesPresenter(module, interactorProvider.get());
  }

  public static NotesScreenModule_ProvideNotesPresenterFactory create(NotesScreenModule module,
      Provider<NotesInteractor> interactorProvider) {
    return new NotesScreenModule_ProvideNotesPresenterFactory(module, interactorProvider);
  }

  public static NotesPresenter provideNotesPresenter(NotesScreenModule instance,
      NotesInteractor interactor) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotesPresenter(interactor));
  }
}
