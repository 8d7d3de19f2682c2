/*
 * Gives out FileContract.FilePresenter for the invoice email screen by resolving a FileService and
 * calling SendInvoiceEmailScreenModule.provideFilePresenter on it.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.network.api.FileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendInvoiceEmailScreenModule_ProvideFilePresenterFactory
        implements Factory<FileContract.FilePresenter> {
    /**
     * Module instance that holds the provide method; it is fixed at construction.
     */
    private final SendInvoiceEmailScreenModule module;

    private final Provider<FileService> interactorProvider;

    public SendInvoiceEmailScreenModule_ProvideFilePresenterFactory(
            SendInvoiceEmailScreenModule module,
            Provider<FileService> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public FileContract.FilePresenter get() {
        // Each call repeats the provider lookup and the module call; no instance is kept.
        return provideFilePresenter(module, interactorProvider.get());
    }

    public static SendInvoiceEmailScreenModule_ProvideFilePresenterFactory create(SendInvoiceEmailScreenModule module, Provider<FileService> interactorProvider) {
        return new SendInvoiceEmailScreenModule_ProvideFilePresenterFactory(module, interactorProvider);
    }

    public static FileContract.FilePresenter provideFilePresenter(SendInvoiceEmailScreenModule instance, FileService interactor) {
        // A null presenter from the module triggers NullPointerException here, instead of failing
        // later wherever the presenter is used.
        return Preconditions.checkNotNullFromProvides(instance.provideFilePresenter(interactor));
    }
}
