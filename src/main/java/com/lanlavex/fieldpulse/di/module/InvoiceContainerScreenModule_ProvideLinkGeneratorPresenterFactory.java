/*
 * Dagger factory for the invoice link generator presenter. It resolves an InvoiceLinkGenerator
 * from its provider and passes it to InvoiceContainerScreenModule.provideLinkGeneratorPresenter.
 * The static create() and provider method give the component two entry points: one to build the
 * factory, and one to call the module directly.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGeneratorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceContainerScreenModule_ProvideLinkGeneratorPresenterFactory implements Factory<InvoiceLinkGeneratorPresenter> {
  private final InvoiceContainerScreenModule module;

  private final Provider<InvoiceLinkGenerator> linkGeneratorProvider;

  public InvoiceContainerScreenModule_ProvideLinkGeneratorPresenterFactory(InvoiceContainerScreenModule module, Provider<InvoiceLinkGenerator> linkGeneratorProvider) {
    this.module = module;
    this.linkGeneratorProvider = linkGeneratorProvider;
  }

  @Override
  public InvoiceLinkGeneratorPresenter get() {
    return provideLinkGeneratorPresenter(module, linkGeneratorProvider.get());
  }

  public static InvoiceContainerScreenModule_ProvideLinkGeneratorPresenterFactory create(InvoiceContainerScreenModule module, Provider<InvoiceLinkGenerator> linkGeneratorProvider) {
    return new InvoiceContainerScreenModule_ProvideLinkGeneratorPresenterFactory(module, linkGeneratorProvider);
  }

  public static InvoiceLinkGeneratorPresenter provideLinkGeneratorPresenter(InvoiceContainerScreenModule instance, InvoiceLinkGenerator linkGenerator) {
    // When the module returns null, the call throws a NullPointerException here instead of
    // returning null. Callers of get() can rely on a non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkGeneratorPresenter(linkGenerator));
  }
}
