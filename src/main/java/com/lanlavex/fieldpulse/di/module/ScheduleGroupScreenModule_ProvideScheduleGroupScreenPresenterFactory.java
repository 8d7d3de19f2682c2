/*
 * Lets Dagger build the status presenter of ScheduleGroupScreenModule. Each get() pulls the
 * current User and a JobListInteractor from their providers and passes them to
 * provideScheduleGroupScreenPresenter, which adds the module's oneUser flag. Because the binding
 * is unscoped, every get() returns a new ScheduleStatusesPresenter. A null from the module is
 * rejected with a NullPointerException.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListInteractor;
import com.lanlavex.fieldpulse.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScheduleGroupScreenModule_ProvideScheduleGroupScreenPresenterFactory implements Factory<ScheduleJobListContract.ScheduleStatusesPresenter> {
  /**
   * Holds the oneUser flag chosen when the screen's module was built, and the final field means
   * the factory cannot swap it for another module later.
   */
  private final ScheduleGroupScreenModule module;

  private final Provider<User> userProvider;

  private final Provider<JobListInteractor> interactorProvider;

  public ScheduleGroupScreenModule_ProvideScheduleGroupScreenPresenterFactory(ScheduleGroupScreenModule module,
      Provider<User> userProvider, Provider<JobListInteractor> interactorProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScheduleJobListContract.ScheduleStatusesPresenter get() {
    // The User is requested before the interactor, matching the parameter order of the module
    // method.
    return provideScheduleGroupScreenPresenter(module, userProvider.get(), interactorProvider.get());
  }

  public static ScheduleGroupScreenModule_ProvideScheduleGroupScreenPresenterFactory create(ScheduleGroupScreenModule module,
      Provider<User> userProvider, Provider<JobListInteractor> interactorProvider) {
    return new ScheduleGroupScreenModule_ProvideScheduleGroupScreenPresenterFactory(module, userProvider, interactorProvider);
  }

  public static ScheduleJobListContract.ScheduleStatusesPresenter provideScheduleGroupScreenPresenter(ScheduleGroupScreenModule instance, User user,
      JobListInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleGroupScreenPresenter(user, interactor));
  }
}
