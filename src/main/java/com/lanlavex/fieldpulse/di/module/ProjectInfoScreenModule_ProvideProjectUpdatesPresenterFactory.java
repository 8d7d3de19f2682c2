/*
 * Lets Dagger build the activity-feed presenter. Every get() takes an UpdatesInteractor from its
 * provider and calls the module's provideProjectUpdatesPresenter, which ties the presenter to the
 * module's projectId.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the presenter of a project's activity feed.
 */
public final class ProjectInfoScreenModule_ProvideProjectUpdatesPresenterFactory implements Factory<UpdatesPresenter> {
  /**
   * The module holds the projectId in a private read-only property, so one factory yields feeds
   * for one project only.
   */
  private final ProjectInfoScreenModule module;

  private final Provider<UpdatesInteractor> interactorProvider;

  public ProjectInfoScreenModule_ProvideProjectUpdatesPresenterFactory(ProjectInfoScreenModule module, Provider<UpdatesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdatesPresenter get() {
    return provideProjectUpdatesPresenter(module, interactorProvider.get());
  }

  public static ProjectInfoScreenModule_ProvideProjectUpdatesPresenterFactory create(ProjectInfoScreenModule module, Provider<UpdatesInteractor> interactorProvider) {
    return new ProjectInfoScreenModule_ProvideProjectUpdatesPresenterFactory(module, interactorProvider);
  }

  public static UpdatesPresenter provideProjectUpdatesPresenter(ProjectInfoScreenModule instance, UpdatesInteractor interactor) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // handed to the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideProjectUpdatesPresenter(interactor));
  }
}
