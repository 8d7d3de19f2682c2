/*
 * Produces the overview screen's TimesheetsTeamListPresenter for the graph. create() or the
 * constructor records the module and the providers for the timesheet list, user list and team list
 * interactors. get() resolves all three, then calls the static provideTimesheetsOverview, which
 * runs the module method and turns a null result into a NullPointerException. The module method
 * builds a new TimesheetOverviewPresenterImpl on each call and this factory stores nothing, so
 * each get() yields a fresh presenter.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract.TimesheetsTeamListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimesheetOverviewScreenModule_ProvideTimesheetsOverviewFactory implements Factory<TimesheetsTeamListPresenter> {
  /**
   * Its user is the one every presenter built by this factory receives.
   */
  private final TimesheetOverviewScreenModule module;

  private final Provider<TimesheetListInteractor> timesheetsInteractorProvider;

  private final Provider<UserListInteractor> usersInteractorProvider;

  private final Provider<TeamListInteractor> teamsInteractorProvider;

  public TimesheetOverviewScreenModule_ProvideTimesheetsOverviewFactory(TimesheetOverviewScreenModule module,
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
    // Providers are asked in argument order: timesheets first, then users, then teams. A throw
    // from one stops the rest.
    return provideTimesheetsOverview(module, timesheetsInteractorProvider.get(), usersInteractorProvider.get(), teamsInteractorProvider.get());
  }

  public static TimesheetOverviewScreenModule_ProvideTimesheetsOverviewFactory create(TimesheetOverviewScreenModule module,
      Provider<TimesheetListInteractor> timesheetsInteractorProvider,
      Provider<UserListInteractor> usersInteractorProvider,
      Provider<TeamListInteractor> teamsInteractorProvider) {
    return new TimesheetOverviewScreenModule_ProvideTimesheetsOverviewFactory(module, timesheetsInteractorProvider, usersInteractorProvider, teamsInteractorProvider);
  }

  /**
   * Static, so the same construction can run against a module without a factory instance.
   */
  public static TimesheetsTeamListPresenter provideTimesheetsOverview(TimesheetOverviewScreenModule instance,
      TimesheetListInteractor timesheetsInteractor, UserListInteractor usersInteractor,
      TeamListInteractor teamsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimesheetsOverview(timesheetsInteractor, usersInteractor, teamsInteractor));
  }
}
