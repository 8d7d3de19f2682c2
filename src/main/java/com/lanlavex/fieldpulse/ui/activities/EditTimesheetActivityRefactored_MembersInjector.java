/*
 * Sets the company and presenter fields of an EditTimesheetActivityRefactored from two Dagger
 * providers. injectMembers asks each provider for a value when it runs, company first and then
 * presenter, and hands each value to its static inject method. Those static methods only assign
 * the field, so they can also be called with values obtained elsewhere.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.EditTimesheetContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTimesheetActivityRefactored_MembersInjector implements MembersInjector<EditTimesheetActivityRefactored> {
  private final Provider<Company> companyProvider;

  private final Provider<EditTimesheetContract.EditTimesheetPresenter> presenterProvider;

  /**
   * The company provider comes first and the presenter provider second, here and in create.
   * Swapping them won't compile because the two Provider types differ.
   */
  public EditTimesheetActivityRefactored_MembersInjector(Provider<Company> companyProvider, Provider<EditTimesheetContract.EditTimesheetPresenter> presenterProvider) {
    this.companyProvider = companyProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditTimesheetActivityRefactored> create(Provider<Company> companyProvider, Provider<EditTimesheetContract.EditTimesheetPresenter> presenterProvider) {
    return new EditTimesheetActivityRefactored_MembersInjector(companyProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditTimesheetActivityRefactored instance) {
    // The two fields are independent, so the order of these two writes changes nothing in the
    // result.
    injectCompany(instance, companyProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCompany(EditTimesheetActivityRefactored instance, Company company) {
    instance.company = company;
  }

  public static void injectPresenter(EditTimesheetActivityRefactored instance, EditTimesheetContract.EditTimesheetPresenter presenter) {
    instance.presenter = presenter;
  }
}
