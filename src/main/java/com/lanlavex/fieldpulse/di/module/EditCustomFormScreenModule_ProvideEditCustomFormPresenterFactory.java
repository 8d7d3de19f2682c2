/*
 * Each get() draws the interactor from its provider and passes it, along with the module, to the
 * static helper. The helper calls provideEditCustomFormPresenter and turns a null result into a
 * NullPointerException. Nothing is cached, so repeated get() calls build repeated presenters.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.EditCustomFormPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EditCustomFormPresenter of the custom form editor from the shared CustomFormInteractor.
 */
public final class EditCustomFormScreenModule_ProvideEditCustomFormPresenterFactory
    implements Factory<EditCustomFormPresenter> {
  private final EditCustomFormScreenModule module;

  /**
   * The interactor is read inside get(), so it is created only when a presenter is requested.
   */
  private final Provider<CustomFormInteractor> interactorProvider;

  public EditCustomFormScreenModule_ProvideEditCustomFormPresenterFactory(
      EditCustomFormScreenModule module, Provider<CustomFormInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditCustomFormPresenter get() {
    return provideEditCustomFormPresenter(module, interactorProvider.get());
  }

  public static EditCustomFormScreenModule_ProvideEditCustomFormPresenterFactory create(
      EditCustomFormScreenModule module, Provider<CustomFormInteractor> interactorProvider) {
    // This is equivalent to the constructor, provided as a static entry point.
    return new EditCustomFormScreenModule_ProvideEditCustomFormPresenterFactory(module, interactorProvider);
  }

  public static EditCustomFormPresenter provideEditCustomFormPresenter(
      EditCustomFormScreenModule module, CustomFormInteractor interactor) {
    // The module constructs a new EditCustomFormPresenterImpl, so this check always passes for it.
    return Preconditions.checkNotNullFromProvides(module.provideEditCustomFormPresenter(interactor));
  }
}
