/*
 * Sets the presenter and company fields of an existing InvoiceListFragmentRefactored from two
 * Dagger providers. injectMembers fetches one value from each provider per call, presenter first,
 * and passes it to a static method that assigns the field directly without checking it.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.presenter.invoice.InvoiceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceListFragmentRefactored_MembersInjector implements MembersInjector<InvoiceListFragmentRefactored> {
  private final Provider<InvoiceListPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public InvoiceListFragmentRefactored_MembersInjector(Provider<InvoiceListPresenter> presenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<InvoiceListFragmentRefactored> create(Provider<InvoiceListPresenter> presenterProvider, Provider<Company> companyProvider) {
    return new InvoiceListFragmentRefactored_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(InvoiceListFragmentRefactored instance) {
    injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter is stored, so a failure here leaves the presenter already set.
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(InvoiceListFragmentRefactored instance, InvoiceListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(InvoiceListFragmentRefactored instance, Company company) {
    instance.company = company;
  }
}
