/*
 * Builds a FileListPresenter by taking a FileListInteractor from a Provider and handing it to
 * SendEmailScreenModule.provideFileListPresenter. The instance get() path and the static helper
 * end in the same null check, so both entry points return the same kind of result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.file.FileListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendEmailScreenModule_ProvideFileListPresenterFactory
        implements Factory<FileListPresenter> {
    /**
     * Module instance whose provide method does the actual construction; it is final and kept for
     * this factory's whole lifetime.
     */
    private final SendEmailScreenModule module;

    private final Provider<FileListInteractor> interactorProvider;

    public SendEmailScreenModule_ProvideFileListPresenterFactory(
            SendEmailScreenModule module,
            Provider<FileListInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public FileListPresenter get() {
        // The interactor is resolved on every call, so the provider's own scoping decides whether
        // presenters share one.
        return provideFileListPresenter(module, interactorProvider.get());
    }

    public static SendEmailScreenModule_ProvideFileListPresenterFactory create(SendEmailScreenModule module, Provider<FileListInteractor> interactorProvider) {
        return new SendEmailScreenModule_ProvideFileListPresenterFactory(module, interactorProvider);
    }

    public static FileListPresenter provideFileListPresenter(SendEmailScreenModule instance, FileListInteractor interactor) {
        // Throws NullPointerException if the module returns null, rather than passing null on to
        // whoever asked for the presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideFileListPresenter(interactor));
    }
}
