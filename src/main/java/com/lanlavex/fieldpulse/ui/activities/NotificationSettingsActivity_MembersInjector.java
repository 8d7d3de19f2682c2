package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  private final Provider<EditMemberContract.EditMemberPresenter> editUserPresenterProvider;

  public NotificationSettingsActivity_MembersInjector(
      Provider<EditMemberContract.EditMemberPresenter> editUserPresenterProvider) {
    this.editUserPresenterProvider = editUserPresenterProvider;
  }

  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<EditMemberContract.EditMemberPresenter> editUserPresenterProvider) {
    return new NotificationSettingsActivity_MembersInjector(editUserPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    injectEditUserPresenter(instance, editUserPresenterProvider.get());
  }

  public static void injectEditUserPresenter(NotificationSettingsActivity instance,
      EditMemberContract.EditMemberPresenter editUserPresenter) {
    instance.editUserPresenter = editUserPresenter;
  }
}
