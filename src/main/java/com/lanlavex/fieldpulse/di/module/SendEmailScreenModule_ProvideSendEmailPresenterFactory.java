/*
 * Produces EmailSenderContract.EmailSenderPresenter: get() fetches an EmailInteractor from its
 * Provider and delegates construction to SendEmailScreenModule.provideSendEmailPresenter, whose
 * result must be non-null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.EmailSenderContract;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.EmailInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendEmailScreenModule_ProvideSendEmailPresenterFactory
        implements Factory<EmailSenderContract.EmailSenderPresenter> {
    private final SendEmailScreenModule module;

    /**
     * Source of the EmailInteractor; nothing is fetched until get() runs, so the dependency is
     * resolved only when a presenter is actually requested.
     */
    private final Provider<EmailInteractor> interactorProvider;

    public SendEmailScreenModule_ProvideSendEmailPresenterFactory(
            SendEmailScreenModule module,
            Provider<EmailInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public EmailSenderContract.EmailSenderPresenter get() {
        // Order of steps: interactor first, then the module call, then the null check inside the
        // static helper.
        return provideSendEmailPresenter(module, interactorProvider.get());
    }

    public static SendEmailScreenModule_ProvideSendEmailPresenterFactory create(SendEmailScreenModule module, Provider<EmailInteractor> interactorProvider) {
        return new SendEmailScreenModule_ProvideSendEmailPresenterFactory(module, interactorProvider);
    }

    public static EmailSenderContract.EmailSenderPresenter provideSendEmailPresenter(SendEmailScreenModule instance, EmailInteractor interactor) {
        // Preconditions.checkNotNullFromProvides returns the value unchanged when it is non-null
        // and throws NullPointerException otherwise.
        return Preconditions.checkNotNullFromProvides(instance.provideSendEmailPresenter(interactor));
    }
}
