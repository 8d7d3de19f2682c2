/*
 * Supplies the invoice-item template presenter from three interactors: the template interactor,
 * the tags interactor, and a third one from the same template package. get() fetches a fresh value
 * from each provider and passes them to the static provideInvoiceItemTemplatePresenter. That
 * method delegates to EditInvoiceItemTemplateScreenModule and throws instead of returning null.
 * The module instance is shared across calls, and no result is cached, so each get() returns
 * whatever the module builds at that moment.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateContract;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.XeroInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditInvoiceItemTemplateScreenModule_ProvideInvoiceItemTemplatePresenterFactory implements Factory<InvoiceItemTemplateContract.InvoiceItemTemplatePresenter> {
  /**
   * Kept for the factory's lifetime. Every presenter is produced by this one module instance.
   */
  private final EditInvoiceItemTemplateScreenModule module;

  private final Provider<InvoiceItemTemplateInteractor> interactorProvider;

  private final Provider<TagsInteractor> tagsInteractorProvider;

  private final Provider<XeroInteractor> xeroInteractorProvider;

  public EditInvoiceItemTemplateScreenModule_ProvideInvoiceItemTemplatePresenterFactory(
      EditInvoiceItemTemplateScreenModule module,
      Provider<InvoiceItemTemplateInteractor> interactorProvider,
      Provider<TagsInteractor> tagsInteractorProvider,
      Provider<XeroInteractor> xeroInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.tagsInteractorProvider = tagsInteractorProvider;
    this.xeroInteractorProvider = xeroInteractorProvider;
  }

  @Override
  public InvoiceItemTemplateContract.InvoiceItemTemplatePresenter get() {
    // The three providers are called in this order on each get(), before the module is reached. If
    // any provider throws, the module is never invoked.
    return provideInvoiceItemTemplatePresenter(module, interactorProvider.get(), tagsInteractorProvider.get(), xeroInteractorProvider.get());
  }

  public static EditInvoiceItemTemplateScreenModule_ProvideInvoiceItemTemplatePresenterFactory create(
      EditInvoiceItemTemplateScreenModule module,
      Provider<InvoiceItemTemplateInteractor> interactorProvider,
      Provider<TagsInteractor> tagsInteractorProvider,
      Provider<XeroInteractor> xeroInteractorProvider) {
    return new EditInvoiceItemTemplateScreenModule_ProvideInvoiceItemTemplatePresenterFactory(module, interactorProvider, tagsInteractorProvider, xeroInteractorProvider);
  }

  /**
   * Static so callers that already hold the three interactors can build the presenter without
   * going through Providers. It runs the same null check as get().
   */
  public static InvoiceItemTemplateContract.InvoiceItemTemplatePresenter provideInvoiceItemTemplatePresenter(
      EditInvoiceItemTemplateScreenModule module, InvoiceItemTemplateInteractor interactor,
      TagsInteractor tagsInteractor, XeroInteractor xeroInteractor) {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideInvoiceItemTemplatePresenter(interactor, tagsInteractor, xeroInteractor));
  }
}
