/*
 * Supplies the file presenter for the invoice PDF preview screen by taking a FileService from its
 * provider and passing it to the module's provideFilePresenter, failing with an exception on a
 * null result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.network.api.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoicePdfPreviewScreenModule_ProvideFilePresenterFactory implements Factory<FileContract.FilePresenter> {
  private final InvoicePdfPreviewScreenModule module;
  /**
   * This provider yields a FileService, which becomes the fileService argument of the module
   * method.
   */
  private final Provider<FileService> interactorProvider;
  public InvoicePdfPreviewScreenModule_ProvideFilePresenterFactory(InvoicePdfPreviewScreenModule module, Provider<FileService> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FileContract.FilePresenter get() {
    // Nothing is cached here; each call runs the module method again with a freshly requested
    // service.
    return provideFilePresenter(module, interactorProvider.get());
  }

  public static InvoicePdfPreviewScreenModule_ProvideFilePresenterFactory create(InvoicePdfPreviewScreenModule module, Provider<FileService> interactorProvider) {
    return new InvoicePdfPreviewScreenModule_ProvideFilePresenterFactory(module, interactorProvider);
  }

  public static FileContract.FilePresenter provideFilePresenter(InvoicePdfPreviewScreenModule instance, FileService fileService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilePresenter(fileService));
  }
}
