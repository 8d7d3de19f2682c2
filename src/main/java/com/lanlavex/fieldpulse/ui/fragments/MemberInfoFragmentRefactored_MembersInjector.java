/*
 * Supplies an existing MemberInfoFragmentRefactored with its user presenter, stored in
 * mUserPresenter, and the company. injectMembers pulls one value from each provider per call and
 * writes it through the static inject methods. Those methods assign the fields directly and store
 * a null argument unchanged.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.core.mvp.contract.UserContract;
import com.lanlavex.fieldpulse.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberInfoFragmentRefactored_MembersInjector implements MembersInjector<MemberInfoFragmentRefactored> {
  private final Provider<UserContract.UserPresenter> mUserPresenterProvider;

  private final Provider<Company> companyProvider;

  /**
   * Only keeps the providers; no value is requested until injectMembers runs.
   */
  public MemberInfoFragmentRefactored_MembersInjector(Provider<UserContract.UserPresenter> mUserPresenterProvider, Provider<Company> companyProvider) {
    this.mUserPresenterProvider = mUserPresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<MemberInfoFragmentRefactored> create(Provider<UserContract.UserPresenter> mUserPresenterProvider, Provider<Company> companyProvider) {
    return new MemberInfoFragmentRefactored_MembersInjector(mUserPresenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(MemberInfoFragmentRefactored instance) {
    injectMUserPresenter(instance, mUserPresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Static, so it sets this one field without a provider or an injector instance.
   */
  public static void injectMUserPresenter(MemberInfoFragmentRefactored instance, UserContract.UserPresenter mUserPresenter) {
    instance.mUserPresenter = mUserPresenter;
  }

  public static void injectCompany(MemberInfoFragmentRefactored instance, Company company) {
    instance.company = company;
  }
}
