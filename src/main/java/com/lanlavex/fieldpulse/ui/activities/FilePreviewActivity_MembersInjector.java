/*
 * Assigns the presenter field declared on the abstract FilePreviewActivity from a Dagger provider.
 * injectMembers takes a value from the provider each time it runs and passes it to
 * injectPresenter, which only writes the field. Because the parameter type is the base class, it
 * accepts any subclass instance, GenericFilePreviewActivity included.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilePreviewActivity_MembersInjector implements MembersInjector<FilePreviewActivity> {
  private final Provider<FileContract.SharableFilePresenter> presenterProvider;

  public FilePreviewActivity_MembersInjector(Provider<FileContract.SharableFilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FilePreviewActivity> create(Provider<FileContract.SharableFilePresenter> presenterProvider) {
    return new FilePreviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FilePreviewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FilePreviewActivity instance, FileContract.SharableFilePresenter presenter) {
    instance.presenter = presenter;
  }
}
