/*
 * Fills HomeActivity's four injected fields from providers. create builds the injector from one
 * provider per dependency. injectMembers calls get() on each provider in turn and passes the
 * result to a static setter that writes the field. Each call of injectMembers asks every provider
 * once.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms.PusherEventsObserver;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.SignInOutContract;
import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * One provider per injected field of HomeActivity, in the order the fields are declared there.
   */
  private final Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider;

  private final Provider<SignInOutContract.SignInOutPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  private final Provider<PusherEventsObserver> pusherEventsObserverProvider;

  public HomeActivity_MembersInjector(Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider, Provider<SignInOutContract.SignInOutPresenter> presenterProvider, Provider<Company> companyProvider, Provider<PusherEventsObserver> pusherEventsObserverProvider) {
    this.subscriptionPresenterProvider = subscriptionPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
    this.pusherEventsObserverProvider = pusherEventsObserverProvider;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static MembersInjector<HomeActivity> create(Provider<SubscriptionContract.SubscriptionPresenter> subscriptionPresenterProvider, Provider<SignInOutContract.SignInOutPresenter> presenterProvider, Provider<Company> companyProvider, Provider<PusherEventsObserver> pusherEventsObserverProvider) {
    return new HomeActivity_MembersInjector(subscriptionPresenterProvider, presenterProvider, companyProvider, pusherEventsObserverProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fields are filled in this order: subscription presenter, sign-in/out presenter, company,
    // push observer.
    injectSubscriptionPresenter(instance, subscriptionPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
    injectPusherEventsObserver(instance, pusherEventsObserverProvider.get());
  }

  public static void injectSubscriptionPresenter(HomeActivity instance, SubscriptionContract.SubscriptionPresenter subscriptionPresenter) {
    // Writes the field directly. This works because a Kotlin lateinit property exposes its backing
    // field with the property's own visibility.
    instance.subscriptionPresenter = subscriptionPresenter;
  }

  public static void injectPresenter(HomeActivity instance, SignInOutContract.SignInOutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(HomeActivity instance, Company company) {
    instance.company = company;
  }

  public static void injectPusherEventsObserver(HomeActivity instance, PusherEventsObserver pusherEventsObserver) {
    instance.pusherEventsObserver = pusherEventsObserver;
  }
}
