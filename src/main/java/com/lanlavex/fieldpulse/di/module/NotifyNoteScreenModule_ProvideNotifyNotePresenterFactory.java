/*
 * Builds a NotifyNotePresenter from a NotesInteractor and a UserListInteractor, obtained from two
 * providers and handed to NotifyNoteScreenModule.provideNotifyNotePresenter. The module and
 * providers are fixed at construction, and each get() queries both providers again, notes first,
 * then users. The static provideNotifyNotePresenter performs only the module call and null check,
 * for callers that already hold both interactors.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.mvp.contract.NotesContract.NotifyNotePresenter;
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotifyNoteScreenModule_ProvideNotifyNotePresenterFactory implements Factory<NotifyNotePresenter> {
  private final NotifyNoteScreenModule module;

  private final Provider<NotesInteractor> notesInteractorProvider;

  private final Provider<UserListInteractor> usersInteractorProvider;

  public NotifyNoteScreenModule_ProvideNotifyNotePresenterFactory(NotifyNoteScreenModule module,
      Provider<NotesInteractor> notesInteractorProvider,
      Provider<UserListInteractor> usersInteractorProvider) {
    this.module = module;
    this.notesInteractorProvider = notesInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public NotifyNotePresenter get() {
    // Neither interactor is cached. A failure in the notes provider prevents the users provider
    // from being queried.
    return provideNotifyNotePresenter(module, notesInteractorProvider.get(), usersInteractorProvider.get());
  }

  public static NotifyNoteScreenModule_ProvideNotifyNotePresenterFactory create(
      NotifyNoteScreenModule module, Provider<NotesInteractor> notesInteractorProvider,
      Provider<UserListInteractor> usersInteractorProvider) {
    return new NotifyNoteScreenModule_ProvideNotifyNotePresenterFactory(module, notesInteractorProvider, usersInteractorProvider);
  }

  public static NotifyNotePresenter provideNotifyNotePresenter(NotifyNoteScreenModule instance,
      NotesInteractor notesInteractor, UserListInteractor usersInteractor) {
    // A null from the module becomes a NullPointerException, so callers never receive a null
    // presenter from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideNotifyNotePresenter(notesInteractor, usersInteractor));
  }
}
