/*
 * Sets a ScheduleCardGroupFragment's lateinit statusesPresenter from a provider. injectMembers
 * takes one value per call, and the static setter writes the property's backing field directly.
 */
package com.lanlavex.fieldpulse.ui.fragments.schedule;

import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleCardGroupFragment_MembersInjector implements MembersInjector<ScheduleCardGroupFragment> {
  private final Provider<ScheduleJobListContract.ScheduleStatusesPresenter> statusesPresenterProvider;

  public ScheduleCardGroupFragment_MembersInjector(Provider<ScheduleJobListContract.ScheduleStatusesPresenter> statusesPresenterProvider) {
    this.statusesPresenterProvider = statusesPresenterProvider;
  }

  public static MembersInjector<ScheduleCardGroupFragment> create(Provider<ScheduleJobListContract.ScheduleStatusesPresenter> statusesPresenterProvider) {
    return new ScheduleCardGroupFragment_MembersInjector(statusesPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleCardGroupFragment instance) {
    // The fragment reads this property in onResume and onDestroy; if it has not been set by then,
    // the lateinit access throws.
    injectStatusesPresenter(instance, statusesPresenterProvider.get());
  }

  public static void injectStatusesPresenter(ScheduleCardGroupFragment instance, ScheduleJobListContract.ScheduleStatusesPresenter statusesPresenter) {
    instance.statusesPresenter = statusesPresenter;
  }
}
