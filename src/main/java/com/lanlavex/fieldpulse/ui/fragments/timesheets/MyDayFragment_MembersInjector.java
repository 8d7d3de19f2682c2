/*
 * Fills the presenter and company fields of a MyDayFragment under Dagger's MembersInjector
 * contract. The two providers are kept from construction, and create builds the same object as a
 * static factory. Each injectMembers call takes one value from each provider and writes it with a
 * static setter. Both fields are Kotlin lateinit properties, so reading either before this runs
 * throws.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDayFragment_MembersInjector implements MembersInjector<MyDayFragment> {
  private final Provider<TimesheetListContract.TimesheetsPresenter<TimesheetListContract.TimesheetListView>> presenterProvider;

  private final Provider<Company> companyProvider;

  public MyDayFragment_MembersInjector(Provider<TimesheetListContract.TimesheetsPresenter<TimesheetListContract.TimesheetListView>> presenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<MyDayFragment> create(Provider<TimesheetListContract.TimesheetsPresenter<TimesheetListContract.TimesheetListView>> presenterProvider, Provider<Company> companyProvider) {
    return new MyDayFragment_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(MyDayFragment instance) {
    // Presenter is assigned before company; a provider that throws leaves company unset.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(MyDayFragment instance, TimesheetListContract.TimesheetsPresenter<TimesheetListContract.TimesheetListView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(MyDayFragment instance, Company company) {
    instance.company = company;
  }
}
