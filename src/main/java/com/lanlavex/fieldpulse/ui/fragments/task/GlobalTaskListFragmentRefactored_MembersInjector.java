/*
 * Fills the presenter and company fields of a GlobalTaskListFragmentRefactored under Dagger's
 * MembersInjector contract. The two providers are kept from construction, and create is a static
 * factory that builds the same object. Each injectMembers call takes one value from each provider,
 * presenter first, then company, and hands it to a static setter that writes the field directly. A
 * component can also call those setters on their own with a value it already holds.
 */
package com.lanlavex.fieldpulse.ui.fragments.task;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalTaskListFragmentRefactored_MembersInjector implements MembersInjector<GlobalTaskListFragmentRefactored> {
  private final Provider<GlobalTaskListContract.TaskListPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public GlobalTaskListFragmentRefactored_MembersInjector(Provider<GlobalTaskListContract.TaskListPresenter> presenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<GlobalTaskListFragmentRefactored> create(Provider<GlobalTaskListContract.TaskListPresenter> presenterProvider, Provider<Company> companyProvider) {
    return new GlobalTaskListFragmentRefactored_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(GlobalTaskListFragmentRefactored instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(GlobalTaskListFragmentRefactored instance, GlobalTaskListContract.TaskListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(GlobalTaskListFragmentRefactored instance, Company company) {
    instance.company = company;
  }
}
