/*
 * Sets SelectTeamActivity's team list presenter under Dagger's MembersInjector contract.
 * injectMembers takes one presenter from the Provider on each call and passes it to the static
 * injectTeamListPresenter, which assigns the field directly. The presenter is typed on
 * SelectTeamListView, so the provider must give one bound to that view type.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTeamActivity_MembersInjector implements MembersInjector<SelectTeamActivity> {
  private final Provider<TeamListContract.TeamListPresenter<TeamListContract.SelectTeamListView>> teamListPresenterProvider;

  public SelectTeamActivity_MembersInjector(Provider<TeamListContract.TeamListPresenter<TeamListContract.SelectTeamListView>> teamListPresenterProvider) {
    this.teamListPresenterProvider = teamListPresenterProvider;
  }

  public static MembersInjector<SelectTeamActivity> create(Provider<TeamListContract.TeamListPresenter<TeamListContract.SelectTeamListView>> teamListPresenterProvider) {
    return new SelectTeamActivity_MembersInjector(teamListPresenterProvider);
  }

  @Override
  public void injectMembers(SelectTeamActivity instance) {
    injectTeamListPresenter(instance, teamListPresenterProvider.get());
  }

  public static void injectTeamListPresenter(SelectTeamActivity instance, TeamListContract.TeamListPresenter<TeamListContract.SelectTeamListView> teamListPresenter) {
    instance.teamListPresenter = teamListPresenter;
  }
}
