/*
 * Sets the company and order view model fields of an OrderActivity from two providers. The
 * constructor or create keeps the providers. injectMembers asks each provider for a value once per
 * call and writes it through the static setters, which can also be called on their own with a
 * ready value.
 */
package com.lanlavex.fieldpulse.ui.activities.order;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.orders.viewmodel.OrderInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<Company> companyProvider;

  private final Provider<OrderInfoViewModel> viewModelProvider;

  public OrderActivity_MembersInjector(Provider<Company> companyProvider, Provider<OrderInfoViewModel> viewModelProvider) {
    this.companyProvider = companyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OrderActivity> create(Provider<Company> companyProvider, Provider<OrderInfoViewModel> viewModelProvider) {
    return new OrderActivity_MembersInjector(companyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // The company is set before the view model. Each call takes new values from the providers, so
    // whether two activities share them depends on how the providers are scoped.
    injectCompany(instance, companyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectCompany(OrderActivity instance, Company company) {
    instance.company = company;
  }

  public static void injectViewModel(OrderActivity instance, OrderInfoViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
