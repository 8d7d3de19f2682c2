/*
 * Gives an ItemListFragmentSortedByAlphabet its item template list presenter. injectMembers asks
 * the stored provider for one value per call and assigns it to the fragment's presenter field
 * through injectPresenter.
 */
package com.lanlavex.fieldpulse.ui.fragments.items;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemListFragmentSortedByAlphabet_MembersInjector implements MembersInjector<ItemListFragmentSortedByAlphabet> {
  private final Provider<InvoiceItemTemplateListContract.InvoiceItemTemplateListPresenter> presenterProvider;

  public ItemListFragmentSortedByAlphabet_MembersInjector(Provider<InvoiceItemTemplateListContract.InvoiceItemTemplateListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ItemListFragmentSortedByAlphabet> create(Provider<InvoiceItemTemplateListContract.InvoiceItemTemplateListPresenter> presenterProvider) {
    return new ItemListFragmentSortedByAlphabet_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemListFragmentSortedByAlphabet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, so the field must be visible to this package; it also lets a caller set
   * the presenter without any provider.
   */
  public static void injectPresenter(ItemListFragmentSortedByAlphabet instance, InvoiceItemTemplateListContract.InvoiceItemTemplateListPresenter presenter) {
    instance.presenter = presenter;
  }
}
