/*
 * Sets FilterActivity's presenter and company fields from two Dagger providers. injectMembers
 * takes a value from each provider when it runs, presenter first and then company. Each static
 * inject method only writes its field, so either one can be called on its own with a value
 * obtained elsewhere.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<GlobalTaskListContract.FilterTaskListPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public FilterActivity_MembersInjector(
      Provider<GlobalTaskListContract.FilterTaskListPresenter> presenterProvider,
      Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<GlobalTaskListContract.FilterTaskListPresenter> presenterProvider,
      Provider<Company> companyProvider) {
    return new FilterActivity_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // FilterActivity's lazy adapter reads company, so this write has to happen before that adapter
    // is first used.
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(FilterActivity instance,
      GlobalTaskListContract.FilterTaskListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(FilterActivity instance, Company company) {
    instance.company = company;
  }
}
