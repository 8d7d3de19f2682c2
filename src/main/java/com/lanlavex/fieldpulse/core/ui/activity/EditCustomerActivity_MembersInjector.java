/*
 * Fills the customer editor's injectable fields from three providers. The providers are stored at
 * construction and only queried when injectMembers runs, which takes one object from each and
 * writes it straight into the activity's fields: presenter first, then company, then address
 * extractor. Each static inject method writes a single field, so a caller that already holds the
 * objects can set them without any provider.
 */
package com.lanlavex.fieldpulse.core.ui.activity;

import com.google.android.libraries.places.api.model.Place;
import com.lanlavex.fieldpulse.core.mvp.contract.EditCustomerContract;
import com.lanlavex.fieldpulse.core.util.address.AddressInfoExtractor;
import com.lanlavex.fieldpulse.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter, company and address extractor of the customer editor.
 */
public final class EditCustomerActivity_MembersInjector implements MembersInjector<EditCustomerActivity> {
  private final Provider<EditCustomerContract.EditCustomerPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  /**
   * The extractor is typed for Places SDK Place objects, so the editor can hand it only Place
   * values.
   */
  private final Provider<AddressInfoExtractor<Place>> addressInfoExtractorProvider;

  public EditCustomerActivity_MembersInjector(
      Provider<EditCustomerContract.EditCustomerPresenter> presenterProvider,
      Provider<Company> companyProvider,
      Provider<AddressInfoExtractor<Place>> addressInfoExtractorProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
    this.addressInfoExtractorProvider = addressInfoExtractorProvider;
  }

  public static MembersInjector<EditCustomerActivity> create(
      Provider<EditCustomerContract.EditCustomerPresenter> presenterProvider,
      Provider<Company> companyProvider,
      Provider<AddressInfoExtractor<Place>> addressInfoExtractorProvider) {
    return new EditCustomerActivity_MembersInjector(presenterProvider, companyProvider, addressInfoExtractorProvider);
  }

  @Override
  public void injectMembers(EditCustomerActivity instance) {
    // Each call asks the providers anew, so whether two injected editors share one presenter or
    // company depends on how those providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
    injectAddressInfoExtractor(instance, addressInfoExtractorProvider.get());
  }

  public static void injectPresenter(EditCustomerActivity instance, EditCustomerContract.EditCustomerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(EditCustomerActivity instance, Company company) {
    instance.company = company;
  }

  public static void injectAddressInfoExtractor(EditCustomerActivity instance, AddressInfoExtractor<Place> addressInfoExtractor) {
    instance.addressInfoExtractor = addressInfoExtractor;
  }
}
