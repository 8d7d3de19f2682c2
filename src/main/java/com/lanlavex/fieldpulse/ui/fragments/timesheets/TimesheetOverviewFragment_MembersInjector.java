/*
 * Dagger member injection for TimesheetOverviewFragment. The injector keeps a provider of the
 * team-list timesheet presenter. Each injectMembers call takes one presenter from that provider
 * and writes it into the fragment's presenter field.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets;

import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimesheetOverviewFragment_MembersInjector implements MembersInjector<TimesheetOverviewFragment> {
  private final Provider<TimesheetListContract.TimesheetsTeamListPresenter> presenterProvider;

  public TimesheetOverviewFragment_MembersInjector(Provider<TimesheetListContract.TimesheetsTeamListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimesheetOverviewFragment> create(Provider<TimesheetListContract.TimesheetsTeamListPresenter> presenterProvider) {
    return new TimesheetOverviewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TimesheetOverviewFragment instance) {
    // get() is called on every injection, so the provider's binding decides whether separate
    // fragments share one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TimesheetOverviewFragment instance, TimesheetListContract.TimesheetsTeamListPresenter presenter) {
    // The field is assigned directly, so the fragment's presenter field must be visible from this
    // package.
    instance.presenter = presenter;
  }
}
