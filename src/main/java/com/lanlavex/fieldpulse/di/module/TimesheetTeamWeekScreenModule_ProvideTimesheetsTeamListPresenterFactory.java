/*
 * Supplies the week screen's TimesheetsTeamListPresenter. The constructor or create() keeps the
 * module and providers for TimesheetInteractor, UserListInteractor and TeamListInteractor. get()
 * fetches one of each and hands them to the static provideTimesheetsTeamListPresenter, which calls
 * the module and throws NullPointerException if it returns null. The factory holds no result, so
 * each get() invokes the module method again and gets a new TimesheetTeamWeekPresenterImpl.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract.TimesheetsTeamListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimesheetTeamWeekScreenModule_ProvideTimesheetsTeamListPresenterFactory implements Factory<TimesheetsTeamListPresenter> {
  private final TimesheetTeamWeekScreenModule module;

  /**
   * Typed as TimesheetInteractor, not the TimesheetListInteractor that the overview and Gannt
   * factories use. Changing the type means drawing on a different binding of TimesheetsModule.
   */
  private final Provider<TimesheetInteractor> timesheetsInteractorProvider;

  private final Provider<UserListInteractor> usersInteractorProvider;

  private final Provider<TeamListInteractor> teamsInteractorProvider;

  public TimesheetTeamWeekScreenModule_ProvideTimesheetsTeamListPresenterFactory(TimesheetTeamWeekScreenModule module,
      Provider<TimesheetInteractor> timesheetsInteractorProvider,
      Provider<UserListInteractor> usersInteractorProvider,
      Provider<TeamListInteractor> teamsInteractorProvider) {
    this.module = module;
    this.timesheetsInteractorProvider = timesheetsInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.teamsInteractorProvider = teamsInteractorProvider;
  }

  @Override
  public TimesheetsTeamListPresenter get() {
    // Argument order fixes resolution order: the timesheet interactor, then users, then teams.
    return provideTimesheetsTeamListPresenter(module, timesheetsInteractorProvider.get(), usersInteractorProvider.get(), teamsInteractorProvider.get());
  }

  public static TimesheetTeamWeekScreenModule_ProvideTimesheetsTeamListPresenterFactory create(TimesheetTeamWeekScreenModule module,
      Provider<TimesheetInteractor> timesheetsInteractorProvider,
      Provider<UserListInteractor> usersInteractorProvider,
      Provider<TeamListInteractor> teamsInteractorProvider) {
    return new TimesheetTeamWeekScreenModule_ProvideTimesheetsTeamListPresenterFactory(module, timesheetsInteractorProvider, usersInteractorProvider, teamsInteractorProvider);
  }

  /**
   * Usable without constructing the factory; instance supplies the user captured by the module.
   */
  public static TimesheetsTeamListPresenter provideTimesheetsTeamListPresenter(TimesheetTeamWeekScreenModule instance,
      TimesheetInteractor timesheetsInteractor, UserListInteractor usersInteractor,
      TeamListInteractor teamsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimesheetsTeamListPresenter(timesheetsInteractor, usersInteractor, teamsInteractor));
  }
}
