/*
 * Produces a TimesheetsPresenter bound to TimesheetListView by asking its provider for a
 * TimesheetListInteractor and passing it to MyTimesheetsScreenModule.provideTimesheetsPresenter.
 * The factory holds only the module and the provider, both set once at construction. get()
 * resolves the interactor afresh on each call.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract.TimesheetListView;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract.TimesheetsPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory is typed with the full parameterized TimesheetsPresenter<TimesheetListView>, so
 * injection sites must request that exact type rather than the raw presenter.
 */
public final class MyTimesheetsScreenModule_ProvideTimesheetsPresenterFactory implements Factory<TimesheetsPresenter<TimesheetListView>> {
  private final MyTimesheetsScreenModule module;

  private final Provider<TimesheetListInteractor> timesheetsInteractorProvider;

  public MyTimesheetsScreenModule_ProvideTimesheetsPresenterFactory(
      MyTimesheetsScreenModule module,
      Provider<TimesheetListInteractor> timesheetsInteractorProvider) {
    this.module = module;
    this.timesheetsInteractorProvider = timesheetsInteractorProvider;
  }

  @Override
  public TimesheetsPresenter<TimesheetListView> get() {
    return provideTimesheetsPresenter(module, timesheetsInteractorProvider.get());
  }

  public static MyTimesheetsScreenModule_ProvideTimesheetsPresenterFactory create(
      MyTimesheetsScreenModule module,
      Provider<TimesheetListInteractor> timesheetsInteractorProvider) {
    return new MyTimesheetsScreenModule_ProvideTimesheetsPresenterFactory(module, timesheetsInteractorProvider);
  }

  public static TimesheetsPresenter<TimesheetListView> provideTimesheetsPresenter(
      MyTimesheetsScreenModule instance, TimesheetListInteractor timesheetsInteractor) {
    // The module's result is checked for null, and a NullPointerException is thrown rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideTimesheetsPresenter(timesheetsInteractor));
  }
}
