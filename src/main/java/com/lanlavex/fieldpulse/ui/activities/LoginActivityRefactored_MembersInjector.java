/*
 * Sets the login presenter on a LoginActivityRefactored. The stored Provider is asked for a value
 * with get() on every injectMembers call, and that value is assigned directly to the activity's
 * presenter field.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityRefactored_MembersInjector implements MembersInjector<LoginActivityRefactored> {
  private final Provider<LoginContract.LoginPresenter> presenterProvider;

  public LoginActivityRefactored_MembersInjector(Provider<LoginContract.LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivityRefactored> create(Provider<LoginContract.LoginPresenter> presenterProvider) {
    // Returns a new injector typed as the MembersInjector interface.
    return new LoginActivityRefactored_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivityRefactored instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivityRefactored instance, LoginContract.LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
