/*
 * Sets the launch presenter on a LaunchActivity. The Provider given at construction is read with
 * get() once per injectMembers call, and the result is written straight into the activity's
 * launchPresenter field.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.LaunchContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<LaunchContract.LaunchPresenter> launchPresenterProvider;

  public LaunchActivity_MembersInjector(Provider<LaunchContract.LaunchPresenter> launchPresenterProvider) {
    this.launchPresenterProvider = launchPresenterProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<LaunchContract.LaunchPresenter> launchPresenterProvider) {
    return new LaunchActivity_MembersInjector(launchPresenterProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    injectLaunchPresenter(instance, launchPresenterProvider.get());
  }

  public static void injectLaunchPresenter(LaunchActivity instance, LaunchContract.LaunchPresenter launchPresenter) {
    // This is a plain assignment with no null check, so the field must be visible within this
    // package.
    instance.launchPresenter = launchPresenter;
  }
}
