/*
 * Same wiring as the send-email screen's file-list factory, but against
 * SendInvoiceEmailScreenModule: a FileListInteractor from the Provider goes into
 * provideFileListPresenter, and the presenter is null-checked before it is returned.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.file.FileListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendInvoiceEmailScreenModule_ProvideFileListPresenterFactory
        implements Factory<FileListPresenter> {
    private final SendInvoiceEmailScreenModule module;

    /**
     * Resolved anew on each get(), so whether two presenters share an interactor depends on that
     * provider.
     */
    private final Provider<FileListInteractor> interactorProvider;

    public SendInvoiceEmailScreenModule_ProvideFileListPresenterFactory(
            SendInvoiceEmailScreenModule module,
            Provider<FileListInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public FileListPresenter get() {
        return provideFileListPresenter(module, interactorProvider.get());
    }

    public static SendInvoiceEmailScreenModule_ProvideFileListPresenterFactory create(SendInvoiceEmailScreenModule module, Provider<FileListInteractor> interactorProvider) {
        // Creation stores references only; no dependency is touched until get().
        return new SendInvoiceEmailScreenModule_ProvideFileListPresenterFactory(module, interactorProvider);
    }

    public static FileListPresenter provideFileListPresenter(SendInvoiceEmailScreenModule instance, FileListInteractor interactor) {
        // The static form lets callers pass an interactor directly while keeping the same null
        // check.
        return Preconditions.checkNotNullFromProvides(instance.provideFileListPresenter(interactor));
    }
}
