/*
 * Sets a ScheduleMapFragment's lateinit presenter from a provider. injectMembers fetches one
 * presenter per call, and injectPresenter writes it into the property's backing field.
 */
package com.lanlavex.fieldpulse.ui.fragments.schedule;

import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleMapFragment_MembersInjector implements MembersInjector<ScheduleMapFragment> {
  private final Provider<ScheduleJobListContract.ScheduleJobListMapPresenter> presenterProvider;

  public ScheduleMapFragment_MembersInjector(Provider<ScheduleJobListContract.ScheduleJobListMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleMapFragment> create(Provider<ScheduleJobListContract.ScheduleJobListMapPresenter> presenterProvider) {
    return new ScheduleMapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleMapFragment instance) {
    // The fragment reads isAttached on this presenter in onResume and detaches it in onDestroy, so
    // it must be set before the first resume.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScheduleMapFragment instance, ScheduleJobListContract.ScheduleJobListMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
