/*
 * Sets the payment presenter and company fields of a CardPointePaymentActivity from two providers.
 * injectMembers asks each provider once per call, presenter first, and writes the values through
 * static setters. Those setters can also be used on their own with ready values, and create is a
 * plain factory for the constructor.
 */
package com.lanlavex.fieldpulse.ui.activities.payments;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.presenter.payment.PaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardPointePaymentActivity_MembersInjector implements MembersInjector<CardPointePaymentActivity> {
  private final Provider<PaymentPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public CardPointePaymentActivity_MembersInjector(Provider<PaymentPresenter> presenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<CardPointePaymentActivity> create(Provider<PaymentPresenter> presenterProvider, Provider<Company> companyProvider) {
    return new CardPointePaymentActivity_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(CardPointePaymentActivity instance) {
    // Each injection calls get() again, so two activities get shared or separate presenters
    // depending on the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(CardPointePaymentActivity instance, PaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(CardPointePaymentActivity instance, Company company) {
    instance.company = company;
  }
}
