/*
 * Provides the UpdatesPresenter for the job info screen. get resolves an UpdatesInteractor and
 * passes it through the static proxy to JobInfoScreenModule, and the proxy throws on a null
 * result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobInfoScreenModule_ProvideUpdatesPresenterFactory implements Factory<UpdatesPresenter> {
  private final JobInfoScreenModule module;

  /**
   * Interactor source, resolved again on each get.
   */
  private final Provider<UpdatesInteractor> interactorProvider;

  public JobInfoScreenModule_ProvideUpdatesPresenterFactory(
      JobInfoScreenModule module, Provider<UpdatesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdatesPresenter get() {
    // Each call reaches the module method anew; this class keeps no instance.
    return provideUpdatesPresenter(module, interactorProvider.get());
  }

  public static JobInfoScreenModule_ProvideUpdatesPresenterFactory create(JobInfoScreenModule module,
      Provider<UpdatesInteractor> interactorProvider) {
    return new JobInfoScreenModule_ProvideUpdatesPresenterFactory(module, interactorProvider);
  }

  /** Proxies {@link JobInfoScreenModule#provideUpdatesPresenter(UpdatesInteractor)}. */
  public static UpdatesPresenter provideUpdatesPresenter(JobInfoScreenModule instance,
      UpdatesInteractor interactor) {
    // Throws NullPointerException if provideUpdatesPresenter returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUpdatesPresenter(interactor));
  }
}
