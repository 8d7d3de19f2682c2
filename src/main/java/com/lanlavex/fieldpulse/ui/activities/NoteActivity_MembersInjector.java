/*
 * Sets the note-editing presenter on a NoteActivity. The Provider kept from construction is read
 * with get() on each injectMembers call, and the result is written directly into the activity's
 * presenter field.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.NotesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteActivity_MembersInjector implements MembersInjector<NoteActivity> {
  private final Provider<NotesContract.EditNotePresenter> presenterProvider;

  public NoteActivity_MembersInjector(Provider<NotesContract.EditNotePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoteActivity> create(Provider<NotesContract.EditNotePresenter> presenterProvider) {
    return new NoteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoteActivity instance) {
    // Calling injectMembers twice fetches and assigns a presenter twice. Whether it is the same
    // object depends on the binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NoteActivity instance, NotesContract.EditNotePresenter presenter) {
    instance.presenter = presenter;
  }
}
