/*
 * Sets the presenter field of a TeamListActivity for Dagger. The presenter is typed with
 * TeamListView as its view parameter. injectMembers takes one value from the stored Provider and
 * passes it to injectPresenter, which assigns the field directly and can also be called alone.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamListActivity_MembersInjector implements MembersInjector<TeamListActivity> {
  private final Provider<TeamListContract.TeamListPresenter<TeamListContract.TeamListView>> presenterProvider;

  public TeamListActivity_MembersInjector(Provider<TeamListContract.TeamListPresenter<TeamListContract.TeamListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeamListActivity> create(Provider<TeamListContract.TeamListPresenter<TeamListContract.TeamListView>> presenterProvider) {
    return new TeamListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeamListActivity instance) {
    // The activity calls attach on this presenter right after injection, so the field must already
    // be set.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TeamListActivity instance, TeamListContract.TeamListPresenter<TeamListContract.TeamListView> presenter) {
    instance.presenter = presenter;
  }
}
