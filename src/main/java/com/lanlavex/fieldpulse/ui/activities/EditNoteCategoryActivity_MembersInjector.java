/*
 * Sets an EditNoteCategoryActivity's presenter field from one provider. injectMembers takes one
 * value per call and passes it to the static injectPresenter, which writes the field directly and
 * can also be used alone with a presenter that is already built.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.NotesCategoryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNoteCategoryActivity_MembersInjector implements MembersInjector<EditNoteCategoryActivity> {
  private final Provider<NotesCategoryContract.EditNoteCategoryPresenter> presenterProvider;

  public EditNoteCategoryActivity_MembersInjector(Provider<NotesCategoryContract.EditNoteCategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditNoteCategoryActivity> create(Provider<NotesCategoryContract.EditNoteCategoryPresenter> presenterProvider) {
    return new EditNoteCategoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditNoteCategoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditNoteCategoryActivity instance, NotesCategoryContract.EditNoteCategoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
