/*
 * Gives the customer list fragment its group list presenter. injectMembers takes one from the
 * stored provider and writes it directly into the fragment's presenter field, which therefore has
 * to stay visible to this package.
 */
package com.lanlavex.fieldpulse.core.ui.fragment.customer;

import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the customer list presenter.
 */
public final class BaseCustomerListFragment_MembersInjector implements MembersInjector<BaseCustomerListFragment> {
  private final Provider<CustomerGroupListContract.CustomerGroupListPresenter> presenterProvider;

  public BaseCustomerListFragment_MembersInjector(
      Provider<CustomerGroupListContract.CustomerGroupListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseCustomerListFragment> create(
      Provider<CustomerGroupListContract.CustomerGroupListPresenter> presenterProvider) {
    return new BaseCustomerListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseCustomerListFragment instance) {
    // The provider is queried on each call, so a repeated injection replaces the presenter already
    // set.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BaseCustomerListFragment instance, CustomerGroupListContract.CustomerGroupListPresenter presenter) {
    instance.presenter = presenter;
  }
}
