/*
 * Turns an InvoiceLinkGenerator into an InvoiceLinkGeneratorPresenter: get() pulls the generator
 * from its Provider, and the module's provideLinkGenerator builds the presenter, which is then
 * checked for null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGenerator;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGeneratorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendInvoiceEmailScreenModule_ProvideLinkGeneratorFactory
        implements Factory<InvoiceLinkGeneratorPresenter> {
    private final SendInvoiceEmailScreenModule module;

    /**
     * Supplies the generator argument; the type supplied differs from the type returned, so the
     * module method is what maps one to the other.
     */
    private final Provider<InvoiceLinkGenerator> linkGeneratorProvider;

    public SendInvoiceEmailScreenModule_ProvideLinkGeneratorFactory(
            SendInvoiceEmailScreenModule module,
            Provider<InvoiceLinkGenerator> linkGeneratorProvider) {
        this.module = module;
        this.linkGeneratorProvider = linkGeneratorProvider;
    }

    @Override
    public InvoiceLinkGeneratorPresenter get() {
        // The generator is fetched at call time, not when the factory is created.
        return provideLinkGenerator(module, linkGeneratorProvider.get());
    }

    public static SendInvoiceEmailScreenModule_ProvideLinkGeneratorFactory create(SendInvoiceEmailScreenModule module, Provider<InvoiceLinkGenerator> linkGeneratorProvider) {
        return new SendInvoiceEmailScreenModule_ProvideLinkGeneratorFactory(module, linkGeneratorProvider);
    }

    public static InvoiceLinkGeneratorPresenter provideLinkGenerator(SendInvoiceEmailScreenModule instance, InvoiceLinkGenerator linkGenerator) {
        // Throws NullPointerException when provideLinkGenerator returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideLinkGenerator(linkGenerator));
    }
}
