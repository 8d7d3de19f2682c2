/*
 * Produces the notification scheduling job list presenter from a User and a
 * ServiceListInteractor2, both pulled from providers and passed to
 * NotificationSettingsScreenModule.provideJobListPresenter. It shares its module type with the
 * edit-member factory but keeps its own module reference. get() fetches both dependencies on every
 * call.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.mvp.contract.NotificationsSchedulingJobListContract.NotificationsScheduleJobListPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.service.interactor.ServiceListInteractor2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsScreenModule_ProvideJobListPresenterFactory implements Factory<NotificationsScheduleJobListPresenter> {
  private final NotificationSettingsScreenModule module;

  /**
   * The User is read from its provider at the moment get() runs, not at construction.
   */
  private final Provider<User> userProvider;

  private final Provider<ServiceListInteractor2> interactorProvider;

  public NotificationSettingsScreenModule_ProvideJobListPresenterFactory(
      NotificationSettingsScreenModule module,
      Provider<User> userProvider,
      Provider<ServiceListInteractor2> interactorProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NotificationsScheduleJobListPresenter get() {
    // The user is fetched before the interactor, so a failure in the user provider stops
    // construction before the interactor is requested.
    return provideJobListPresenter(module, userProvider.get(), interactorProvider.get());
  }

  public static NotificationSettingsScreenModule_ProvideJobListPresenterFactory create(
      NotificationSettingsScreenModule module, Provider<User> userProvider,
      Provider<ServiceListInteractor2> interactorProvider) {
    return new NotificationSettingsScreenModule_ProvideJobListPresenterFactory(module, userProvider, interactorProvider);
  }

  public static NotificationsScheduleJobListPresenter provideJobListPresenter(
      NotificationSettingsScreenModule instance, User user, ServiceListInteractor2 interactor) {
    // A null presenter from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJobListPresenter(user, interactor));
  }
}
