/*
 * Turns the graph's TimesheetApi into a TimesheetInteractor through TimesheetsModule. get() takes
 * the API from its provider and calls the static provideTimesheetInteractor, which runs the module
 * method and throws NullPointerException on a null result. Nothing is stored between calls, so
 * each get() asks the provider again and builds a new TimesheetInteractorImpl.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetInteractor;
import com.lanlavex.fieldpulse.network.api.TimesheetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimesheetsModule_ProvideTimesheetInteractorFactory implements Factory<TimesheetInteractor> {
  private final TimesheetsModule module;

  private final Provider<TimesheetApi> apiProvider;

  public TimesheetsModule_ProvideTimesheetInteractorFactory(TimesheetsModule module, Provider<TimesheetApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TimesheetInteractor get() {
    return provideTimesheetInteractor(module, apiProvider.get());
  }

  public static TimesheetsModule_ProvideTimesheetInteractorFactory create(TimesheetsModule module, Provider<TimesheetApi> apiProvider) {
    return new TimesheetsModule_ProvideTimesheetInteractorFactory(module, apiProvider);
  }

  /**
   * Static entry point that takes the module explicitly, so no factory is needed to build the
   * interactor.
   */
  public static TimesheetInteractor provideTimesheetInteractor(TimesheetsModule instance, TimesheetApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimesheetInteractor(api));
  }
}
