/*
 * Sets the two injected fields of a ConversationActivity. The instance keeps the view model and
 * company providers it was created with. injectMembers takes one value from each provider and
 * passes it to that field's static setter, view model first. Each static setter only assigns its
 * field, so it can also be called on its own with a value from elsewhere.
 */
package com.lanlavex.fieldpulse.engage.ui.activity;

import com.lanlavex.fieldpulse.engage.viewmodel.ConversationViewModel;
import com.lanlavex.fieldpulse.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ConversationViewModel> viewModelProvider;

  private final Provider<Company> companyProvider;

  public ConversationActivity_MembersInjector(Provider<ConversationViewModel> viewModelProvider,
      Provider<Company> companyProvider) {
    this.viewModelProvider = viewModelProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<ConversationActivity> create(
      Provider<ConversationViewModel> viewModelProvider, Provider<Company> companyProvider) {
    return new ConversationActivity_MembersInjector(viewModelProvider, companyProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectViewModel(ConversationActivity instance, ConversationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCompany(ConversationActivity instance, Company company) {
    instance.company = company;
  }
}
