/*
 * Sets the note-category list presenter on a NoteCategoryListActivity. The Provider is stored at
 * construction. Each injectMembers call reads it once with get() and passes the value to
 * injectPresenter, which writes the field directly.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.NotesCategoryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteCategoryListActivity_MembersInjector implements MembersInjector<NoteCategoryListActivity> {
  private final Provider<NotesCategoryContract.NotesCategoryListPresenter> presenterProvider;

  public NoteCategoryListActivity_MembersInjector(Provider<NotesCategoryContract.NotesCategoryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoteCategoryListActivity> create(Provider<NotesCategoryContract.NotesCategoryListPresenter> presenterProvider) {
    return new NoteCategoryListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoteCategoryListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NoteCategoryListActivity instance, NotesCategoryContract.NotesCategoryListPresenter presenter) {
    // This static method can be used on its own to set the presenter without a Provider.
    instance.presenter = presenter;
  }
}
