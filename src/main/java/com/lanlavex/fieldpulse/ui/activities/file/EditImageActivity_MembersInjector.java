/*
 * Sets the filePresenter field of an EditImageActivity for Dagger. injectMembers takes one value
 * from the stored Provider and passes it to injectFilePresenter, which assigns the field directly
 * and can also be called alone with a ready presenter.
 */
package com.lanlavex.fieldpulse.ui.activities.file;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditImageActivity_MembersInjector implements MembersInjector<EditImageActivity> {
  private final Provider<FileContract.FilePresenter> filePresenterProvider;

  public EditImageActivity_MembersInjector(Provider<FileContract.FilePresenter> filePresenterProvider) {
    this.filePresenterProvider = filePresenterProvider;
  }

  public static MembersInjector<EditImageActivity> create(Provider<FileContract.FilePresenter> filePresenterProvider) {
    return new EditImageActivity_MembersInjector(filePresenterProvider);
  }

  @Override
  public void injectMembers(EditImageActivity instance) {
    // Each get goes back to the provider, so whether the presenter is new or shared depends on its
    // binding.
    injectFilePresenter(instance, filePresenterProvider.get());
  }

  public static void injectFilePresenter(EditImageActivity instance, FileContract.FilePresenter filePresenter) {
    instance.filePresenter = filePresenter;
  }
}
