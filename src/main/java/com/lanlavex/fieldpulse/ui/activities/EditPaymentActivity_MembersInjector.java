package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.PaymentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a presenter and a Company into an EditPaymentActivity. injectMembers takes one value from
 * each provider, presenter first and then company, and passes each to a static setter that assigns
 * the property directly. The setters can also be used alone.
 */
public final class EditPaymentActivity_MembersInjector implements MembersInjector<EditPaymentActivity> {
  private final Provider<PaymentContract.EditPaymentScreenPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public EditPaymentActivity_MembersInjector(Provider<PaymentContract.EditPaymentScreenPresenter> presenterProvider,
      Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<EditPaymentActivity> create(
      Provider<PaymentContract.EditPaymentScreenPresenter> presenterProvider, Provider<Company> companyProvider) {
    return new EditPaymentActivity_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(EditPaymentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // The activity injects at the start of onCreate, before showDate and the refund button's
    // visibility read company.
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(EditPaymentActivity instance,
      PaymentContract.EditPaymentScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(EditPaymentActivity instance, Company company) {
    instance.company = company;
  }
}
