/*
 * Sets a ScheduleGanttFragment's lateinit presenter from a provider. injectMembers fetches one
 * value per call, and injectPresenter writes the property's backing field, which Kotlin exposes
 * for lateinit properties.
 */
package com.lanlavex.fieldpulse.ui.fragments.schedule;

import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleGanttFragment_MembersInjector implements MembersInjector<ScheduleGanttFragment> {
  private final Provider<ScheduleJobListContract.ScheduleGanntPresenter> presenterProvider;

  public ScheduleGanttFragment_MembersInjector(Provider<ScheduleJobListContract.ScheduleGanntPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleGanttFragment> create(Provider<ScheduleJobListContract.ScheduleGanntPresenter> presenterProvider) {
    return new ScheduleGanttFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleGanttFragment instance) {
    // The fragment's onResume reads isAttached on this presenter, so the presenter must be set
    // before then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScheduleGanttFragment instance, ScheduleJobListContract.ScheduleGanntPresenter presenter) {
    instance.presenter = presenter;
  }
}
