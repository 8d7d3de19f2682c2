/*
 * Produces a FileContract.FilePresenter by handing a FileService to
 * CustomFormContainerScreenModule. get() fetches the service from its provider and delegates to
 * the static provideFilePresenter, which calls the module and throws if the module returns null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.network.api.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFormContainerScreenModule_ProvideFilePresenterFactory
    implements Factory<FileContract.FilePresenter> {
  private final CustomFormContainerScreenModule module;

  /**
   * Kept as a Provider so the FileService is obtained only when a presenter is requested.
   */
  private final Provider<FileService> serviceProvider;

  public CustomFormContainerScreenModule_ProvideFilePresenterFactory(
      CustomFormContainerScreenModule module, Provider<FileService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FileContract.FilePresenter get() {
    return provideFilePresenter(module, serviceProvider.get());
  }

  public static CustomFormContainerScreenModule_ProvideFilePresenterFactory create(
      CustomFormContainerScreenModule module, Provider<FileService> serviceProvider) {
    return new CustomFormContainerScreenModule_ProvideFilePresenterFactory(
        module, serviceProvider);
  }

  public static FileContract.FilePresenter provideFilePresenter(
      CustomFormContainerScreenModule module, FileService service) {
    // A null from module.provideFilePresenter becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFilePresenter(service));
  }
}
