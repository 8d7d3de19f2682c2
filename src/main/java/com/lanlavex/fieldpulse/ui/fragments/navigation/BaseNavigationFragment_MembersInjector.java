/*
 * Fills three fields of an existing BaseNavigationFragment: the subscription presenter, the sign
 * in and out presenter stored in presenter, and the company. The constructor keeps the providers
 * unresolved. injectMembers calls get on each once, in that order, and writes each result through
 * its static method.
 */
package com.lanlavex.fieldpulse.ui.fragments.navigation;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.SignInOutContract;
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNavigationFragment_MembersInjector implements MembersInjector<BaseNavigationFragment> {
  private final Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider;

  private final Provider<SignInOutContract.SignInOutPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public BaseNavigationFragment_MembersInjector(Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider, Provider<SignInOutContract.SignInOutPresenter> presenterProvider, Provider<Company> companyProvider) {
    this.subscriptionPresenterProvider = subscriptionPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<BaseNavigationFragment> create(Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider, Provider<SignInOutContract.SignInOutPresenter> presenterProvider, Provider<Company> companyProvider) {
    return new BaseNavigationFragment_MembersInjector(subscriptionPresenterProvider, presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(BaseNavigationFragment instance) {
    // The order is fixed: subscription presenter, then presenter, then company. A throwing
    // provider leaves the later fields untouched while the earlier ones stay set.
    injectSubscriptionPresenter(instance, subscriptionPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectSubscriptionPresenter(BaseNavigationFragment instance, SubscriptionContract.SubscriptionPresenter subscriptionPresenter) {
    instance.subscriptionPresenter = subscriptionPresenter;
  }

  /**
   * The sign in and out presenter goes into the field named presenter.
   */
  public static void injectPresenter(BaseNavigationFragment instance, SignInOutContract.SignInOutPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct field write with no null check.
   */
  public static void injectCompany(BaseNavigationFragment instance, Company company) {
    instance.company = company;
  }
}
