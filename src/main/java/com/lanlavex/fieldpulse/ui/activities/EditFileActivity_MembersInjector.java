/*
 * Gives an EditFileActivity its file presenter: injectMembers pulls one from the provider and
 * assigns it with injectFilePresenter.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditFileActivity_MembersInjector implements MembersInjector<EditFileActivity> {
  private final Provider<FileContract.FilePresenter> filePresenterProvider;

  public EditFileActivity_MembersInjector(Provider<FileContract.FilePresenter> filePresenterProvider) {
    this.filePresenterProvider = filePresenterProvider;
  }

  public static MembersInjector<EditFileActivity> create(Provider<FileContract.FilePresenter> filePresenterProvider) {
    return new EditFileActivity_MembersInjector(filePresenterProvider);
  }

  @Override
  public void injectMembers(EditFileActivity instance) {
    injectFilePresenter(instance, filePresenterProvider.get());
  }

  /**
   * The activity injects before it checks for its file extra, so its onDestroy can detach this
   * presenter even after an early finish.
   */
  public static void injectFilePresenter(EditFileActivity instance, FileContract.FilePresenter filePresenter) {
    instance.filePresenter = filePresenter;
  }
}
