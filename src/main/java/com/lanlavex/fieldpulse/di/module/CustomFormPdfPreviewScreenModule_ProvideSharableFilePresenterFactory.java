/*
 * Produces the sharable file presenter of the PDF preview screen from a FetchFileService. get()
 * asks the provider for the service, then the static helper calls the module and rejects a null
 * result with NullPointerException. Nothing is stored between calls.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.utils.FetchFileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFormPdfPreviewScreenModule_ProvideSharableFilePresenterFactory implements Factory<FileContract.SharableFilePresenter> {
  private final CustomFormPdfPreviewScreenModule module;

  /**
   * This provider is queried once per get() call.
   */
  private final Provider<FetchFileService> fetchFileServiceProvider;

  public CustomFormPdfPreviewScreenModule_ProvideSharableFilePresenterFactory(CustomFormPdfPreviewScreenModule module, Provider<FetchFileService> fetchFileServiceProvider) {
    this.module = module;
    this.fetchFileServiceProvider = fetchFileServiceProvider;
  }

  @Override
  public FileContract.SharableFilePresenter get() {
    // The module constructs a SharableFilePresenterImpl each time, so two get() calls give two
    // distinct presenters.
    return provideSharableFilePresenter(module, fetchFileServiceProvider.get());
  }

  public static CustomFormPdfPreviewScreenModule_ProvideSharableFilePresenterFactory create(CustomFormPdfPreviewScreenModule module, Provider<FetchFileService> fetchFileServiceProvider) {
    return new CustomFormPdfPreviewScreenModule_ProvideSharableFilePresenterFactory(module, fetchFileServiceProvider);
  }

  public static FileContract.SharableFilePresenter provideSharableFilePresenter(CustomFormPdfPreviewScreenModule instance, FetchFileService fetchFileService) {
    // Callers can use this without a factory instance when they already have the module and the
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideSharableFilePresenter(fetchFileService));
  }
}
