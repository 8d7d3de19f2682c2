/*
 * Sets the two injectable fields of an EditTaskActivity, its task presenter and its Company, from
 * Dagger providers. injectMembers asks each provider for a value at the moment it runs and writes
 * it straight into the activity's field, presenter first, then company. The static inject methods
 * do only the field write, so the same assignment can be made with a value obtained some other
 * way.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.TaskContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTaskActivity_MembersInjector implements MembersInjector<EditTaskActivity> {
  private final Provider<TaskContract.EditTaskPresenter> taskPresenterProvider;

  private final Provider<Company> companyProvider;

  public EditTaskActivity_MembersInjector(Provider<TaskContract.EditTaskPresenter> taskPresenterProvider,
      Provider<Company> companyProvider) {
    this.taskPresenterProvider = taskPresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<EditTaskActivity> create(
      Provider<TaskContract.EditTaskPresenter> taskPresenterProvider, Provider<Company> companyProvider) {
    return new EditTaskActivity_MembersInjector(taskPresenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(EditTaskActivity instance) {
    // Each call to injectMembers calls get() again, so whether two activities receive the same
    // presenter depends on the provider's scope, not on this class.
    injectTaskPresenter(instance, taskPresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectTaskPresenter(EditTaskActivity instance,
      TaskContract.EditTaskPresenter taskPresenter) {
    instance.taskPresenter = taskPresenter;
  }

  public static void injectCompany(EditTaskActivity instance, Company company) {
    instance.company = company;
  }
}
