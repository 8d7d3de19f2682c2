/*
 * Sets the edit-member presenter and the notification scheduling presenter on a
 * NotificationSettingsActivity, edit presenter first. Both Providers are kept from construction.
 * Each injectMembers call reads them once with get(), and the static inject methods write the
 * results into the activity's fields.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract;
import com.lanlavex.fieldpulse.mvp.contract.NotificationsSchedulingJobListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  private final Provider<EditMemberContract.EditMemberPresenter> editUserPresenterProvider;

  private final Provider<NotificationsSchedulingJobListContract.NotificationsScheduleJobListPresenter> schedulePresenterProvider;

  /**
   * The two Provider types differ, so swapping the constructor's arguments fails to compile.
   */
  public NotificationSettingsActivity_MembersInjector(
      Provider<EditMemberContract.EditMemberPresenter> editUserPresenterProvider,
      Provider<NotificationsSchedulingJobListContract.NotificationsScheduleJobListPresenter> schedulePresenterProvider) {
    this.editUserPresenterProvider = editUserPresenterProvider;
    this.schedulePresenterProvider = schedulePresenterProvider;
  }

  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<EditMemberContract.EditMemberPresenter> editUserPresenterProvider,
      Provider<NotificationsSchedulingJobListContract.NotificationsScheduleJobListPresenter> schedulePresenterProvider) {
    return new NotificationSettingsActivity_MembersInjector(editUserPresenterProvider, schedulePresenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    // If the first get() throws, neither field is set. If the second throws, only the edit
    // presenter has been set.
    injectEditUserPresenter(instance, editUserPresenterProvider.get());
    injectSchedulePresenter(instance, schedulePresenterProvider.get());
  }

  public static void injectEditUserPresenter(NotificationSettingsActivity instance,
      EditMemberContract.EditMemberPresenter editUserPresenter) {
    // editUserPresenter is a lateinit property in the activity, whose backing field Java can write
    // directly. No null check is made here.
    instance.editUserPresenter = editUserPresenter;
  }

  public static void injectSchedulePresenter(NotificationSettingsActivity instance,
      NotificationsSchedulingJobListContract.NotificationsScheduleJobListPresenter schedulePresenter) {
    instance.schedulePresenter = schedulePresenter;
  }
}
