/*
 * Sets the one injected field of a CustomerInfoFragment. injectMembers takes a view model from the
 * provider passed at creation and assigns it through the static setter. That setter can also be
 * called alone with a view model from elsewhere.
 */
package com.lanlavex.fieldpulse.engage.ui.fragment.customer;

import com.lanlavex.fieldpulse.engage.viewmodel.CustomerInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerInfoFragment_MembersInjector implements MembersInjector<CustomerInfoFragment> {
  private final Provider<CustomerInfoViewModel> viewModelProvider;

  public CustomerInfoFragment_MembersInjector(Provider<CustomerInfoViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CustomerInfoFragment> create(Provider<CustomerInfoViewModel> viewModelProvider) {
    return new CustomerInfoFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CustomerInfoFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CustomerInfoFragment instance, CustomerInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
