/*
 * Supplies the note-category editing presenter from a user-list interactor and a notes interactor.
 * get() fetches both from their providers and passes them, with the held
 * EditNoteCategoryScreenModule, to the static provideEditNoteCategoryPresenter. That method asks
 * the module for the presenter and throws on null. The user-list interactor comes first in every
 * signature here, which is the reverse of the note-editing factory.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.mvp.contract.NotesCategoryContract;
import com.lanlavex.fieldpulse.mvp.presenter.notes.interactor.NotesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditNoteCategoryScreenModule_ProvideEditNoteCategoryPresenterFactory implements Factory<NotesCategoryContract.EditNoteCategoryPresenter> {
  private final EditNoteCategoryScreenModule module;

  /**
   * The user-list interactor is the first argument to the module method. Keep it ahead of the
   * notes interactor when changing calls.
   */
  private final Provider<UserListInteractor> usersInteractorProvider;

  private final Provider<NotesInteractor> noteInteractorProvider;

  public EditNoteCategoryScreenModule_ProvideEditNoteCategoryPresenterFactory(
      EditNoteCategoryScreenModule module,
      Provider<UserListInteractor> usersInteractorProvider,
      Provider<NotesInteractor> noteInteractorProvider) {
    this.module = module;
    this.usersInteractorProvider = usersInteractorProvider;
    this.noteInteractorProvider = noteInteractorProvider;
  }

  @Override
  public NotesCategoryContract.EditNoteCategoryPresenter get() {
    // Both providers are queried on each call, user list first, so each presenter is built from
    // freshly provided interactors.
    return provideEditNoteCategoryPresenter(module, usersInteractorProvider.get(), noteInteractorProvider.get());
  }

  public static EditNoteCategoryScreenModule_ProvideEditNoteCategoryPresenterFactory create(
      EditNoteCategoryScreenModule module,
      Provider<UserListInteractor> usersInteractorProvider,
      Provider<NotesInteractor> noteInteractorProvider) {
    return new EditNoteCategoryScreenModule_ProvideEditNoteCategoryPresenterFactory(module, usersInteractorProvider, noteInteractorProvider);
  }

  public static NotesCategoryContract.EditNoteCategoryPresenter provideEditNoteCategoryPresenter(
      EditNoteCategoryScreenModule module, UserListInteractor usersInteractor,
      NotesInteractor noteInteractor) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(module.provideEditNoteCategoryPresenter(usersInteractor, noteInteractor));
  }
}
