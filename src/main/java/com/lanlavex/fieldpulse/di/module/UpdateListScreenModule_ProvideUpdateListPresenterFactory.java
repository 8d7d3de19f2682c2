/*
 * Supplies UpdateListPresenter. get() resolves the UpdateListInteractor and hands it with the
 * module to the static provideUpdateListPresenter, which calls UpdateListScreenModule and rejects
 * null with NullPointerException. The module field carries the listType, so factories built over
 * different modules yield presenters for different list types. No instance is kept, so every get()
 * builds a new GeneralUpdatesPresenter.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.UpdatesContract;
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdateListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateListScreenModule_ProvideUpdateListPresenterFactory implements Factory<UpdatesContract.UpdateListPresenter> {
  private final UpdateListScreenModule module;

  private final Provider<UpdateListInteractor> interactorProvider;

  public UpdateListScreenModule_ProvideUpdateListPresenterFactory(UpdateListScreenModule module,
      Provider<UpdateListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdatesContract.UpdateListPresenter get() {
    // The interactor is fetched on each call, not at construction.
    return provideUpdateListPresenter(module, interactorProvider.get());
  }

  public static UpdateListScreenModule_ProvideUpdateListPresenterFactory create(
      UpdateListScreenModule module, Provider<UpdateListInteractor> interactorProvider) {
    return new UpdateListScreenModule_ProvideUpdateListPresenterFactory(module, interactorProvider);
  }

  public static UpdatesContract.UpdateListPresenter provideUpdateListPresenter(
      UpdateListScreenModule instance, UpdateListInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateListPresenter(interactor));
  }
}
