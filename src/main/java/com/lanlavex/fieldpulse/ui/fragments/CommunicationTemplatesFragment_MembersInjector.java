/*
 * Dagger member injector for CommunicationTemplatesFragment. Two providers, one for the filled
 * communication presenter and one for the company, are stored at construction. injectMembers pulls
 * a value from each and writes the fragment's presenter and company fields in that order. The
 * static setters let one field be set without the other.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.FilledCommunicationContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunicationTemplatesFragment_MembersInjector implements MembersInjector<CommunicationTemplatesFragment> {
  private final Provider<FilledCommunicationContract.FilledCommunicationPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public CommunicationTemplatesFragment_MembersInjector(Provider<FilledCommunicationContract.FilledCommunicationPresenter> presenterProvider,
      Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<CommunicationTemplatesFragment> create(Provider<FilledCommunicationContract.FilledCommunicationPresenter> presenterProvider,
      Provider<Company> companyProvider) {
    return new CommunicationTemplatesFragment_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(CommunicationTemplatesFragment instance) {
    // Each call pulls new values from both providers; this class caches nothing between
    // injections.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(CommunicationTemplatesFragment instance, FilledCommunicationContract.FilledCommunicationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(CommunicationTemplatesFragment instance, Company company) {
    instance.company = company;
  }
}
