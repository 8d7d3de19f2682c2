/*
 * Sets the presenter field of a UserAccountsActivity for Dagger. injectMembers takes one value
 * from the stored Provider and passes it to injectPresenter, which assigns the field directly and
 * can also be called alone.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.contract.UserListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAccountsActivity_MembersInjector implements MembersInjector<UserAccountsActivity> {
  private final Provider<UserListContract.UserListPresenter> presenterProvider;

  public UserAccountsActivity_MembersInjector(Provider<UserListContract.UserListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserAccountsActivity> create(Provider<UserListContract.UserListPresenter> presenterProvider) {
    return new UserAccountsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserAccountsActivity instance) {
    // The activity attaches this presenter right after injection, so the field must be set before
    // onCreate goes on.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserAccountsActivity instance, UserListContract.UserListPresenter presenter) {
    instance.presenter = presenter;
  }
}
