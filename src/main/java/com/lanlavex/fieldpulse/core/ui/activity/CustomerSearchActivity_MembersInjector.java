/*
 * Puts a CustomerListPresenter into a CustomerSearchActivity's mPresenter field. create wraps a
 * Provider, and injectMembers asks it for a presenter on each run and assigns it through
 * injectMPresenter.
 */
package com.lanlavex.fieldpulse.core.ui.activity;

import com.lanlavex.fieldpulse.core.mvp.contract.CustomerListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the search presenter of the customer search screen.
 */
public final class CustomerSearchActivity_MembersInjector implements MembersInjector<CustomerSearchActivity> {
  private final Provider<CustomerListContract.CustomerListPresenter> mPresenterProvider;

  public CustomerSearchActivity_MembersInjector(
      Provider<CustomerListContract.CustomerListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerSearchActivity> create(
      Provider<CustomerListContract.CustomerListPresenter> mPresenterProvider) {
    return new CustomerSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerSearchActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must not be private in the activity.
   */
  public static void injectMPresenter(CustomerSearchActivity instance, CustomerListContract.CustomerListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
