/*
 * Fills the viewModel and company fields of an EditOrderActivity for Dagger. injectMembers takes a
 * value from each stored Provider, the view model first, and passes it to the matching static
 * setter. Each setter assigns its field directly and can be called alone, so neither field can be
 * private.
 */
package com.lanlavex.fieldpulse.ui.activities.order;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.orders.viewmodel.EditOrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditOrderActivity_MembersInjector implements MembersInjector<EditOrderActivity> {
  private final Provider<EditOrderViewModel> viewModelProvider;

  private final Provider<Company> companyProvider;

  public EditOrderActivity_MembersInjector(Provider<EditOrderViewModel> viewModelProvider, Provider<Company> companyProvider) {
    this.viewModelProvider = viewModelProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<EditOrderActivity> create(Provider<EditOrderViewModel> viewModelProvider, Provider<Company> companyProvider) {
    return new EditOrderActivity_MembersInjector(viewModelProvider, companyProvider);
  }

  @Override
  public void injectMembers(EditOrderActivity instance) {
    // Each get goes back to its provider, so whether this activity receives a fresh
    // EditOrderViewModel or a shared one depends on how the provider was bound.
    injectViewModel(instance, viewModelProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectViewModel(EditOrderActivity instance, EditOrderViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCompany(EditOrderActivity instance, Company company) {
    instance.company = company;
  }
}
