/*
 * Fills two fields of an ImagePreviewActivityRefactored for Dagger: filePresenter and
 * sharableFilePresenter. Both Providers are kept from construction. injectMembers takes a value
 * from each, filePresenter first, and passes it to the matching static setter. Each setter assigns
 * its field directly and can also be called alone, so the two fields must not be private.
 */
package com.lanlavex.fieldpulse.ui.activities.file;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePreviewActivityRefactored_MembersInjector implements MembersInjector<ImagePreviewActivityRefactored> {
  private final Provider<FileContract.FilePresenter> filePresenterProvider;

  private final Provider<FileContract.SharableFilePresenter> sharableFilePresenterProvider;

  public ImagePreviewActivityRefactored_MembersInjector(Provider<FileContract.FilePresenter> filePresenterProvider, Provider<FileContract.SharableFilePresenter> sharableFilePresenterProvider) {
    this.filePresenterProvider = filePresenterProvider;
    this.sharableFilePresenterProvider = sharableFilePresenterProvider;
  }

  public static MembersInjector<ImagePreviewActivityRefactored> create(Provider<FileContract.FilePresenter> filePresenterProvider, Provider<FileContract.SharableFilePresenter> sharableFilePresenterProvider) {
    return new ImagePreviewActivityRefactored_MembersInjector(filePresenterProvider, sharableFilePresenterProvider);
  }

  @Override
  public void injectMembers(ImagePreviewActivityRefactored instance) {
    // The two gets are separate calls to separate providers, so the two fields may hold distinct
    // objects even if the presenter types are related.
    injectFilePresenter(instance, filePresenterProvider.get());
    injectSharableFilePresenter(instance, sharableFilePresenterProvider.get());
  }

  public static void injectFilePresenter(ImagePreviewActivityRefactored instance, FileContract.FilePresenter filePresenter) {
    instance.filePresenter = filePresenter;
  }

  public static void injectSharableFilePresenter(ImagePreviewActivityRefactored instance, FileContract.SharableFilePresenter sharableFilePresenter) {
    instance.sharableFilePresenter = sharableFilePresenter;
  }
}
