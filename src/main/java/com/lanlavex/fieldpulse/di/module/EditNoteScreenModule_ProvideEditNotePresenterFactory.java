/*
 * Supplies the note-editing presenter from a notes interactor and a user-list interactor. get()
 * resolves both providers, notes first, and forwards to the static provideEditNotePresenter. That
 * method asks EditNoteScreenModule for the presenter and rejects null. Unlike the note-category
 * factory, the notes interactor leads the argument list here.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.mvp.contract.NotesContract;
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditNoteScreenModule_ProvideEditNotePresenterFactory implements Factory<NotesContract.EditNotePresenter> {
  private final EditNoteScreenModule module;

  /**
   * Used as the first argument to the module's provideEditNotePresenter.
   */
  private final Provider<NotesInteractor> interactorProvider;

  private final Provider<UserListInteractor> userListInteractorProvider;

  public EditNoteScreenModule_ProvideEditNotePresenterFactory(EditNoteScreenModule module,
      Provider<NotesInteractor> interactorProvider,
      Provider<UserListInteractor> userListInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.userListInteractorProvider = userListInteractorProvider;
  }

  @Override
  public NotesContract.EditNotePresenter get() {
    // Notes interactor is fetched before the user-list interactor on every call. No value is kept
    // between calls.
    return provideEditNotePresenter(module, interactorProvider.get(), userListInteractorProvider.get());
  }

  public static EditNoteScreenModule_ProvideEditNotePresenterFactory create(
      EditNoteScreenModule module, Provider<NotesInteractor> interactorProvider,
      Provider<UserListInteractor> userListInteractorProvider) {
    return new EditNoteScreenModule_ProvideEditNotePresenterFactory(module, interactorProvider, userListInteractorProvider);
  }

  public static NotesContract.EditNotePresenter provideEditNotePresenter(EditNoteScreenModule module,
      NotesInteractor interactor, UserListInteractor userListInteractor) {
    // Throws NullPointerException when the module yields null, so injection never receives a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(module.provideEditNotePresenter(interactor, userListInteractor));
  }
}
