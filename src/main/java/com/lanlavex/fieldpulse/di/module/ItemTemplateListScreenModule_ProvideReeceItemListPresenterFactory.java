/*
 * Builds the item list presenter for the item template list screen. A Dagger Factory holds the
 * module and one interactor provider. get resolves the interactor and calls the module method
 * through a static proxy that also checks the result for null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract;
import com.lanlavex.fieldpulse.mvp.presenter.template.invoice.item.interactor.ReeceItemsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemTemplateListScreenModule_ProvideReeceItemListPresenterFactory implements Factory<InvoiceItemTemplateListContract.ReeceItemListPresenter> {
  private final ItemTemplateListScreenModule module;

  /**
   * Resolved again on each get, so the presenter receives whatever instance this provider hands
   * out at that moment.
   */
  private final Provider<ReeceItemsInteractor> interactorProvider;

  public ItemTemplateListScreenModule_ProvideReeceItemListPresenterFactory(
      ItemTemplateListScreenModule module, Provider<ReeceItemsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceItemTemplateListContract.ReeceItemListPresenter get() {
    // Caches nothing: two get calls reach the module method twice.
    return provideReeceItemListPresenter(module, interactorProvider.get());
  }

  public static ItemTemplateListScreenModule_ProvideReeceItemListPresenterFactory create(ItemTemplateListScreenModule module,
      Provider<ReeceItemsInteractor> interactorProvider) {
    return new ItemTemplateListScreenModule_ProvideReeceItemListPresenterFactory(module, interactorProvider);
  }

  /** Proxies {@link ItemTemplateListScreenModule#provideReeceItemListPresenter(ReeceItemsInteractor)}. */
  public static InvoiceItemTemplateListContract.ReeceItemListPresenter provideReeceItemListPresenter(
      ItemTemplateListScreenModule instance, ReeceItemsInteractor interactor) {
    // Throws NullPointerException if the module returns null for this non-nullable binding.
    return Preconditions.checkNotNullFromProvides(
        instance.provideReeceItemListPresenter(interactor));
  }
}
