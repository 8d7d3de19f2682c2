/*
 * Fills a ServiceListFragmentRefactored's mPresenter and company fields. injectMembers asks each
 * provider once per call and passes the values to static setters that assign the fields directly,
 * so both fields must stay visible to this package.
 */
package com.lanlavex.fieldpulse.ui.fragments.service;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.presenter.service.ServiceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceListFragmentRefactored_MembersInjector implements MembersInjector<ServiceListFragmentRefactored> {
  private final Provider<ServiceListPresenter> mPresenterProvider;

  private final Provider<Company> companyProvider;

  public ServiceListFragmentRefactored_MembersInjector(Provider<ServiceListPresenter> mPresenterProvider, Provider<Company> companyProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<ServiceListFragmentRefactored> create(Provider<ServiceListPresenter> mPresenterProvider, Provider<Company> companyProvider) {
    return new ServiceListFragmentRefactored_MembersInjector(mPresenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(ServiceListFragmentRefactored instance) {
    // The presenter is set first; if its provider throws, company is never set.
    injectMPresenter(instance, mPresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectMPresenter(ServiceListFragmentRefactored instance, ServiceListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Can be called alone to replace the company on an existing fragment without touching its
   * presenter.
   */
  public static void injectCompany(ServiceListFragmentRefactored instance, Company company) {
    instance.company = company;
  }
}
