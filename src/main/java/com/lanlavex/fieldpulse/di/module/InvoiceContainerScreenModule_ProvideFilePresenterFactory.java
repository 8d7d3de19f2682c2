/*
 * Dagger factory for the file presenter bound in InvoiceContainerScreenModule. It stores the
 * module and a FileService provider. On each get() it resolves the service and delegates to the
 * module's provideFilePresenter through the static helper below.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.network.api.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceContainerScreenModule_ProvideFilePresenterFactory implements Factory<FileContract.FilePresenter> {
  private final InvoiceContainerScreenModule module;

  private final Provider<FileService> fileServiceProvider;

  public InvoiceContainerScreenModule_ProvideFilePresenterFactory(InvoiceContainerScreenModule module, Provider<FileService> fileServiceProvider) {
    this.module = module;
    this.fileServiceProvider = fileServiceProvider;
  }

  @Override
  public FileContract.FilePresenter get() {
    return provideFilePresenter(module, fileServiceProvider.get());
  }

  public static InvoiceContainerScreenModule_ProvideFilePresenterFactory create(InvoiceContainerScreenModule module, Provider<FileService> fileServiceProvider) {
    return new InvoiceContainerScreenModule_ProvideFilePresenterFactory(module, fileServiceProvider);
  }

  public static FileContract.FilePresenter provideFilePresenter(InvoiceContainerScreenModule instance, FileService fileService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A null presenter therefore fails at injection time instead of later, when the screen first
    // uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideFilePresenter(fileService));
  }
}
