/*
 * Provides the TagsPresenter for the job list screen. get resolves a TagsInteractor and passes it
 * through the static proxy to JobListScreenModule, and the proxy throws if the module returns
 * null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobListScreenModule_ProvideTagsPresenterFactory implements Factory<TagsPresenter> {
  private final JobListScreenModule module;

  /**
   * Queried on each get for the interactor handed to the module.
   */
  private final Provider<TagsInteractor> interactorProvider;

  public JobListScreenModule_ProvideTagsPresenterFactory(JobListScreenModule module,
      Provider<TagsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TagsPresenter get() {
    // Reaches the module method on every call; nothing is kept here.
    return provideTagsPresenter(module, interactorProvider.get());
  }

  public static JobListScreenModule_ProvideTagsPresenterFactory create(JobListScreenModule module,
      Provider<TagsInteractor> interactorProvider) {
    return new JobListScreenModule_ProvideTagsPresenterFactory(module, interactorProvider);
  }

  /** Proxies {@link JobListScreenModule#provideTagsPresenter(TagsInteractor)}. */
  public static TagsPresenter provideTagsPresenter(JobListScreenModule instance,
      TagsInteractor interactor) {
    // Turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTagsPresenter(interactor));
  }
}
