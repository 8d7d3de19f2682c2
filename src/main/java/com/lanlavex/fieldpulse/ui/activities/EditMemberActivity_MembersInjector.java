/*
 * Puts a presenter and a Company into an EditMemberActivity. injectMembers takes one value from
 * each provider, presenter first and then company, and hands each to a static setter that writes
 * the activity's property directly. The setters can also be called alone.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract;
import com.lanlavex.fieldpulse.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMemberActivity_MembersInjector implements MembersInjector<EditMemberActivity> {
  private final Provider<EditMemberContract.EditMemberPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  public EditMemberActivity_MembersInjector(
      Provider<EditMemberContract.EditMemberPresenter> presenterProvider,
      Provider<Company> companyProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<EditMemberActivity> create(
      Provider<EditMemberContract.EditMemberPresenter> presenterProvider,
      Provider<Company> companyProvider) {
    return new EditMemberActivity_MembersInjector(presenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(EditMemberActivity instance) {
    // The activity injects in onCreate before wiring the save button, so company is set before
    // save reads its country.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectPresenter(EditMemberActivity instance,
      EditMemberContract.EditMemberPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(EditMemberActivity instance, Company company) {
    instance.company = company;
  }
}
