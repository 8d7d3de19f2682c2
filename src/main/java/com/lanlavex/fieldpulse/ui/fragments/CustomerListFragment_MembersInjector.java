/*
 * Holds the customer group list presenter provider. injectMembers takes one presenter from it and
 * assigns the fragment's presenter field through the static injectPresenter, which callers can
 * also use with a presenter they already have.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract.CustomerGroupListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the customer list presenter.
 */
public final class CustomerListFragment_MembersInjector implements MembersInjector<CustomerListFragment> {
  private final Provider<CustomerGroupListPresenter> presenterProvider;

  public CustomerListFragment_MembersInjector(
      Provider<CustomerGroupListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerListFragment> create(
      Provider<CustomerGroupListPresenter> presenterProvider) {
    return new CustomerListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerListFragment instance) {
    // Each injection asks the provider again rather than reusing an earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomerListFragment instance, CustomerGroupListPresenter presenter) {
    instance.presenter = presenter;
  }
}
