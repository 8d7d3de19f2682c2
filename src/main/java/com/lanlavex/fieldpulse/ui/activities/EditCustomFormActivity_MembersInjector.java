/*
 * Sets the presenter of an EditCustomFormActivity: injectMembers takes one EditCustomFormPresenter
 * from the provider and stores it through the static setter.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.EditCustomFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCustomFormActivity_MembersInjector implements MembersInjector<EditCustomFormActivity> {
  private final Provider<EditCustomFormPresenter> mCustomFormPresenterProvider;

  public EditCustomFormActivity_MembersInjector(Provider<EditCustomFormPresenter> mCustomFormPresenterProvider) {
    this.mCustomFormPresenterProvider = mCustomFormPresenterProvider;
  }

  public static MembersInjector<EditCustomFormActivity> create(Provider<EditCustomFormPresenter> mCustomFormPresenterProvider) {
    return new EditCustomFormActivity_MembersInjector(mCustomFormPresenterProvider);
  }

  @Override
  public void injectMembers(EditCustomFormActivity instance) {
    injectMCustomFormPresenter(instance, mCustomFormPresenterProvider.get());
  }

  /**
   * The m-prefixed names follow the activity's field mCustomFormPresenter. The setter writes that
   * field directly, so it must not be private.
   */
  public static void injectMCustomFormPresenter(EditCustomFormActivity instance, EditCustomFormPresenter mCustomFormPresenter) {
    instance.mCustomFormPresenter = mCustomFormPresenter;
  }
}
