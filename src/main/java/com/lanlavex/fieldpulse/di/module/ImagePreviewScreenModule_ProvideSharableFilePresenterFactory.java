/*
 * Lets Dagger obtain the image preview's sharable file presenter. The factory holds the module and
 * a FetchFileService provider but stores no presenter, so each get() reads the provider and calls
 * the module again. The static method wraps the module call in checkNotNullFromProvides, which
 * throws NullPointerException on null, and works without a factory instance.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.utils.FetchFileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePreviewScreenModule_ProvideSharableFilePresenterFactory implements Factory<FileContract.SharableFilePresenter> {
  private final ImagePreviewScreenModule module;

  private final Provider<FetchFileService> fetchFileServiceProvider;

  public ImagePreviewScreenModule_ProvideSharableFilePresenterFactory(ImagePreviewScreenModule module, Provider<FetchFileService> fetchFileServiceProvider) {
    this.module = module;
    this.fetchFileServiceProvider = fetchFileServiceProvider;
  }

  @Override
  public FileContract.SharableFilePresenter get() {
    return provideSharableFilePresenter(module, fetchFileServiceProvider.get());
  }

  public static ImagePreviewScreenModule_ProvideSharableFilePresenterFactory create(ImagePreviewScreenModule module, Provider<FetchFileService> fetchFileServiceProvider) {
    return new ImagePreviewScreenModule_ProvideSharableFilePresenterFactory(module, fetchFileServiceProvider);
  }

  public static FileContract.SharableFilePresenter provideSharableFilePresenter(ImagePreviewScreenModule instance, FetchFileService fetchFileService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharableFilePresenter(fetchFileService));
  }
}
