/*
 * Builds a PdfContract.GeneratePdfPresenter from a PdfInteractor through
 * CustomFormContainerScreenModule. The interactor is resolved inside get() and passed to the
 * static provideGeneratePdfPresenter, where the module does the construction and the result is
 * checked for null. This factory shares its module type with the container's custom form and file
 * presenter factories, but each holds its own reference.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.PdfContract;
import com.lanlavex.fieldpulse.mvp.presenter.pdf.interactor.PdfInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFormContainerScreenModule_ProvideGeneratePdfPresenterFactory
    implements Factory<PdfContract.GeneratePdfPresenter> {
  private final CustomFormContainerScreenModule module;

  private final Provider<PdfInteractor> interactorProvider;

  public CustomFormContainerScreenModule_ProvideGeneratePdfPresenterFactory(
      CustomFormContainerScreenModule module, Provider<PdfInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PdfContract.GeneratePdfPresenter get() {
    // Each call does a new dependency lookup and asks the module again; no instance is kept here.
    return provideGeneratePdfPresenter(module, interactorProvider.get());
  }

  public static CustomFormContainerScreenModule_ProvideGeneratePdfPresenterFactory create(
      CustomFormContainerScreenModule module, Provider<PdfInteractor> interactorProvider) {
    return new CustomFormContainerScreenModule_ProvideGeneratePdfPresenterFactory(
        module, interactorProvider);
  }

  public static PdfContract.GeneratePdfPresenter provideGeneratePdfPresenter(
      CustomFormContainerScreenModule module, PdfInteractor interactor) {
    // Rejects a null presenter with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.provideGeneratePdfPresenter(interactor));
  }
}
