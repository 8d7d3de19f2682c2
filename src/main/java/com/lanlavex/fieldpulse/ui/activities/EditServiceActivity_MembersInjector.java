/*
 * Fills the presenter, company and user fields of an EditServiceActivity from three providers.
 * injectMembers takes one value from each provider, in the order presenter, company, user, and
 * passes it to the matching static setter, which assigns the field directly. The static setters
 * can also set one field on their own, with a value the caller supplies.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.User;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditServiceActivity_MembersInjector implements MembersInjector<EditServiceActivity> {
  private final Provider<EditJobContract.EditJobPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  private final Provider<User> userProvider;

  public EditServiceActivity_MembersInjector(
      Provider<EditJobContract.EditJobPresenter> presenterProvider,
      Provider<Company> companyProvider, Provider<User> userProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<EditServiceActivity> create(
      Provider<EditJobContract.EditJobPresenter> presenterProvider,
      Provider<Company> companyProvider, Provider<User> userProvider) {
    return new EditServiceActivity_MembersInjector(presenterProvider, companyProvider, userProvider);
  }

  @Override
  public void injectMembers(EditServiceActivity instance) {
    // Each get happens once per injectMembers call; whether it yields a new object or a shared one
    // depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectPresenter(EditServiceActivity instance,
      EditJobContract.EditJobPresenter presenter) {
    // A plain field write, with no check on the value passed in.
    instance.presenter = presenter;
  }

  public static void injectCompany(EditServiceActivity instance, Company company) {
    instance.company = company;
  }

  public static void injectUser(EditServiceActivity instance, User user) {
    instance.user = user;
  }
}
