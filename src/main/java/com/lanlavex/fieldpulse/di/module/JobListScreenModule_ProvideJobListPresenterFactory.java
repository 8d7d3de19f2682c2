/*
 * Supplies the ServiceListPresenter bound for the job list screen. get resolves a
 * ServiceListInteractor and an EditJobInteractor from their providers and passes both, through a
 * static proxy, to JobListScreenModule's provideJobListPresenter. The proxy calls the module and
 * rejects a null result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.service.ServiceListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobListScreenModule_ProvideJobListPresenterFactory implements Factory<ServiceListPresenter> {
  private final JobListScreenModule module;

  /**
   * Supplies the list interactor, which the module receives as its first argument.
   */
  private final Provider<ServiceListInteractor> interactorProvider;

  /**
   * Supplies the edit interactor, which is passed second. It is queried on every get, like the
   * list interactor.
   */
  private final Provider<EditJobInteractor> editJobInteractorProvider;

  public JobListScreenModule_ProvideJobListPresenterFactory(JobListScreenModule module,
      Provider<ServiceListInteractor> interactorProvider,
      Provider<EditJobInteractor> editJobInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.editJobInteractorProvider = editJobInteractorProvider;
  }

  @Override
  public ServiceListPresenter get() {
    // The list interactor is resolved before the edit interactor, following Java's left-to-right
    // argument evaluation. There is no caching between calls.
    return provideJobListPresenter(module, interactorProvider.get(), editJobInteractorProvider.get());
  }

  public static JobListScreenModule_ProvideJobListPresenterFactory create(JobListScreenModule module,
      Provider<ServiceListInteractor> interactorProvider,
      Provider<EditJobInteractor> editJobInteractorProvider) {
    return new JobListScreenModule_ProvideJobListPresenterFactory(module, interactorProvider, editJobInteractorProvider);
  }

  /** Proxies {@link JobListScreenModule#provideJobListPresenter(ServiceListInteractor, EditJobInteractor)}. */
  public static ServiceListPresenter provideJobListPresenter(JobListScreenModule instance,
      ServiceListInteractor interactor, EditJobInteractor editJobInteractor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideJobListPresenter(interactor, editJobInteractor));
  }
}
