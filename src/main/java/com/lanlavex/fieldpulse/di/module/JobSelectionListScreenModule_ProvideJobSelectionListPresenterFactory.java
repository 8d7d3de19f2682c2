/*
 * Supplies the job selection list presenter, typed as JobListContract.JobListPresenter over
 * JobListVieww, by passing a JobListInteractor to
 * JobSelectionListScreenModule.provideJobSelectionListPresenter. The interactor provider is
 * resolved only when get is called, and the static helper performs the module call and rejects
 * null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.JobListContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobSelectionListScreenModule_ProvideJobSelectionListPresenterFactory implements Factory<JobListContract.JobListPresenter<JobListContract.JobListVieww>> {
  private final JobSelectionListScreenModule module;

  private final Provider<JobListInteractor> interactorProvider;

  public JobSelectionListScreenModule_ProvideJobSelectionListPresenterFactory(
      JobSelectionListScreenModule module, Provider<JobListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public JobListContract.JobListPresenter<JobListContract.JobListVieww> get() {
    // The presenter is built from whatever interactor the provider yields at this call; no
    // presenter is cached here.
    return provideJobSelectionListPresenter(module, interactorProvider.get());
  }

  public static JobSelectionListScreenModule_ProvideJobSelectionListPresenterFactory create(
      JobSelectionListScreenModule module, Provider<JobListInteractor> interactorProvider) {
    return new JobSelectionListScreenModule_ProvideJobSelectionListPresenterFactory(module, interactorProvider);
  }

  public static JobListContract.JobListPresenter<JobListContract.JobListVieww> provideJobSelectionListPresenter(
      JobSelectionListScreenModule instance, JobListInteractor interactor) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJobSelectionListPresenter(interactor));
  }
}
