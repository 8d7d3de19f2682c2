/*
 * Supplies FileContract.FilePresenter by passing a FileService obtained from a Provider into
 * SendEmailScreenModule.provideFilePresenter, then null-checking the returned presenter.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.network.api.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendEmailScreenModule_ProvideFilePresenterFactory
        implements Factory<FileContract.FilePresenter> {
    private final SendEmailScreenModule module;

    /**
     * Source of the FileService argument; it is read once per get() call.
     */
    private final Provider<FileService> interactorProvider;

    public SendEmailScreenModule_ProvideFilePresenterFactory(
            SendEmailScreenModule module,
            Provider<FileService> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public FileContract.FilePresenter get() {
        // Nothing is cached here: each call reaches the provider and the module method again.
        return provideFilePresenter(module, interactorProvider.get());
    }

    /**
     * Static creator used in place of the constructor; it only stores the two references and
     * resolves nothing yet.
     */
    public static SendEmailScreenModule_ProvideFilePresenterFactory create(SendEmailScreenModule module, Provider<FileService> interactorProvider) {
        return new SendEmailScreenModule_ProvideFilePresenterFactory(module, interactorProvider);
    }

    public static FileContract.FilePresenter provideFilePresenter(SendEmailScreenModule instance, FileService interactor) {
        // A null result from the module fails fast with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideFilePresenter(interactor));
    }
}
