/*
 * Fills the presenter and company fields of an existing PaymentListFragmentRefactored. The
 * constructor only stores the two providers. injectMembers fetches one value from each, presenter
 * first, and passes it to a static method that assigns the field directly without checking it.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.PaymentListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentListFragmentRefactored_MembersInjector implements MembersInjector<PaymentListFragmentRefactored> {
  private final Provider<PaymentListContract.PaymentListPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public PaymentListFragmentRefactored_MembersInjector(Provider<PaymentListContract.PaymentListPresenter> presenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  /**
   * Factory with the same effect as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<PaymentListFragmentRefactored> create(Provider<PaymentListContract.PaymentListPresenter> presenterProvider, Provider<Company> companyProvider) {
    return new PaymentListFragmentRefactored_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(PaymentListFragmentRefactored instance) {
    // Each call fetches anew, so injecting the same fragment twice overwrites both fields with
    // whatever the providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(PaymentListFragmentRefactored instance, PaymentListContract.PaymentListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(PaymentListFragmentRefactored instance, Company company) {
    instance.company = company;
  }
}
