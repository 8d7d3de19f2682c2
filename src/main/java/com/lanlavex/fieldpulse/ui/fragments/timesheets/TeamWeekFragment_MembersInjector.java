/*
 * Fills the team list presenter and the company of a TeamWeekFragment under Dagger's
 * MembersInjector contract. The two providers are stored at construction, and create is a static
 * factory for the same object. Each injectMembers call pulls one value from each provider,
 * presenter then company, and passes it to a static setter that writes the field directly.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamWeekFragment_MembersInjector implements MembersInjector<TeamWeekFragment> {
  private final Provider<TimesheetListContract.TimesheetsTeamListPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public TeamWeekFragment_MembersInjector(Provider<TimesheetListContract.TimesheetsTeamListPresenter> presenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<TeamWeekFragment> create(Provider<TimesheetListContract.TimesheetsTeamListPresenter> presenterProvider, Provider<Company> companyProvider) {
    return new TeamWeekFragment_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(TeamWeekFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(TeamWeekFragment instance, TimesheetListContract.TimesheetsTeamListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(TeamWeekFragment instance, Company company) {
    instance.company = company;
  }
}
