/*
 * Supplies UpdatesPresenter. get() takes an UpdatesInteractor from its provider and hands it, with
 * the module holding the ParentBundle, to the static provideUpdatesPresenter, which calls the
 * module and throws NullPointerException on null. The module binding is unscoped and this factory
 * keeps nothing, so each get() produces a new UpdatesPresenterImpl.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatesScreenModule_ProvideUpdatesPresenterFactory implements Factory<UpdatesPresenter> {
  private final UpdatesScreenModule module;

  private final Provider<UpdatesInteractor> interactorProvider;

  public UpdatesScreenModule_ProvideUpdatesPresenterFactory(UpdatesScreenModule module, Provider<UpdatesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdatesPresenter get() {
    return provideUpdatesPresenter(module, interactorProvider.get());
  }

  public static UpdatesScreenModule_ProvideUpdatesPresenterFactory create(UpdatesScreenModule module, Provider<UpdatesInteractor> interactorProvider) {
    return new UpdatesScreenModule_ProvideUpdatesPresenterFactory(module, interactorProvider);
  }

  /**
   * Static, so the presenter can be built from a module and an interactor without a factory
   * object.
   */
  public static UpdatesPresenter provideUpdatesPresenter(UpdatesScreenModule instance, UpdatesInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatesPresenter(interactor));
  }
}
