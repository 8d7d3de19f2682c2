/*
 * Injects a custom form list presenter, stored in mPresenter, and the company into an existing
 * CustomFormListFragment. injectMembers gets one value from each provider, presenter first, and
 * hands it to the static method for that field.
 */
package com.lanlavex.fieldpulse.ui.fragments.custom.forms;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.CustomFormListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFormListFragment_MembersInjector implements MembersInjector<CustomFormListFragment> {
  private final Provider<CustomFormListContract.CustomFormListPresenter> mPresenterProvider;

  private final Provider<Company> companyProvider;

  /**
   * Only stores the providers; they are not called here.
   */
  public CustomFormListFragment_MembersInjector(Provider<CustomFormListContract.CustomFormListPresenter> mPresenterProvider, Provider<Company> companyProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.companyProvider = companyProvider;
  }

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CustomFormListFragment> create(Provider<CustomFormListContract.CustomFormListPresenter> mPresenterProvider, Provider<Company> companyProvider) {
    return new CustomFormListFragment_MembersInjector(mPresenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(CustomFormListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument is stored as is.
   */
  public static void injectMPresenter(CustomFormListFragment instance, CustomFormListContract.CustomFormListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCompany(CustomFormListFragment instance, Company company) {
    instance.company = company;
  }
}
