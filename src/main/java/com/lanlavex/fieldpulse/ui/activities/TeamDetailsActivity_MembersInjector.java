/*
 * Sets the presenter field of a TeamDetailsActivity for Dagger. injectMembers takes one value from
 * the stored Provider and passes it to injectPresenter, which assigns the field directly and can
 * also be called alone.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.contract.TeamDetailsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamDetailsActivity_MembersInjector implements MembersInjector<TeamDetailsActivity> {
  private final Provider<TeamDetailsContract.TeamDetailsPresenter> presenterProvider;

  public TeamDetailsActivity_MembersInjector(Provider<TeamDetailsContract.TeamDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamDetailsActivity> create(Provider<TeamDetailsContract.TeamDetailsPresenter> presenterProvider) {
    return new TeamDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamDetailsActivity instance) {
    // The activity attaches this presenter right after injection, so the field must be set before
    // onCreate goes on.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TeamDetailsActivity instance, TeamDetailsContract.TeamDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
