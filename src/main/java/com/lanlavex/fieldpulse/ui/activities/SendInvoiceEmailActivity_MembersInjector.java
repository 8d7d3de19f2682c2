/*
 * Fills the company and linkPresenter fields of a SendInvoiceEmailActivity for Dagger. Both
 * Providers are kept from construction. injectMembers takes a value from each, company first, and
 * passes it to the matching static setter, which can also be called on its own with a ready value.
 * The setters assign the fields directly, so those fields must not be private.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceLinkGeneratorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendInvoiceEmailActivity_MembersInjector implements MembersInjector<SendInvoiceEmailActivity> {
  private final Provider<Company> companyProvider;

  private final Provider<InvoiceLinkGeneratorPresenter> linkPresenterProvider;

  public SendInvoiceEmailActivity_MembersInjector(Provider<Company> companyProvider, Provider<InvoiceLinkGeneratorPresenter> linkPresenterProvider) {
    this.companyProvider = companyProvider;
    this.linkPresenterProvider = linkPresenterProvider;
  }

  public static MembersInjector<SendInvoiceEmailActivity> create(Provider<Company> companyProvider, Provider<InvoiceLinkGeneratorPresenter> linkPresenterProvider) {
    return new SendInvoiceEmailActivity_MembersInjector(companyProvider, linkPresenterProvider);
  }

  @Override
  public void injectMembers(SendInvoiceEmailActivity instance) {
    // Each get goes back to the provider, so whether the activity receives a fresh Company or a
    // shared one depends on how that provider was bound, not on this class.
    injectCompany(instance, companyProvider.get());
    injectLinkPresenter(instance, linkPresenterProvider.get());
  }

  public static void injectCompany(SendInvoiceEmailActivity instance, Company company) {
    instance.company = company;
  }

  public static void injectLinkPresenter(SendInvoiceEmailActivity instance, InvoiceLinkGeneratorPresenter linkPresenter) {
    instance.linkPresenter = linkPresenter;
  }
}
