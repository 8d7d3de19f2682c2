/*
 * Fills only the presenter field of a TimesheetGanttFragment, a field declared in
 * TimesheetOverviewFragment, under Dagger's MembersInjector contract. Each injectMembers call
 * takes one TimesheetsTeamListPresenter from the held provider and writes it through the static
 * injectPresenter.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets;

import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimesheetGanttFragment_MembersInjector implements MembersInjector<TimesheetGanttFragment> {
  private final Provider<TimesheetListContract.TimesheetsTeamListPresenter> presenterProvider;

  public TimesheetGanttFragment_MembersInjector(Provider<TimesheetListContract.TimesheetsTeamListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimesheetGanttFragment> create(Provider<TimesheetListContract.TimesheetsTeamListPresenter> presenterProvider) {
    return new TimesheetGanttFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimesheetGanttFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TimesheetGanttFragment instance, TimesheetListContract.TimesheetsTeamListPresenter presenter) {
    instance.presenter = presenter;
  }
}
