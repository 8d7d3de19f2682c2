/*
 * Fills five fields of a JobInfoFragment from their own providers: two presenters, the user, the
 * company and a PermissionManager. injectMembers asks the providers in declaration order and hands
 * each value to a static setter that writes the field directly. Those fields must therefore stay
 * reachable from this package under these names. Each setter can also be used alone when the
 * caller already holds a value.
 */
package com.lanlavex.fieldpulse.ui.fragments.service;

import com.lanlavex.fieldpulse.core.util.PermissionManager;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.mvp.presenter.service.JobInfoPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobInfoFragment_MembersInjector implements MembersInjector<JobInfoFragment> {
  private final Provider<JobInfoPresenter> mServicePresenterProvider;

  private final Provider<UpdatesPresenter> mActivityPresenterProvider;

  private final Provider<User> userProvider;

  private final Provider<Company> companyProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, and each later call
   * asks every provider again.
   */
  public JobInfoFragment_MembersInjector(Provider<JobInfoPresenter> mServicePresenterProvider,
      Provider<UpdatesPresenter> mActivityPresenterProvider,
      Provider<User> userProvider,
      Provider<Company> companyProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.mServicePresenterProvider = mServicePresenterProvider;
    this.mActivityPresenterProvider = mActivityPresenterProvider;
    this.userProvider = userProvider;
    this.companyProvider = companyProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<JobInfoFragment> create(Provider<JobInfoPresenter> mServicePresenterProvider,
      Provider<UpdatesPresenter> mActivityPresenterProvider,
      Provider<User> userProvider,
      Provider<Company> companyProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new JobInfoFragment_MembersInjector(mServicePresenterProvider, mActivityPresenterProvider, userProvider, companyProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(JobInfoFragment instance) {
    // The order is service presenter, activity presenter, user, company, permission manager; a
    // provider that throws leaves every later field unset.
    injectMServicePresenter(instance, mServicePresenterProvider.get());
    injectMActivityPresenter(instance, mActivityPresenterProvider.get());
    injectUser(instance, userProvider.get());
    injectCompany(instance, companyProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectMServicePresenter(JobInfoFragment instance, JobInfoPresenter mServicePresenter) {
    instance.mServicePresenter = mServicePresenter;
  }

  public static void injectMActivityPresenter(JobInfoFragment instance, UpdatesPresenter mActivityPresenter) {
    instance.mActivityPresenter = mActivityPresenter;
  }

  /**
   * The fragment keeps whatever value it was given at injection time; this class writes the field
   * only when injectMembers or injectUser is called.
   */
  public static void injectUser(JobInfoFragment instance, User user) {
    instance.user = user;
  }

  public static void injectCompany(JobInfoFragment instance, Company company) {
    instance.company = company;
  }

  public static void injectPermissionManager(JobInfoFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
