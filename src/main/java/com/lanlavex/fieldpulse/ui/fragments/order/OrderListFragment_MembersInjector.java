/*
 * Sets the company and the order list view model on an existing OrderListFragment. injectMembers
 * fetches one value from each provider, company first, and assigns it through a static method.
 */
package com.lanlavex.fieldpulse.ui.fragments.order;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.orders.viewmodel.OrderListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<Company> companyProvider;

  private final Provider<OrderListViewModel> viewModelProvider;

  public OrderListFragment_MembersInjector(Provider<Company> companyProvider, Provider<OrderListViewModel> viewModelProvider) {
    this.companyProvider = companyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OrderListFragment> create(Provider<Company> companyProvider, Provider<OrderListViewModel> viewModelProvider) {
    return new OrderListFragment_MembersInjector(companyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    injectCompany(instance, companyProvider.get());
    // Each injection takes a fresh get from the view model provider, so whether fragments share a
    // view model depends on that provider's binding.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectCompany(OrderListFragment instance, Company company) {
    instance.company = company;
  }

  /**
   * Plain assignment; the value is stored as given.
   */
  public static void injectViewModel(OrderListFragment instance, OrderListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
