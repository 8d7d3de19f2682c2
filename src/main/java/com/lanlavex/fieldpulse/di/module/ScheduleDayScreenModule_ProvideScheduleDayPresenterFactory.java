/*
 * Lets Dagger build the day-schedule presenter. Each get() pulls the current User and a
 * JobListInteractor from their providers and passes them to
 * ScheduleDayScreenModule.provideScheduleDayPresenter. That method adds the module's oneUser flag,
 * JobListType.ALL and a new mapper. Because the binding is unscoped, each call to get() yields a
 * new presenter.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor;
import com.lanlavex.fieldpulse.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleDayScreenModule_ProvideScheduleDayPresenterFactory implements Factory<ScheduleJobListContract.ScheduleJobListPresenter<ScheduleJobListContract.ScheduleJobListView>> {
  /**
   * Holds the oneUser flag, so modules built with true and with false yield presenters for the
   * user alone and for the whole team respectively.
   */
  private final ScheduleDayScreenModule module;

  private final Provider<User> userProvider;

  private final Provider<JobListInteractor> interactorProvider;

  public ScheduleDayScreenModule_ProvideScheduleDayPresenterFactory(ScheduleDayScreenModule module,
      Provider<User> userProvider, Provider<JobListInteractor> interactorProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScheduleJobListContract.ScheduleJobListPresenter<ScheduleJobListContract.ScheduleJobListView> get() {
    return provideScheduleDayPresenter(module, userProvider.get(), interactorProvider.get());
  }

  public static ScheduleDayScreenModule_ProvideScheduleDayPresenterFactory create(ScheduleDayScreenModule module,
      Provider<User> userProvider, Provider<JobListInteractor> interactorProvider) {
    return new ScheduleDayScreenModule_ProvideScheduleDayPresenterFactory(module, userProvider, interactorProvider);
  }

  public static ScheduleJobListContract.ScheduleJobListPresenter<ScheduleJobListContract.ScheduleJobListView> provideScheduleDayPresenter(ScheduleDayScreenModule instance, User user,
      JobListInteractor interactor) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleDayPresenter(user, interactor));
  }
}
