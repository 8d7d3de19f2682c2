/*
 * Injects the invoice list presenter and the company into an existing MenuInvoiceListFragment. The
 * constructor and create only keep the two providers. injectMembers then reads each once,
 * presenter before company, and assigns the results through the static methods, which write the
 * fields directly with no checks.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuInvoiceListFragment_MembersInjector implements MembersInjector<MenuInvoiceListFragment> {
  private final Provider<InvoiceListContract.InvoiceListPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public MenuInvoiceListFragment_MembersInjector(Provider<InvoiceListContract.InvoiceListPresenter> presenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<MenuInvoiceListFragment> create(Provider<InvoiceListContract.InvoiceListPresenter> presenterProvider, Provider<Company> companyProvider) {
    return new MenuInvoiceListFragment_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(MenuInvoiceListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // If the presenter provider throws, this line never runs and company keeps its previous value.
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(MenuInvoiceListFragment instance, InvoiceListContract.InvoiceListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(MenuInvoiceListFragment instance, Company company) {
    instance.company = company;
  }
}
