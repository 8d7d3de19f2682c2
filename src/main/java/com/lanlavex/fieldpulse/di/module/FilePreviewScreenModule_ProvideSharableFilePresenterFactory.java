/*
 * Supplies a FileContract.SharableFilePresenter by taking a FetchFileService from its provider and
 * passing it to FilePreviewScreenModule.provideSharableFilePresenter. The constructor and create()
 * store the module and provider. get() resolves the service when it is called and routes through
 * the static provideSharableFilePresenter, which rejects null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.utils.FetchFileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilePreviewScreenModule_ProvideSharableFilePresenterFactory implements Factory<FileContract.SharableFilePresenter> {
  /**
   * Module instance whose provideSharableFilePresenter method builds the presenter.
   */
  private final FilePreviewScreenModule module;

  /**
   * Supplies the FetchFileService, not a separate interactor type, despite the field name.
   */
  private final Provider<FetchFileService> interactorProvider;

  public FilePreviewScreenModule_ProvideSharableFilePresenterFactory(FilePreviewScreenModule module,
      Provider<FetchFileService> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FileContract.SharableFilePresenter get() {
    return provideSharableFilePresenter(module, interactorProvider.get());
  }

  public static FilePreviewScreenModule_ProvideSharableFilePresenterFactory create(
      FilePreviewScreenModule module, Provider<FetchFileService> interactorProvider) {
    return new FilePreviewScreenModule_ProvideSharableFilePresenterFactory(module, interactorProvider);
  }

  /**
   * Lets a caller pass a FetchFileService directly; a null from the module causes
   * checkNotNullFromProvides to throw NullPointerException.
   */
  public static FileContract.SharableFilePresenter provideSharableFilePresenter(
      FilePreviewScreenModule instance, FetchFileService fetchFileService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharableFilePresenter(fetchFileService));
  }
}
