/*
 * Gives a NotesFragment its notes presenter: injectMembers asks the stored provider for one value
 * per call and assigns it through injectPresenter.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.mvp.contract.NotesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  private final Provider<NotesContract.NotesPresenter> presenterProvider;

  public NotesFragment_MembersInjector(Provider<NotesContract.NotesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotesFragment> create(Provider<NotesContract.NotesPresenter> presenterProvider) {
    return new NotesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct write into the fragment's field, so that field must be reachable from this package; any
   * value passed, null included, is stored.
   */
  public static void injectPresenter(NotesFragment instance, NotesContract.NotesPresenter presenter) {
    instance.presenter = presenter;
  }
}
