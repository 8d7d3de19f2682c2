/*
 * Injects the single presenter field of the item list fragment this injector targets, with one
 * provider get per injectMembers call.
 */
package com.lanlavex.fieldpulse.ui.fragments.items;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceItemTemplateListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReeceItemListFragment_MembersInjector implements MembersInjector<ReeceItemListFragment> {
  private final Provider<InvoiceItemTemplateListContract.ReeceItemListPresenter> presenterProvider;

  public ReeceItemListFragment_MembersInjector(Provider<InvoiceItemTemplateListContract.ReeceItemListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReeceItemListFragment> create(Provider<InvoiceItemTemplateListContract.ReeceItemListPresenter> presenterProvider) {
    return new ReeceItemListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReeceItemListFragment instance) {
    // A new get on each call, so injecting again replaces the presenter with whatever the provider
    // now returns.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static field write with no check, usable on its own to set the presenter.
   */
  public static void injectPresenter(ReeceItemListFragment instance, InvoiceItemTemplateListContract.ReeceItemListPresenter presenter) {
    instance.presenter = presenter;
  }
}
