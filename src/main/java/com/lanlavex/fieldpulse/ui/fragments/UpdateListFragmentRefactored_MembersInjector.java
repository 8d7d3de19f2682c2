/*
 * Injects the company and the update list presenter into an existing UpdateListFragmentRefactored.
 * Company is fetched and written first, then the presenter. Each value comes from one get on its
 * provider per injectMembers call and is written to the field through a static method.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.UpdatesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateListFragmentRefactored_MembersInjector implements MembersInjector<UpdateListFragmentRefactored> {
  private final Provider<Company> companyProvider;

  private final Provider<UpdatesContract.UpdateListPresenter> presenterProvider;

  /**
   * Keeps both providers unresolved until injection.
   */
  public UpdateListFragmentRefactored_MembersInjector(Provider<Company> companyProvider, Provider<UpdatesContract.UpdateListPresenter> presenterProvider) {
    this.companyProvider = companyProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateListFragmentRefactored> create(Provider<Company> companyProvider, Provider<UpdatesContract.UpdateListPresenter> presenterProvider) {
    return new UpdateListFragmentRefactored_MembersInjector(companyProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpdateListFragmentRefactored instance) {
    injectCompany(instance, companyProvider.get());
    // Reached only if the company provider returned without throwing.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectCompany(UpdateListFragmentRefactored instance, Company company) {
    instance.company = company;
  }

  public static void injectPresenter(UpdateListFragmentRefactored instance, UpdatesContract.UpdateListPresenter presenter) {
    instance.presenter = presenter;
  }
}
