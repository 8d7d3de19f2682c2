/*
 * Supplies the customer info fragment with its presenter and company. injectMembers draws one
 * object from each stored provider, presenter first, and writes them straight into the fragment's
 * fields. Each static inject method sets one field, for callers that already hold the objects.
 */
package com.lanlavex.fieldpulse.core.ui.fragment.customer;

import com.lanlavex.fieldpulse.core.mvp.contract.CustomerContract;
import com.lanlavex.fieldpulse.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the customer presenter and company of the customer info.
 */
public final class BaseCustomerInfoFragment_MembersInjector implements MembersInjector<BaseCustomerInfoFragment> {
  private final Provider<CustomerContract.CustomerInfoPresenter> mCustomerPresenterProvider;

  private final Provider<Company> companyProvider;

  public BaseCustomerInfoFragment_MembersInjector(
      Provider<CustomerContract.CustomerInfoPresenter> mCustomerPresenterProvider,
      Provider<Company> companyProvider) {
    this.mCustomerPresenterProvider = mCustomerPresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<BaseCustomerInfoFragment> create(
      Provider<CustomerContract.CustomerInfoPresenter> mCustomerPresenterProvider,
      Provider<Company> companyProvider) {
    return new BaseCustomerInfoFragment_MembersInjector(mCustomerPresenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(BaseCustomerInfoFragment instance) {
    // Both providers are queried on every call, so injecting again replaces both fields with
    // whatever the providers return at that moment.
    injectMCustomerPresenter(instance, mCustomerPresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectMCustomerPresenter(BaseCustomerInfoFragment instance, CustomerContract.CustomerInfoPresenter mCustomerPresenter) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.mCustomerPresenter = mCustomerPresenter;
  }

  public static void injectCompany(BaseCustomerInfoFragment instance, Company company) {
    instance.company = company;
  }
}
