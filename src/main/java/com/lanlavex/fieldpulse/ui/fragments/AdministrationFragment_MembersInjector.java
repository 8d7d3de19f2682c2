/*
 * Dagger member injector for AdministrationFragment. It holds providers for the subscription
 * presenter and the company. In injectMembers it takes one value from each and assigns the
 * fragment's fields, presenter first, then company. Each of the two static setters assigns one
 * field and can be used apart from injectMembers.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdministrationFragment_MembersInjector implements MembersInjector<AdministrationFragment> {
  private final Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider;
  private final Provider<Company> companyProvider;

  public AdministrationFragment_MembersInjector(Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider, Provider<Company> companyProvider) {
    this.subscriptionPresenterProvider = subscriptionPresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<AdministrationFragment> create(Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider, Provider<Company> companyProvider) {
    return new AdministrationFragment_MembersInjector(subscriptionPresenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(AdministrationFragment instance) {
    // A new get runs on each call, so each fragment instance receives whatever the bindings'
    // scopes hand out at that moment.
    injectSubscriptionPresenter(instance, subscriptionPresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectSubscriptionPresenter(AdministrationFragment instance, SubscriptionContract.SubscriptionPresenter subscriptionPresenter) {
    instance.subscriptionPresenter = subscriptionPresenter;
  }

  public static void injectCompany(AdministrationFragment instance, Company company) {
    instance.company = company;
  }
}
