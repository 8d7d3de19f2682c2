/*
 * Sets SelectTeamMembersActivity's presenter field under Dagger's MembersInjector contract.
 * injectMembers takes one presenter from the Provider per call and passes it to the static
 * injectPresenter, which assigns it directly. A subclass instance gets the same field filled.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.contract.UserListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTeamMembersActivity_MembersInjector implements MembersInjector<SelectTeamMembersActivity> {
  private final Provider<UserListContract.UserListPresenter> presenterProvider;

  public SelectTeamMembersActivity_MembersInjector(Provider<UserListContract.UserListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectTeamMembersActivity> create(Provider<UserListContract.UserListPresenter> presenterProvider) {
    return new SelectTeamMembersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectTeamMembersActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectTeamMembersActivity instance, UserListContract.UserListPresenter presenter) {
    instance.presenter = presenter;
  }
}
