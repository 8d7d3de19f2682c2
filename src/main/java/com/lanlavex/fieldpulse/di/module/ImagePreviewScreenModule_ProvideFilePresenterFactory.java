/*
 * Lets Dagger obtain the image preview's file presenter. The factory keeps the module and a
 * FileService provider, and get() takes a service from that provider and passes it to the static
 * method. The static method calls the module's provider method, throws NullPointerException on a
 * null result, and can also be called directly with a module and a service.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.network.api.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePreviewScreenModule_ProvideFilePresenterFactory implements Factory<FileContract.FilePresenter> {
  private final ImagePreviewScreenModule module;

  private final Provider<FileService> fileServiceProvider;

  public ImagePreviewScreenModule_ProvideFilePresenterFactory(ImagePreviewScreenModule module, Provider<FileService> fileServiceProvider) {
    this.module = module;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FileContract.FilePresenter get() {
    return provideFilePresenter(module, fileServiceProvider.get());
  }

  public static ImagePreviewScreenModule_ProvideFilePresenterFactory create(ImagePreviewScreenModule module, Provider<FileService> fileServiceProvider) {
    return new ImagePreviewScreenModule_ProvideFilePresenterFactory(module, fileServiceProvider);
  }

  public static FileContract.FilePresenter provideFilePresenter(ImagePreviewScreenModule instance, FileService fileService) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilePresenter(fileService));
  }
}
