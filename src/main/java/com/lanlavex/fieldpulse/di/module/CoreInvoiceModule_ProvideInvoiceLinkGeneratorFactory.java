/*
 * Builds an InvoiceLinkGenerator for Dagger from CoreInvoiceModule and a LinkApi. get() pulls the
 * LinkApi from its provider and routes it through the static provideInvoiceLinkGenerator, which
 * delegates to the module and fails on a null return.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator;
import com.lanlavex.fieldpulse.network.api.LinkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreInvoiceModule_ProvideInvoiceLinkGeneratorFactory implements Factory<InvoiceLinkGenerator> {
  private final CoreInvoiceModule module;

  private final Provider<LinkApi> linkApiProvider;

  public CoreInvoiceModule_ProvideInvoiceLinkGeneratorFactory(
      CoreInvoiceModule module, Provider<LinkApi> linkApiProvider) {
    this.module = module;
    this.linkApiProvider = linkApiProvider;
  }

  @Override
  public InvoiceLinkGenerator get() {
    return provideInvoiceLinkGenerator(module, linkApiProvider.get());
  }

  /**
   * Takes the same arguments as the public constructor; nothing is resolved or built until get()
   * is called.
   */
  public static CoreInvoiceModule_ProvideInvoiceLinkGeneratorFactory create(
      CoreInvoiceModule module, Provider<LinkApi> linkApiProvider) {
    return new CoreInvoiceModule_ProvideInvoiceLinkGeneratorFactory(module, linkApiProvider);
  }

  public static InvoiceLinkGenerator provideInvoiceLinkGenerator(
      CoreInvoiceModule module, LinkApi linkApi) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideInvoiceLinkGenerator(linkApi));
  }
}
