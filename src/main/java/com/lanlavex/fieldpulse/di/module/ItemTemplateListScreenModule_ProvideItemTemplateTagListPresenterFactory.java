/*
 * Supplies the tag list presenter for the item template list screen as a Dagger Factory. A
 * component builds the factory through create, holding the module and two providers. Each get call
 * pulls a TagsInteractor and an InvoiceItemTemplateListInteractor and passes them to the module's
 * provider method through the static proxy, which also rejects a null result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.InvoiceItemTemplateListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemTemplateListScreenModule_ProvideItemTemplateTagListPresenterFactory implements Factory<InvoiceItemTemplateListContract.InvoiceItemTemplateTagListPresenter> {
  /**
   * Module instance whose provideItemTemplateTagListPresenter builds the presenter; get passes it
   * to the static proxy on every call.
   */
  private final ItemTemplateListScreenModule module;

  private final Provider<TagsInteractor> tagsInteractorProvider;

  private final Provider<InvoiceItemTemplateListInteractor> itemsInteractorProvider;

  public ItemTemplateListScreenModule_ProvideItemTemplateTagListPresenterFactory(
      ItemTemplateListScreenModule module, Provider<TagsInteractor> tagsInteractorProvider,
      Provider<InvoiceItemTemplateListInteractor> itemsInteractorProvider) {
    this.module = module;
    this.tagsInteractorProvider = tagsInteractorProvider;
    this.itemsInteractorProvider = itemsInteractorProvider;
  }

  @Override
  public InvoiceItemTemplateListContract.InvoiceItemTemplateTagListPresenter get() {
    // Java evaluates the arguments left to right, so the tags interactor is resolved before the
    // items interactor. Nothing is cached here: every get reaches the module method again.
    return provideItemTemplateTagListPresenter(module, tagsInteractorProvider.get(), itemsInteractorProvider.get());
  }

  public static ItemTemplateListScreenModule_ProvideItemTemplateTagListPresenterFactory create(
      ItemTemplateListScreenModule module, Provider<TagsInteractor> tagsInteractorProvider,
      Provider<InvoiceItemTemplateListInteractor> itemsInteractorProvider) {
    return new ItemTemplateListScreenModule_ProvideItemTemplateTagListPresenterFactory(module, tagsInteractorProvider, itemsInteractorProvider);
  }

  /** Proxies {@link ItemTemplateListScreenModule#provideItemTemplateTagListPresenter(TagsInteractor, InvoiceItemTemplateListInteractor)}. */
  public static InvoiceItemTemplateListContract.InvoiceItemTemplateTagListPresenter provideItemTemplateTagListPresenter(
      ItemTemplateListScreenModule instance, TagsInteractor tagsInteractor, InvoiceItemTemplateListInteractor itemsInteractor) {
    // A null return from the module method ends in a NullPointerException here rather than
    // reaching the caller, because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(
        instance.provideItemTemplateTagListPresenter(tagsInteractor, itemsInteractor));
  }
}
