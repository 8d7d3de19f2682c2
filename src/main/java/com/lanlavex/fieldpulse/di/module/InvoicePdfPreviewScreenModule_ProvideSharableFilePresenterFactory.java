/*
 * Supplies the sharable file presenter for the invoice PDF preview screen: get resolves a
 * FetchFileService, and the static provideSharableFilePresenter passes it to the module's matching
 * method, rejecting a null presenter.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.utils.FetchFileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicePdfPreviewScreenModule_ProvideSharableFilePresenterFactory implements Factory<FileContract.SharableFilePresenter> {
  private final InvoicePdfPreviewScreenModule module;
  /**
   * This provider supplies FetchFileService, not the FileService used by the plain file
   * presenter's factory.
   */
  private final Provider<FetchFileService> fetchFileServiceProvider;
  public InvoicePdfPreviewScreenModule_ProvideSharableFilePresenterFactory(InvoicePdfPreviewScreenModule module, Provider<FetchFileService> fetchFileServiceProvider) {
    this.module = module;
    this.fetchFileServiceProvider = fetchFileServiceProvider;
  }

  @Override
  public FileContract.SharableFilePresenter get() {
    // The service is requested anew on each call, and the module method is called again each time.
    return provideSharableFilePresenter(module, fetchFileServiceProvider.get());
  }

  public static InvoicePdfPreviewScreenModule_ProvideSharableFilePresenterFactory create(InvoicePdfPreviewScreenModule module, Provider<FetchFileService> fetchFileServiceProvider) {
    return new InvoicePdfPreviewScreenModule_ProvideSharableFilePresenterFactory(module, fetchFileServiceProvider);
  }

  public static FileContract.SharableFilePresenter provideSharableFilePresenter(InvoicePdfPreviewScreenModule instance, FetchFileService fileService) {
    // A null from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharableFilePresenter(fileService));
  }
}
