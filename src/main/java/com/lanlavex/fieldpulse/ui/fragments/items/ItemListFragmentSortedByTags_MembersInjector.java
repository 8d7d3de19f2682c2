/*
 * Supplies an ItemListFragmentSortedByTags with the tag variant of the item template list
 * presenter. The constructor keeps the provider, and each injectMembers call reads it once.
 */
package com.lanlavex.fieldpulse.ui.fragments.items;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemListFragmentSortedByTags_MembersInjector implements MembersInjector<ItemListFragmentSortedByTags> {
  private final Provider<InvoiceItemTemplateListContract.InvoiceItemTemplateTagListPresenter> presenterProvider;

  public ItemListFragmentSortedByTags_MembersInjector(Provider<InvoiceItemTemplateListContract.InvoiceItemTemplateTagListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory equal to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<ItemListFragmentSortedByTags> create(Provider<InvoiceItemTemplateListContract.InvoiceItemTemplateTagListPresenter> presenterProvider) {
    return new ItemListFragmentSortedByTags_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ItemListFragmentSortedByTags instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the argument in the presenter field as given, null included, overwriting any earlier
   * value.
   */
  public static void injectPresenter(ItemListFragmentSortedByTags instance, InvoiceItemTemplateListContract.InvoiceItemTemplateTagListPresenter presenter) {
    instance.presenter = presenter;
  }
}
