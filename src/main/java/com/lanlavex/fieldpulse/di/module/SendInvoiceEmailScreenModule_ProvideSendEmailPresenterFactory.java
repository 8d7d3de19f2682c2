/*
 * Supplies EmailSenderContract.EmailSenderPresenter for the invoice email screen: an
 * EmailInteractor is taken from the Provider and passed to
 * SendInvoiceEmailScreenModule.provideSendEmailPresenter, and the presenter is null-checked.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.EmailSenderContract;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.EmailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendInvoiceEmailScreenModule_ProvideSendEmailPresenterFactory
        implements Factory<EmailSenderContract.EmailSenderPresenter> {
    /**
     * Held so the instance method provideSendEmailPresenter can be called on it each time.
     */
    private final SendInvoiceEmailScreenModule module;

    private final Provider<EmailInteractor> interactorProvider;

    public SendInvoiceEmailScreenModule_ProvideSendEmailPresenterFactory(
            SendInvoiceEmailScreenModule module,
            Provider<EmailInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public EmailSenderContract.EmailSenderPresenter get() {
        // Each call fetches an interactor reference from the provider before building the
        // presenter; whether that is a new object depends on the provider.
        return provideSendEmailPresenter(module, interactorProvider.get());
    }

    public static SendInvoiceEmailScreenModule_ProvideSendEmailPresenterFactory create(SendInvoiceEmailScreenModule module, Provider<EmailInteractor> interactorProvider) {
        return new SendInvoiceEmailScreenModule_ProvideSendEmailPresenterFactory(module, interactorProvider);
    }

    public static EmailSenderContract.EmailSenderPresenter provideSendEmailPresenter(SendInvoiceEmailScreenModule instance, EmailInteractor interactor) {
        // A null from the module ends here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSendEmailPresenter(interactor));
    }
}
