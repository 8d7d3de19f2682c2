/*
 * Supplies the item template list presenter, typed by the invoice item template list contract, by
 * resolving its interactor and passing it to the module's provideItemTemplateListPresenter with a
 * non-null check on the result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemTemplateListScreenModule_ProvideItemTemplateListPresenterFactory implements Factory<InvoiceItemTemplateListContract.InvoiceItemTemplateListPresenter> {
  private final ItemTemplateListScreenModule module;
  /**
   * Supplies an InvoiceItemTemplateListInteractor, fetched anew at each get call rather than once
   * at construction.
   */
  private final Provider<InvoiceItemTemplateListInteractor> interactorProvider;
  public ItemTemplateListScreenModule_ProvideItemTemplateListPresenterFactory(ItemTemplateListScreenModule module, Provider<InvoiceItemTemplateListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceItemTemplateListContract.InvoiceItemTemplateListPresenter get() {
    return provideItemTemplateListPresenter(module, interactorProvider.get());
  }

  /**
   * Builds the factory from a module and provider without resolving anything, so wiring creates no
   * presenter.
   */
  public static ItemTemplateListScreenModule_ProvideItemTemplateListPresenterFactory create(ItemTemplateListScreenModule module, Provider<InvoiceItemTemplateListInteractor> interactorProvider) {
    return new ItemTemplateListScreenModule_ProvideItemTemplateListPresenterFactory(module, interactorProvider);
  }

  public static InvoiceItemTemplateListContract.InvoiceItemTemplateListPresenter provideItemTemplateListPresenter(ItemTemplateListScreenModule instance, InvoiceItemTemplateListInteractor interactor) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideItemTemplateListPresenter(interactor));
  }
}
