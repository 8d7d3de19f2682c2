/*
 * Fills the three injectable fields of a ProjectInfoFragment from Dagger providers. injectMembers
 * pulls one value from each provider and hands it to a static setter that writes the field
 * directly. The fragment's presenter, updatesPresenter and company fields must therefore stay
 * reachable from this package under these names and types, or this class no longer compiles.
 */
package com.lanlavex.fieldpulse.ui.fragments.projects;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract;
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectInfoFragment_MembersInjector implements MembersInjector<ProjectInfoFragment> {
  private final Provider<ProjectContract.ProjectPresenter> presenterProvider;

  private final Provider<UpdatesPresenter> updatesPresenterProvider;

  private final Provider<Company> companyProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs, and each later call
   * asks every provider again.
   */
  public ProjectInfoFragment_MembersInjector(Provider<ProjectContract.ProjectPresenter> presenterProvider, Provider<UpdatesPresenter> updatesPresenterProvider, Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.updatesPresenterProvider = updatesPresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<ProjectInfoFragment> create(Provider<ProjectContract.ProjectPresenter> presenterProvider, Provider<UpdatesPresenter> updatesPresenterProvider, Provider<Company> companyProvider) {
    return new ProjectInfoFragment_MembersInjector(presenterProvider, updatesPresenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(ProjectInfoFragment instance) {
    // The order is presenter, updates presenter, company; if a provider throws, the fields after
    // it are left unset.
    injectPresenter(instance, presenterProvider.get());
    injectUpdatesPresenter(instance, updatesPresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Each static setter can also be called alone with a value the caller already holds, without
   * going through a provider.
   */
  public static void injectPresenter(ProjectInfoFragment instance, ProjectContract.ProjectPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUpdatesPresenter(ProjectInfoFragment instance, UpdatesPresenter updatesPresenter) {
    instance.updatesPresenter = updatesPresenter;
  }

  public static void injectCompany(ProjectInfoFragment instance, Company company) {
    instance.company = company;
  }
}
