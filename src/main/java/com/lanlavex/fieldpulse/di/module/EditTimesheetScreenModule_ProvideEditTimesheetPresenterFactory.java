/*
 * Supplies an EditTimesheetPresenter by taking a TimesheetInteractor and a JobInteractor from
 * their providers and passing them to EditTimesheetScreenModule.provideEditTimesheetPresenter. The
 * constructor and create() only record the module and providers. Dependencies are resolved only
 * when get() runs, and the result always passes through the static provideEditTimesheetPresenter,
 * which refuses null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor.JobInteractor;
import com.lanlavex.fieldpulse.mvp.contract.timesheet.EditTimesheetContract;
import com.lanlavex.fieldpulse.mvp.presenter.timesheet.interactor.TimesheetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTimesheetScreenModule_ProvideEditTimesheetPresenterFactory implements Factory<EditTimesheetContract.EditTimesheetPresenter> {
  /**
   * Module whose provideEditTimesheetPresenter builds the presenter from the two interactors.
   */
  private final EditTimesheetScreenModule module;

  private final Provider<TimesheetInteractor> timesheetsInteractorProvider;

  private final Provider<JobInteractor> jobInteractorProvider;

  public EditTimesheetScreenModule_ProvideEditTimesheetPresenterFactory(EditTimesheetScreenModule module, Provider<TimesheetInteractor> timesheetsInteractorProvider, Provider<JobInteractor> jobInteractorProvider) {
    this.module = module;
    this.timesheetsInteractorProvider = timesheetsInteractorProvider;
    this.jobInteractorProvider = jobInteractorProvider;
  }

  @Override
  public EditTimesheetContract.EditTimesheetPresenter get() {
    return provideEditTimesheetPresenter(module, timesheetsInteractorProvider.get(), jobInteractorProvider.get());
  }

  /**
   * Equivalent to calling the constructor; nothing is resolved until get() runs.
   */
  public static EditTimesheetScreenModule_ProvideEditTimesheetPresenterFactory create(EditTimesheetScreenModule module, Provider<TimesheetInteractor> timesheetsInteractorProvider, Provider<JobInteractor> jobInteractorProvider) {
    return new EditTimesheetScreenModule_ProvideEditTimesheetPresenterFactory(module, timesheetsInteractorProvider, jobInteractorProvider);
  }

  /**
   * Lets a caller with existing interactors build the presenter without providers; a null from the
   * module method causes checkNotNullFromProvides to throw NullPointerException.
   */
  public static EditTimesheetContract.EditTimesheetPresenter provideEditTimesheetPresenter(EditTimesheetScreenModule instance, TimesheetInteractor timesheetInteractor, JobInteractor jobInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditTimesheetPresenter(timesheetInteractor, jobInteractor));
  }
}
