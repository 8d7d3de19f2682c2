/*
 * Sets the two injected fields of a CallListFragment. The view model and company providers given
 * to create or the constructor are kept. On injectMembers, each provider yields one value, which
 * goes to its field's static setter, view model first. The setters do nothing but assign, so
 * either can be called alone with a value supplied elsewhere.
 */
package com.lanlavex.fieldpulse.engage.ui.fragment.calls;

import com.lanlavex.fieldpulse.engage.viewmodel.CallListViewModel;
import com.lanlavex.fieldpulse.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallListFragment_MembersInjector implements MembersInjector<CallListFragment> {
  private final Provider<CallListViewModel> viewModelProvider;

  private final Provider<Company> companyProvider;

  public CallListFragment_MembersInjector(Provider<CallListViewModel> viewModelProvider, Provider<Company> companyProvider) {
    this.viewModelProvider = viewModelProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<CallListFragment> create(Provider<CallListViewModel> viewModelProvider, Provider<Company> companyProvider) {
    return new CallListFragment_MembersInjector(viewModelProvider, companyProvider);
  }

  @Override
  public void injectMembers(CallListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectViewModel(CallListFragment instance, CallListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCompany(CallListFragment instance, Company company) {
    instance.company = company;
  }
}
