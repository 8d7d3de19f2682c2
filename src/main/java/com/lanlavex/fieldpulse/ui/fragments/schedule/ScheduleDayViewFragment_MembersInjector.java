/*
 * Sets a ScheduleDayViewFragment's lateinit presenter, typed for ScheduleJobListView, from a
 * provider. injectMembers takes one presenter per call, and injectPresenter writes it straight
 * into the property's backing field.
 */
package com.lanlavex.fieldpulse.ui.fragments.schedule;

import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDayViewFragment_MembersInjector implements MembersInjector<ScheduleDayViewFragment> {
  private final Provider<ScheduleJobListContract.ScheduleJobListPresenter<ScheduleJobListContract.ScheduleJobListView>> presenterProvider;

  public ScheduleDayViewFragment_MembersInjector(Provider<ScheduleJobListContract.ScheduleJobListPresenter<ScheduleJobListContract.ScheduleJobListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleDayViewFragment> create(Provider<ScheduleJobListContract.ScheduleJobListPresenter<ScheduleJobListContract.ScheduleJobListView>> presenterProvider) {
    return new ScheduleDayViewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleDayViewFragment instance) {
    // The fragment attaches, uses and detaches this presenter from onResume to onDestroy, so it
    // must be set before the first resume or the lateinit read throws.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScheduleDayViewFragment instance, ScheduleJobListContract.ScheduleJobListPresenter<ScheduleJobListContract.ScheduleJobListView> presenter) {
    instance.presenter = presenter;
  }
}
