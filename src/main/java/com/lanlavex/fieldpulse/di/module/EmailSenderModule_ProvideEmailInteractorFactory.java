/*
 * Supplies an EmailInteractor by resolving an EmailApi from its provider and passing it to
 * EmailSenderModule.provideEmailInteractor. get() resolves the API on each call and routes through
 * the static provideEmailInteractor, which throws if the module returns null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.invoice.interactor.EmailInteractor;
import com.lanlavex.fieldpulse.network.api.EmailApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailSenderModule_ProvideEmailInteractorFactory implements Factory<EmailInteractor> {
  /**
   * Module instance that owns provideEmailInteractor.
   */
  private final EmailSenderModule module;

  private final Provider<EmailApi> apiProvider;

  public EmailSenderModule_ProvideEmailInteractorFactory(EmailSenderModule module,
      Provider<EmailApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public EmailInteractor get() {
    return provideEmailInteractor(module, apiProvider.get());
  }

  public static EmailSenderModule_ProvideEmailInteractorFactory create(EmailSenderModule module,
      Provider<EmailApi> apiProvider) {
    return new EmailSenderModule_ProvideEmailInteractorFactory(module, apiProvider);
  }

  /**
   * Usable with an EmailApi already at hand; checkNotNullFromProvides turns a null result into
   * NullPointerException.
   */
  public static EmailInteractor provideEmailInteractor(EmailSenderModule instance,
      EmailApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailInteractor(api));
  }
}
