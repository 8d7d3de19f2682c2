/*
 * Supplies JobContract.JobPresenter by passing a JobInteractor to JobContainerScreenModule's
 * provider method. get resolves the interactor and calls the static proxy, which checks the
 * module's result for null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.JobContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.view.interactor.JobInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobContainerScreenModule_ProvideJobPresenterFactory implements Factory<JobContract.JobPresenter> {
  private final JobContainerScreenModule module;

  /**
   * Queried on every get, not stored as an instance.
   */
  private final Provider<JobInteractor> interactorProvider;

  public JobContainerScreenModule_ProvideJobPresenterFactory(JobContainerScreenModule module,
      Provider<JobInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public JobContract.JobPresenter get() {
    // No memoisation: repeated calls rebuild through the module each time.
    return provideJobPresenter(module, interactorProvider.get());
  }

  public static JobContainerScreenModule_ProvideJobPresenterFactory create(JobContainerScreenModule module,
      Provider<JobInteractor> interactorProvider) {
    return new JobContainerScreenModule_ProvideJobPresenterFactory(module, interactorProvider);
  }

  /** Proxies {@link JobContainerScreenModule#provideJobPresenter(JobInteractor)}. */
  public static JobContract.JobPresenter provideJobPresenter(JobContainerScreenModule instance,
      JobInteractor interactor) {
    // Throws NullPointerException if provideJobPresenter returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideJobPresenter(interactor));
  }
}
