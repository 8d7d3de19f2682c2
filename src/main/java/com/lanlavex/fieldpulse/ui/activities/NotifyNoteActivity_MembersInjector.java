/*
 * Sets NotifyNoteActivity's presenter field under Dagger's MembersInjector contract. injectMembers
 * takes one presenter from the Provider on each call and passes it to the static injectPresenter.
 * That method writes the field directly and can also be called with a presenter already in hand.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.NotesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyNoteActivity_MembersInjector implements MembersInjector<NotifyNoteActivity> {
  private final Provider<NotesContract.NotifyNotePresenter> presenterProvider;

  public NotifyNoteActivity_MembersInjector(Provider<NotesContract.NotifyNotePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotifyNoteActivity> create(Provider<NotesContract.NotifyNotePresenter> presenterProvider) {
    return new NotifyNoteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotifyNoteActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotifyNoteActivity instance, NotesContract.NotifyNotePresenter presenter) {
    instance.presenter = presenter;
  }
}
