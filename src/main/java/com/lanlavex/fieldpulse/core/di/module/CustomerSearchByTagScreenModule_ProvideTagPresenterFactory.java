/*
 * Supplies the TagsPresenter binding by passing a TagsInteractor from its provider to the module's
 * provideTagPresenter, which wraps it in TagsPresenterImpl, and rejects a null result.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the tags presenter of the search-by-tags screen; each get() calls the module again.
 */
public final class CustomerSearchByTagScreenModule_ProvideTagPresenterFactory implements Factory<TagsPresenter> {
  private final CustomerSearchByTagScreenModule module;

  /**
   * TagsInteractor is bound outside CustomerSearchByTagScreenModule; this factory sees it only
   * through the provider.
   */
  private final Provider<TagsInteractor> interactorProvider;

  public CustomerSearchByTagScreenModule_ProvideTagPresenterFactory(
      CustomerSearchByTagScreenModule module,
      Provider<TagsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TagsPresenter get() {
    // The provider is read before the module is called, so a failing provider leaves the module
    // untouched.
    return provideTagPresenter(module, interactorProvider.get());
  }

  public static CustomerSearchByTagScreenModule_ProvideTagPresenterFactory create(
      CustomerSearchByTagScreenModule module,
      Provider<TagsInteractor> interactorProvider) {
    return new CustomerSearchByTagScreenModule_ProvideTagPresenterFactory(module, interactorProvider);
  }

  public static TagsPresenter provideTagPresenter(
      CustomerSearchByTagScreenModule instance,
      TagsInteractor interactor) {
    // Throws NullPointerException for a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideTagPresenter(interactor));
  }
}
