/*
 * Sets a MemberDetailActivityRefactored's company and subscription presenter, in that order. Both
 * Providers are kept from construction. Each injectMembers call reads them once with get() and
 * writes the results straight into the activity's fields through the static inject methods, which
 * also work alone.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberDetailActivityRefactored_MembersInjector implements MembersInjector<MemberDetailActivityRefactored> {
  private final Provider<Company> companyProvider;

  private final Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider;

  public MemberDetailActivityRefactored_MembersInjector(Provider<Company> companyProvider,
      Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider) {
    this.companyProvider = companyProvider;
    this.subscriptionPresenterProvider = subscriptionPresenterProvider;
  }

  public static MembersInjector<MemberDetailActivityRefactored> create(Provider<Company> companyProvider,
      Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider) {
    return new MemberDetailActivityRefactored_MembersInjector(companyProvider, subscriptionPresenterProvider);
  }

  @Override
  public void injectMembers(MemberDetailActivityRefactored instance) {
    // If the company Provider throws, the subscription presenter is left unset. A throw from the
    // second Provider leaves the company already set.
    injectCompany(instance, companyProvider.get());
    injectSubscriptionPresenter(instance, subscriptionPresenterProvider.get());
  }

  public static void injectCompany(MemberDetailActivityRefactored instance, Company company) {
    // There is no null check, so whatever the Provider returned, null included, lands in the
    // field.
    instance.company = company;
  }

  public static void injectSubscriptionPresenter(MemberDetailActivityRefactored instance,
      SubscriptionContract.SubscriptionPresenter subscriptionPresenter) {
    instance.subscriptionPresenter = subscriptionPresenter;
  }
}
