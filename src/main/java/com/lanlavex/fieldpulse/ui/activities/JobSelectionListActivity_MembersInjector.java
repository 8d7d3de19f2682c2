/*
 * Sets a JobSelectionListActivity's job-list presenter and company, presenter first. The Providers
 * are stored at construction and each is read once with get() per injectMembers call. The values
 * are written directly into the activity's fields.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.contract.JobListContract;
import com.lanlavex.fieldpulse.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSelectionListActivity_MembersInjector implements MembersInjector<JobSelectionListActivity> {
  /**
   * The presenter is typed with the JobListVieww view parameter, so the binding must supply a
   * presenter for that exact view type. A Provider for any other parameterisation does not fit
   * this field.
   */
  private final Provider<JobListContract.JobListPresenter<JobListContract.JobListVieww>> presenterProvider;

  private final Provider<Company> companyProvider;

  public JobSelectionListActivity_MembersInjector(Provider<JobListContract.JobListPresenter<JobListContract.JobListVieww>> presenterProvider,
      Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<JobSelectionListActivity> create(Provider<JobListContract.JobListPresenter<JobListContract.JobListVieww>> presenterProvider,
      Provider<Company> companyProvider) {
    return new JobSelectionListActivity_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(JobSelectionListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(JobSelectionListActivity instance, JobListContract.JobListPresenter<JobListContract.JobListVieww> presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(JobSelectionListActivity instance, Company company) {
    instance.company = company;
  }
}
