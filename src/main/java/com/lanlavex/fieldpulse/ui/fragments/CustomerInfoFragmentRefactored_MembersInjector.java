/*
 * Keeps a single provider of UpdatesPresenter. injectMembers asks it for one instance and hands it
 * to injectMActivityPresenter, which assigns the fragment's mActivityPresenter field directly.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity feed presenter; the base class fields go through BaseCustomerInfoFragment_MembersInjector.
 */
public final class CustomerInfoFragmentRefactored_MembersInjector implements MembersInjector<CustomerInfoFragmentRefactored> {
  private final Provider<UpdatesPresenter> mActivityPresenterProvider;

  public CustomerInfoFragmentRefactored_MembersInjector(
      Provider<UpdatesPresenter> mActivityPresenterProvider) {
    this.mActivityPresenterProvider = mActivityPresenterProvider;
  }

  public static MembersInjector<CustomerInfoFragmentRefactored> create(
      Provider<UpdatesPresenter> mActivityPresenterProvider) {
    return new CustomerInfoFragmentRefactored_MembersInjector(mActivityPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerInfoFragmentRefactored instance) {
    // The presenter comes from a new get on every call, so injecting the same fragment twice
    // replaces its presenter.
    injectMActivityPresenter(instance, mActivityPresenterProvider.get());
  }

  public static void injectMActivityPresenter(CustomerInfoFragmentRefactored instance, UpdatesPresenter mActivityPresenter) {
    instance.mActivityPresenter = mActivityPresenter;
  }
}
