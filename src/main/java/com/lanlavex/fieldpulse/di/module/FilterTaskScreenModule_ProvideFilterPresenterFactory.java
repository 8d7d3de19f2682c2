/*
 * Supplies a GlobalTaskListContract.FilterTaskListPresenter by resolving a
 * GlobalTaskListInteractor and passing it to FilterTaskScreenModule.provideFilterPresenter. The
 * constructor and create() only capture the module and provider. get() resolves the interactor on
 * demand and goes through the static provideFilterPresenter, which throws if the module returns
 * null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.GlobalTaskListContract;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.GlobalTaskListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterTaskScreenModule_ProvideFilterPresenterFactory implements Factory<GlobalTaskListContract.FilterTaskListPresenter> {
  /**
   * FilterTaskScreenModule instance that owns provideFilterPresenter.
   */
  private final FilterTaskScreenModule module;

  /**
   * Source of the GlobalTaskListInteractor, queried again on each get() call rather than once at
   * construction.
   */
  private final Provider<GlobalTaskListInteractor> interactorProvider;

  public FilterTaskScreenModule_ProvideFilterPresenterFactory(FilterTaskScreenModule module,
      Provider<GlobalTaskListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GlobalTaskListContract.FilterTaskListPresenter get() {
    return provideFilterPresenter(module, interactorProvider.get());
  }

  public static FilterTaskScreenModule_ProvideFilterPresenterFactory create(
      FilterTaskScreenModule module, Provider<GlobalTaskListInteractor> interactorProvider) {
    return new FilterTaskScreenModule_ProvideFilterPresenterFactory(module, interactorProvider);
  }

  /**
   * Static path for a caller already holding the interactor; checkNotNullFromProvides converts a
   * null result into NullPointerException.
   */
  public static GlobalTaskListContract.FilterTaskListPresenter provideFilterPresenter(
      FilterTaskScreenModule instance, GlobalTaskListInteractor globalTaskListInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilterPresenter(globalTaskListInteractor));
  }
}
