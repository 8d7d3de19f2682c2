/*
 * Fills EditTeamActivity's presenter field from a Dagger provider. injectMembers takes a value
 * from the provider each time it runs and passes it to injectPresenter, which does nothing but
 * assign the field. The activity needs this assignment before it first touches its lateinit
 * presenter.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.contract.TeamContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTeamActivity_MembersInjector implements MembersInjector<EditTeamActivity> {
  private final Provider<TeamContract.TeamPresenter> presenterProvider;

  public EditTeamActivity_MembersInjector(Provider<TeamContract.TeamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditTeamActivity> create(Provider<TeamContract.TeamPresenter> presenterProvider) {
    return new EditTeamActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditTeamActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditTeamActivity instance, TeamContract.TeamPresenter presenter) {
    instance.presenter = presenter;
  }
}
