/*
 * Produces a FileContract.FilePresenter through CustomFormPdfPreviewScreenModule from a
 * FileService. get() fetches the service from fileServiceProvider and passes it to the static
 * provideFilePresenter, which calls the module and fails on a null return.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.network.api.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFormPdfPreviewScreenModule_ProvideFilePresenterFactory
    implements Factory<FileContract.FilePresenter> {
  private final CustomFormPdfPreviewScreenModule module;

  /**
   * The FileService is obtained from this provider each time get() is called.
   */
  private final Provider<FileService> fileServiceProvider;

  public CustomFormPdfPreviewScreenModule_ProvideFilePresenterFactory(
      CustomFormPdfPreviewScreenModule module, Provider<FileService> fileServiceProvider) {
    this.module = module;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FileContract.FilePresenter get() {
    return provideFilePresenter(module, fileServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; the module and provider are stored but not used until
   * get().
   */
  public static CustomFormPdfPreviewScreenModule_ProvideFilePresenterFactory create(
      CustomFormPdfPreviewScreenModule module,
      Provider<FileService> fileServiceProvider) {
    return new CustomFormPdfPreviewScreenModule_ProvideFilePresenterFactory(
        module, fileServiceProvider);
  }

  public static FileContract.FilePresenter provideFilePresenter(
      CustomFormPdfPreviewScreenModule module, FileService service) {
    // A NullPointerException is thrown if the module returns null, so injection sites never see
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideFilePresenter(service));
  }
}
