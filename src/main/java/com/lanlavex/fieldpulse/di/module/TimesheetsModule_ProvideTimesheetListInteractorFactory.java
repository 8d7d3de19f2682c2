/*
 * Supplies TimesheetListInteractor from the TimesheetApi provider via
 * TimesheetsModule.provideTimesheetListInteractor. get() holds nothing, so each call resolves the
 * API anew and gets a fresh TimesheetInteractorImpl, distinct from any made by the
 * TimesheetInteractor factory.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor;
import com.lanlavex.fieldpulse.network.api.TimesheetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimesheetsModule_ProvideTimesheetListInteractorFactory implements Factory<TimesheetListInteractor> {
  private final TimesheetsModule module;

  private final Provider<TimesheetApi> apiProvider;

  public TimesheetsModule_ProvideTimesheetListInteractorFactory(TimesheetsModule module, Provider<TimesheetApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TimesheetListInteractor get() {
    return provideTimesheetListInteractor(module, apiProvider.get());
  }

  public static TimesheetsModule_ProvideTimesheetListInteractorFactory create(TimesheetsModule module, Provider<TimesheetApi> apiProvider) {
    return new TimesheetsModule_ProvideTimesheetListInteractorFactory(module, apiProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here, so callers of this method
   * never receive null.
   */
  public static TimesheetListInteractor provideTimesheetListInteractor(TimesheetsModule instance, TimesheetApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimesheetListInteractor(api));
  }
}
