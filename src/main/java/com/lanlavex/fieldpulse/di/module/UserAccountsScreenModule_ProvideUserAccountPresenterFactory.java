/*
 * Supplies UserListPresenter for the user accounts screen. The constructor or create() records the
 * module with providers for UserListInteractor and JobListInteractor. get() resolves both and
 * passes them to the static provideUserAccountPresenter, which calls the module and turns a null
 * result into a NullPointerException. No result is cached, so each get() builds another
 * UserListPresenterImpl.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.UserListContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserAccountsScreenModule_ProvideUserAccountPresenterFactory implements Factory<UserListContract.UserListPresenter> {
  private final UserAccountsScreenModule module;

  private final Provider<UserListInteractor> userListInteractorProvider;

  private final Provider<JobListInteractor> jobListInteractorProvider;

  public UserAccountsScreenModule_ProvideUserAccountPresenterFactory(UserAccountsScreenModule module, Provider<UserListInteractor> userListInteractorProvider, Provider<JobListInteractor> jobListInteractorProvider) {
    this.module = module;
    this.userListInteractorProvider = userListInteractorProvider;
    this.jobListInteractorProvider = jobListInteractorProvider;
  }

  @Override
  public UserListContract.UserListPresenter get() {
    // The user-list provider is asked before the job-list provider; if the first throws, the
    // second is never called.
    return provideUserAccountPresenter(module, userListInteractorProvider.get(), jobListInteractorProvider.get());
  }

  public static UserAccountsScreenModule_ProvideUserAccountPresenterFactory create(UserAccountsScreenModule module, Provider<UserListInteractor> userListInteractorProvider, Provider<JobListInteractor> jobListInteractorProvider) {
    return new UserAccountsScreenModule_ProvideUserAccountPresenterFactory(module, userListInteractorProvider, jobListInteractorProvider);
  }

  /**
   * Usable without a factory instance, as long as a module is passed in.
   */
  public static UserListContract.UserListPresenter provideUserAccountPresenter(UserAccountsScreenModule instance, UserListInteractor userListInteractor, JobListInteractor jobListInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserAccountPresenter(userListInteractor, jobListInteractor));
  }
}
