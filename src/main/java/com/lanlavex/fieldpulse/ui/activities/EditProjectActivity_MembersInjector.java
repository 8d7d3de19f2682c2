/*
 * Puts a Company and a project presenter into an EditProjectActivity's fields. injectMembers takes
 * one value from each provider and passes it to a static setter that writes the field directly,
 * company first and then projectPresenter. Unlike the other injectors, the presenter field is
 * named projectPresenter. The setters can also be called alone.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProjectActivity_MembersInjector implements MembersInjector<EditProjectActivity> {
  private final Provider<Company> companyProvider;

  private final Provider<ProjectContract.EditProjectPresenter> projectPresenterProvider;

  public EditProjectActivity_MembersInjector(Provider<Company> companyProvider, Provider<ProjectContract.EditProjectPresenter> projectPresenterProvider) {
    this.companyProvider = companyProvider;
    this.projectPresenterProvider = projectPresenterProvider;
  }

  public static MembersInjector<EditProjectActivity> create(Provider<Company> companyProvider, Provider<ProjectContract.EditProjectPresenter> projectPresenterProvider) {
    return new EditProjectActivity_MembersInjector(companyProvider, projectPresenterProvider);
  }

  @Override
  public void injectMembers(EditProjectActivity instance) {
    // The two assignments do not depend on each other, and each value comes from its own provider.
    injectCompany(instance, companyProvider.get());
    injectProjectPresenter(instance, projectPresenterProvider.get());
  }

  public static void injectCompany(EditProjectActivity instance, Company company) {
    instance.company = company;
  }

  public static void injectProjectPresenter(EditProjectActivity instance, ProjectContract.EditProjectPresenter projectPresenter) {
    instance.projectPresenter = projectPresenter;
  }
}
