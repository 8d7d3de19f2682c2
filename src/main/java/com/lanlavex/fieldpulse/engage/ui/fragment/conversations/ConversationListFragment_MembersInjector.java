/*
 * Sets the two injected fields of a ConversationListFragment. The view model and company providers
 * given at creation are kept for later use. injectMembers asks each provider for one value and
 * passes it to the matching static setter, view model before company. The setters only assign the
 * field, so each can also be called by itself with a value obtained some other way.
 */
package com.lanlavex.fieldpulse.engage.ui.fragment.conversations;

import com.lanlavex.fieldpulse.engage.viewmodel.ConversationListViewModel;
import com.lanlavex.fieldpulse.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<ConversationListViewModel> viewModelProvider;

  private final Provider<Company> companyProvider;

  public ConversationListFragment_MembersInjector(Provider<ConversationListViewModel> viewModelProvider, Provider<Company> companyProvider) {
    this.viewModelProvider = viewModelProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<ConversationListFragment> create(Provider<ConversationListViewModel> viewModelProvider, Provider<Company> companyProvider) {
    return new ConversationListFragment_MembersInjector(viewModelProvider, companyProvider);
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectViewModel(ConversationListFragment instance, ConversationListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCompany(ConversationListFragment instance, Company company) {
    instance.company = company;
  }
}
