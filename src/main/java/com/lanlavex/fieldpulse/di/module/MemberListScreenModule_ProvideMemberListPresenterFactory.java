/*
 * Builds a MemberTeamListPresenter from three interactors, for teams, users and jobs, by resolving
 * each from its provider and passing them to MemberListScreenModule.provideMemberListPresenter.
 * The only state is the module and the three providers captured at construction. Each call to
 * get() queries every provider again before delegating. The static provideMemberListPresenter does
 * the same delegation for callers that already hold the interactors.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.mvp.contract.MemberTeamListContract.MemberTeamListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberListScreenModule_ProvideMemberListPresenterFactory implements Factory<MemberTeamListPresenter> {
  private final MemberListScreenModule module;

  private final Provider<TeamListInteractor> teamsInteractorProvider;

  private final Provider<UserListInteractor> userListInteractorProvider;

  private final Provider<JobListInteractor> jobListInteractorProvider;

  /**
   * No argument is null-checked here. A null provider only shows up as a NullPointerException when
   * get() calls it.
   */
  public MemberListScreenModule_ProvideMemberListPresenterFactory(MemberListScreenModule module,
      Provider<TeamListInteractor> teamsInteractorProvider,
      Provider<UserListInteractor> userListInteractorProvider,
      Provider<JobListInteractor> jobListInteractorProvider) {
    this.module = module;
    this.teamsInteractorProvider = teamsInteractorProvider;
    this.userListInteractorProvider = userListInteractorProvider;
    this.jobListInteractorProvider = jobListInteractorProvider;
  }

  @Override
  public MemberTeamListPresenter get() {
    // Providers are queried in argument order: teams, then users, then jobs. If one throws, the
    // later ones are not called and no presenter is built.
    return provideMemberListPresenter(module, teamsInteractorProvider.get(), userListInteractorProvider.get(), jobListInteractorProvider.get());
  }

  public static MemberListScreenModule_ProvideMemberListPresenterFactory create(MemberListScreenModule module,
      Provider<TeamListInteractor> teamsInteractorProvider,
      Provider<UserListInteractor> userListInteractorProvider,
      Provider<JobListInteractor> jobListInteractorProvider) {
    return new MemberListScreenModule_ProvideMemberListPresenterFactory(module, teamsInteractorProvider, userListInteractorProvider, jobListInteractorProvider);
  }

  public static MemberTeamListPresenter provideMemberListPresenter(MemberListScreenModule instance,
      TeamListInteractor teamsInteractor, UserListInteractor listInteractor,
      JobListInteractor jobListInteractor) {
    // Parameter order must match the module method: teams, user list, job list. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberListPresenter(teamsInteractor, listInteractor, jobListInteractor));
  }
}
