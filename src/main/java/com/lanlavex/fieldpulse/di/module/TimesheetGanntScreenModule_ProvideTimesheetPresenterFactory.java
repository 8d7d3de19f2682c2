/*
 * Builds a TimesheetsTeamListPresenter by handing three interactors to
 * TimesheetGanntScreenModule.provideTimesheetPresenter. The constructor or create() stores the
 * module and three providers. Each get() pulls one interactor from each provider, then passes them
 * with the module to the static provideTimesheetPresenter, which rejects a null result. Nothing is
 * cached here, so every get() runs the module method again.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract.TimesheetsTeamListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimesheetGanntScreenModule_ProvideTimesheetPresenterFactory implements Factory<TimesheetsTeamListPresenter> {
  private final TimesheetGanntScreenModule module;

  private final Provider<TimesheetListInteractor> timesheetsInteractorProvider;

  private final Provider<UserListInteractor> usersInteractorProvider;

  private final Provider<TeamListInteractor> teamsInteractorProvider;

  public TimesheetGanntScreenModule_ProvideTimesheetPresenterFactory(TimesheetGanntScreenModule module,
      Provider<TimesheetListInteractor> timesheetsInteractorProvider,
      Provider<UserListInteractor> usersInteractorProvider,
      Provider<TeamListInteractor> teamsInteractorProvider) {
    this.module = module;
    this.timesheetsInteractorProvider = timesheetsInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.teamsInteractorProvider = teamsInteractorProvider;
  }

  @Override
  public TimesheetsTeamListPresenter get() {
    // Java evaluates arguments left to right, so the timesheet, user and team providers are asked
    // in that order. If one throws, the later ones are not called and no presenter is built.
    return provideTimesheetPresenter(module, timesheetsInteractorProvider.get(), usersInteractorProvider.get(), teamsInteractorProvider.get());
  }

  public static TimesheetGanntScreenModule_ProvideTimesheetPresenterFactory create(TimesheetGanntScreenModule module,
      Provider<TimesheetListInteractor> timesheetsInteractorProvider,
      Provider<UserListInteractor> usersInteractorProvider,
      Provider<TeamListInteractor> teamsInteractorProvider) {
    return new TimesheetGanntScreenModule_ProvideTimesheetPresenterFactory(module, timesheetsInteractorProvider, usersInteractorProvider, teamsInteractorProvider);
  }

  /**
   * Callable without a factory instance: instance is the module whose provideTimesheetPresenter
   * runs, and a null return from it raises NullPointerException instead of reaching the caller.
   */
  public static TimesheetsTeamListPresenter provideTimesheetPresenter(TimesheetGanntScreenModule instance,
      TimesheetListInteractor timesheetsInteractor, UserListInteractor usersInteractor,
      TeamListInteractor teamsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimesheetPresenter(timesheetsInteractor, usersInteractor, teamsInteractor));
  }
}
