/*
 * Injects the service list presenter and the company into an existing JobsCardFragment. The
 * constructor only stores both providers, and injectMembers reads them with one get each. Every
 * injection therefore asks the providers again for their current value.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.presenter.service.ServiceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobsCardFragment_MembersInjector implements MembersInjector<JobsCardFragment> {
  private final Provider<ServiceListPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public JobsCardFragment_MembersInjector(Provider<ServiceListPresenter> presenterProvider,
      Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<JobsCardFragment> create(Provider<ServiceListPresenter> presenterProvider,
      Provider<Company> companyProvider) {
    return new JobsCardFragment_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(JobsCardFragment instance) {
    // Presenter first, then company; each static inject method is a plain field write and can also
    // set one field on its own.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(JobsCardFragment instance, ServiceListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(JobsCardFragment instance, Company company) {
    instance.company = company;
  }
}
