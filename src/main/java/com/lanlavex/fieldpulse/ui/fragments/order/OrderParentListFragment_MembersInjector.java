/*
 * Injects the order list view model and the company into an existing OrderParentListFragment. It
 * uses the same two provider types as the order list injector but fetches the view model first.
 * Each injectMembers call reads each provider once and writes the results through the static
 * methods.
 */
package com.lanlavex.fieldpulse.ui.fragments.order;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.orders.viewmodel.OrderListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderParentListFragment_MembersInjector implements MembersInjector<OrderParentListFragment> {
  private final Provider<OrderListViewModel> viewModelProvider;

  private final Provider<Company> companyProvider;

  public OrderParentListFragment_MembersInjector(Provider<OrderListViewModel> viewModelProvider, Provider<Company> companyProvider) {
    this.viewModelProvider = viewModelProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<OrderParentListFragment> create(Provider<OrderListViewModel> viewModelProvider, Provider<Company> companyProvider) {
    return new OrderParentListFragment_MembersInjector(viewModelProvider, companyProvider);
  }

  @Override
  public void injectMembers(OrderParentListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    // Runs only after the view model was written, so a failure here leaves the view model set.
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Direct field write; null is stored unchanged.
   */
  public static void injectViewModel(OrderParentListFragment instance, OrderListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCompany(OrderParentListFragment instance, Company company) {
    instance.company = company;
  }
}
