/*
 * Lets Dagger build the Gannt schedule presenter. Each get() pulls a JobListInteractor, a
 * TeamListInteractor and a UserListInteractor from their providers, in that order, and passes them
 * to ScheduleGanntScreenModule.provideScheduleGanntPresenter. The module adds the User and oneUser
 * flag it was built with, so this factory needs no User provider. A null result is rejected with a
 * NullPointerException.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleGanntScreenModule_ProvideScheduleGanntPresenterFactory implements Factory<ScheduleJobListContract.ScheduleGanntPresenter> {
  /**
   * Carries the User and the oneUser flag. Two factories built on modules for different users
   * yield presenters for different users, even when they share the same interactor providers.
   */
  private final ScheduleGanntScreenModule module;

  private final Provider<JobListInteractor> jobListInteractorProvider;

  private final Provider<TeamListInteractor> teamsInteractorProvider;

  private final Provider<UserListInteractor> usersInteractorProvider;

  public ScheduleGanntScreenModule_ProvideScheduleGanntPresenterFactory(ScheduleGanntScreenModule module,
      Provider<JobListInteractor> jobListInteractorProvider,
      Provider<TeamListInteractor> teamsInteractorProvider,
      Provider<UserListInteractor> usersInteractorProvider) {
    this.module = module;
    this.jobListInteractorProvider = jobListInteractorProvider;
    this.teamsInteractorProvider = teamsInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  @Override
  public ScheduleJobListContract.ScheduleGanntPresenter get() {
    // Three provider calls happen on every get(), so unscoped interactors are built anew for each
    // presenter, while scoped ones are shared.
    return provideScheduleGanntPresenter(module, jobListInteractorProvider.get(), teamsInteractorProvider.get(), usersInteractorProvider.get());
  }

  public static ScheduleGanntScreenModule_ProvideScheduleGanntPresenterFactory create(ScheduleGanntScreenModule module,
      Provider<JobListInteractor> jobListInteractorProvider,
      Provider<TeamListInteractor> teamsInteractorProvider,
      Provider<UserListInteractor> usersInteractorProvider) {
    return new ScheduleGanntScreenModule_ProvideScheduleGanntPresenterFactory(module, jobListInteractorProvider, teamsInteractorProvider, usersInteractorProvider);
  }

  /**
   * Static variant for callers that already hold the interactors; it takes them in the order jobs,
   * teams, users.
   */
  public static ScheduleJobListContract.ScheduleGanntPresenter provideScheduleGanntPresenter(
      ScheduleGanntScreenModule instance, JobListInteractor jobListInteractor,
      TeamListInteractor teamsInteractor, UserListInteractor usersInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleGanntPresenter(jobListInteractor, teamsInteractor, usersInteractor));
  }
}
