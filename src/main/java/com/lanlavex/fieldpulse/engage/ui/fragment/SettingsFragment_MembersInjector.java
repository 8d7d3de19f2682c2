/*
 * Sets the two injected fields of a SettingsFragment. The instance keeps the company and view
 * model providers it was created with. injectMembers takes one value from each provider and passes
 * it to that field's static setter, company first. Each static setter only assigns its field, so
 * it can be used alone with a value from elsewhere.
 */
package com.lanlavex.fieldpulse.engage.ui.fragment;

import com.lanlavex.fieldpulse.engage.viewmodel.SettingsViewModel;
import com.lanlavex.fieldpulse.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Company> companyProvider;

  private final Provider<SettingsViewModel> viewModelProvider;

  public SettingsFragment_MembersInjector(Provider<Company> companyProvider, Provider<SettingsViewModel> viewModelProvider) {
    this.companyProvider = companyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Company> companyProvider, Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsFragment_MembersInjector(companyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectCompany(instance, companyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectCompany(SettingsFragment instance, Company company) {
    instance.company = company;
  }

  public static void injectViewModel(SettingsFragment instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
