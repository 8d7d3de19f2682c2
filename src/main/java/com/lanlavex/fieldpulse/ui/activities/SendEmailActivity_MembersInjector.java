/*
 * Fills three fields of SendEmailActivity under Dagger's MembersInjector contract: the email
 * sender presenter, the file presenter and a FileListPresenter. Each comes from its own Provider,
 * and injectMembers asks each provider once per call, in that order, then passes the value to the
 * matching static setter. The setters assign the fields directly and can also be called alone with
 * values already in hand. Unlike the other two, the file list field is typed on the concrete
 * FileListPresenter class rather than on a contract interface, so its provider must give that
 * class or a subclass.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.EmailSenderContract;
import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.mvp.presenter.file.FileListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendEmailActivity_MembersInjector implements MembersInjector<SendEmailActivity> {
  private final Provider<EmailSenderContract.EmailSenderPresenter> presenterProvider;

  private final Provider<FileContract.FilePresenter> filePresenterProvider;

  private final Provider<FileListPresenter> fileListPresenterProvider;

  public SendEmailActivity_MembersInjector(Provider<EmailSenderContract.EmailSenderPresenter> presenterProvider, Provider<FileContract.FilePresenter> filePresenterProvider, Provider<FileListPresenter> fileListPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.filePresenterProvider = filePresenterProvider;
    this.fileListPresenterProvider = fileListPresenterProvider;
  }

  public static MembersInjector<SendEmailActivity> create(Provider<EmailSenderContract.EmailSenderPresenter> presenterProvider, Provider<FileContract.FilePresenter> filePresenterProvider, Provider<FileListPresenter> fileListPresenterProvider) {
    return new SendEmailActivity_MembersInjector(presenterProvider, filePresenterProvider, fileListPresenterProvider);
  }

  @Override
  public void injectMembers(SendEmailActivity instance) {
    // The providers are asked one after another, so a failure in one leaves the later fields
    // unset.
    injectPresenter(instance, presenterProvider.get());
    injectFilePresenter(instance, filePresenterProvider.get());
    injectFileListPresenter(instance, fileListPresenterProvider.get());
  }

  public static void injectPresenter(SendEmailActivity instance, EmailSenderContract.EmailSenderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFilePresenter(SendEmailActivity instance, FileContract.FilePresenter filePresenter) {
    instance.filePresenter = filePresenter;
  }

  public static void injectFileListPresenter(SendEmailActivity instance, FileListPresenter fileListPresenter) {
    instance.fileListPresenter = fileListPresenter;
  }
}
