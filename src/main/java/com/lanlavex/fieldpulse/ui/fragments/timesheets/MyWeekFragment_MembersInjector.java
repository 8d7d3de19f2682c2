/*
 * Fills the presenter and company fields of a MyWeekFragment under Dagger's MembersInjector
 * contract, with the presenter typed for TimesheetListView views, just as on the day screen.
 * Providers are held from construction, and create is the static factory form. Each injectMembers
 * call pulls one value per provider, presenter before company, and stores it through a static
 * setter that writes the field directly.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWeekFragment_MembersInjector implements MembersInjector<MyWeekFragment> {
  private final Provider<TimesheetListContract.TimesheetsPresenter<TimesheetListContract.TimesheetListView>> presenterProvider;

  private final Provider<Company> companyProvider;

  public MyWeekFragment_MembersInjector(Provider<TimesheetListContract.TimesheetsPresenter<TimesheetListContract.TimesheetListView>> presenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<MyWeekFragment> create(Provider<TimesheetListContract.TimesheetsPresenter<TimesheetListContract.TimesheetListView>> presenterProvider, Provider<Company> companyProvider) {
    return new MyWeekFragment_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(MyWeekFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(MyWeekFragment instance, TimesheetListContract.TimesheetsPresenter<TimesheetListContract.TimesheetListView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(MyWeekFragment instance, Company company) {
    instance.company = company;
  }
}
