/*
 * Fills the task presenter, updates presenter and company fields of a TaskInfoFragmentRefactored
 * under Dagger's MembersInjector contract. The three providers are kept from construction, and
 * create is a static factory that builds the same object. Each injectMembers call asks every
 * provider for one value, in field order, and passes it to a static setter that writes the field
 * directly. The setters can also be called alone with a value already in hand.
 */
package com.lanlavex.fieldpulse.ui.fragments.task;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.TaskContract;
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskInfoFragmentRefactored_MembersInjector implements MembersInjector<TaskInfoFragmentRefactored> {
  private final Provider<TaskContract.TaskPresenter> taskPresenterProvider;

  private final Provider<UpdatesPresenter> updatesPresenterProvider;

  private final Provider<Company> companyProvider;

  public TaskInfoFragmentRefactored_MembersInjector(Provider<TaskContract.TaskPresenter> taskPresenterProvider, Provider<UpdatesPresenter> updatesPresenterProvider, Provider<Company> companyProvider) {
    this.taskPresenterProvider = taskPresenterProvider;
    this.updatesPresenterProvider = updatesPresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<TaskInfoFragmentRefactored> create(Provider<TaskContract.TaskPresenter> taskPresenterProvider, Provider<UpdatesPresenter> updatesPresenterProvider, Provider<Company> companyProvider) {
    return new TaskInfoFragmentRefactored_MembersInjector(taskPresenterProvider, updatesPresenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(TaskInfoFragmentRefactored instance) {
    // The fields are set one after another, so a provider that throws leaves the later fields
    // unset on this instance.
    injectTaskPresenter(instance, taskPresenterProvider.get());
    injectUpdatesPresenter(instance, updatesPresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectTaskPresenter(TaskInfoFragmentRefactored instance, TaskContract.TaskPresenter taskPresenter) {
    instance.taskPresenter = taskPresenter;
  }

  public static void injectUpdatesPresenter(TaskInfoFragmentRefactored instance, UpdatesPresenter updatesPresenter) {
    instance.updatesPresenter = updatesPresenter;
  }

  public static void injectCompany(TaskInfoFragmentRefactored instance, Company company) {
    instance.company = company;
  }
}
