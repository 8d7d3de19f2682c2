/*
 * Lets Dagger build the schedule map presenter. Each get() pulls the current User and a
 * JobListInteractor from their providers and passes them to
 * ScheduleMapScreenModule.provideScheduleMapPresenter. That method adds the module's oneUser flag,
 * JobListType.ALL and a new mapper. Because the binding is unscoped, each get() yields a new
 * presenter.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor;
import com.lanlavex.fieldpulse.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleMapScreenModule_ProvideScheduleMapPresenterFactory implements Factory<ScheduleJobListContract.ScheduleJobListMapPresenter> {
  /**
   * Holds the oneUser flag, so one factory yields presenters for the same audience on every call.
   */
  private final ScheduleMapScreenModule module;

  private final Provider<User> userProvider;

  private final Provider<JobListInteractor> interactorProvider;

  public ScheduleMapScreenModule_ProvideScheduleMapPresenterFactory(ScheduleMapScreenModule module,
      Provider<User> userProvider, Provider<JobListInteractor> interactorProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScheduleJobListContract.ScheduleJobListMapPresenter get() {
    return provideScheduleMapPresenter(module, userProvider.get(), interactorProvider.get());
  }

  public static ScheduleMapScreenModule_ProvideScheduleMapPresenterFactory create(ScheduleMapScreenModule module,
      Provider<User> userProvider, Provider<JobListInteractor> interactorProvider) {
    return new ScheduleMapScreenModule_ProvideScheduleMapPresenterFactory(module, userProvider, interactorProvider);
  }

  public static ScheduleJobListContract.ScheduleJobListMapPresenter provideScheduleMapPresenter(ScheduleMapScreenModule instance, User user,
      JobListInteractor interactor) {
    // A null from the module method becomes a NullPointerException rather than a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleMapPresenter(user, interactor));
  }
}
