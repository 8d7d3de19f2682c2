/*
 * Supplies a FileContract.FilePresenter by resolving a FileService and passing it to
 * FilePreviewScreenModule.provideFilePresenter. Construction and create() only store the module
 * and provider. get() resolves the service on demand and delegates to the static
 * provideFilePresenter, which enforces a non-null result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.network.api.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilePreviewScreenModule_ProvideFilePresenterFactory implements Factory<FileContract.FilePresenter> {
  /**
   * Same module type as the sharable presenter factory uses; here only its provideFilePresenter
   * method is called.
   */
  private final FilePreviewScreenModule module;

  /**
   * Despite its name this supplies the FileService that becomes the presenter's fileService
   * argument.
   */
  private final Provider<FileService> interactorProvider;

  public FilePreviewScreenModule_ProvideFilePresenterFactory(FilePreviewScreenModule module,
      Provider<FileService> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FileContract.FilePresenter get() {
    return provideFilePresenter(module, interactorProvider.get());
  }

  public static FilePreviewScreenModule_ProvideFilePresenterFactory create(
      FilePreviewScreenModule module, Provider<FileService> interactorProvider) {
    return new FilePreviewScreenModule_ProvideFilePresenterFactory(module, interactorProvider);
  }

  /**
   * Builds directly from a given FileService; checkNotNullFromProvides throws NullPointerException
   * if the module returns null.
   */
  public static FileContract.FilePresenter provideFilePresenter(FilePreviewScreenModule instance,
      FileService fileService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilePresenter(fileService));
  }
}
