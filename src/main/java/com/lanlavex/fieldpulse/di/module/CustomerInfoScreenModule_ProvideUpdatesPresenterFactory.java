/*
 * Produces the updates presenter on the customer info screen. get() takes an UpdatesInteractor
 * from its provider and passes it, with the module, to the static helper. The module adds the
 * customer's ParentBundle from its own customerId, so the factory itself needs no id.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.updates.interactor.UpdatesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Yields the presenter of the customer's activity feed.
 */
public final class CustomerInfoScreenModule_ProvideUpdatesPresenterFactory implements Factory<UpdatesPresenter> {
  /**
   * The module carries the customer id, and the factory never reads it.
   */
  private final CustomerInfoScreenModule module;

  private final Provider<UpdatesInteractor> interactorProvider;

  public CustomerInfoScreenModule_ProvideUpdatesPresenterFactory(
      CustomerInfoScreenModule module,
      Provider<UpdatesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdatesPresenter get() {
    // Each call reaches the module, which builds a new ParentBundle and a new presenter.
    return provideUpdatesPresenter(module, interactorProvider.get());
  }

  public static CustomerInfoScreenModule_ProvideUpdatesPresenterFactory create(
      CustomerInfoScreenModule module,
      Provider<UpdatesInteractor> interactorProvider) {
    return new CustomerInfoScreenModule_ProvideUpdatesPresenterFactory(module, interactorProvider);
  }

  public static UpdatesPresenter provideUpdatesPresenter(
      CustomerInfoScreenModule instance,
      UpdatesInteractor interactor) {
    // A null from the module would become a NullPointerException, but the shown module always
    // returns a constructed object.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdatesPresenter(interactor));
  }
}
