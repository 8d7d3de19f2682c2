/*
 * Builds EditJobPresenterImpl objects for Dagger from nine Providers, one for each constructor
 * argument. The constructor and create only store the providers, so nothing is resolved until
 * get() runs. Each get() then asks every provider for a value and hands them, in constructor
 * order, to newInstance, which calls the presenter constructor. Whether two calls share a
 * dependency depends only on what each provider returns, because the factory keeps no instances of
 * its own. newInstance can also be called directly when all dependencies are already at hand.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.edit;

import com.lanlavex.fieldpulse.core.mvp.contract.EditJobContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.interactor.EditJobInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms.PusherEventsObserver;
import com.lanlavex.fieldpulse.core.mvp.presenter.tags.interactor.TagsInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.team.view.interactor.TeamListInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.network.api.mapper.Mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditJobPresenterImpl_Factory implements Factory<EditJobPresenterImpl> {
  /**
   * Each field holds a Provider rather than a resolved value, so every dependency is looked up
   * again on each get() call and not once at construction.
   */
  private final Provider<User> userProvider;

  private final Provider<EditJobInteractor> interactorProvider;

  private final Provider<CustomFieldsInteractor> customFieldsInteractorProvider;

  private final Provider<TeamListInteractor> teamInteractorProvider;

  private final Provider<UserListInteractor> userListInteractorProvider;

  private final Provider<TagsInteractor> tagsInteractorProvider;

  private final Provider<TriggerInteractor> triggerInteractorProvider;

  /**
   * Supplies the mapper the presenter receives for turning an EditJobResponse into the
   * EditJobView.EditJobData that the edit screen uses.
   */
  private final Provider<Mapper<EditJobContract.EditJobResponse, EditJobContract.EditJobView.EditJobData>> mapperProvider;

  private final Provider<PusherEventsObserver> pusherObserverProvider;

  public EditJobPresenterImpl_Factory(Provider<User> userProvider,
      Provider<EditJobInteractor> interactorProvider,
      Provider<CustomFieldsInteractor> customFieldsInteractorProvider,
      Provider<TeamListInteractor> teamInteractorProvider,
      Provider<UserListInteractor> userListInteractorProvider,
      Provider<TagsInteractor> tagsInteractorProvider,
      Provider<TriggerInteractor> triggerInteractorProvider,
      Provider<Mapper<EditJobContract.EditJobResponse, EditJobContract.EditJobView.EditJobData>> mapperProvider,
      Provider<PusherEventsObserver> pusherObserverProvider) {
    this.userProvider = userProvider;
    this.interactorProvider = interactorProvider;
    this.customFieldsInteractorProvider = customFieldsInteractorProvider;
    this.teamInteractorProvider = teamInteractorProvider;
    this.userListInteractorProvider = userListInteractorProvider;
    this.tagsInteractorProvider = tagsInteractorProvider;
    this.triggerInteractorProvider = triggerInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.pusherObserverProvider = pusherObserverProvider;
  }

  @Override
  public EditJobPresenterImpl get() {
    // The providers are called left to right in the presenter's constructor order. Every call
    // builds a new presenter, and the factory caches nothing between calls.
    return newInstance(userProvider.get(), interactorProvider.get(), customFieldsInteractorProvider.get(), teamInteractorProvider.get(), userListInteractorProvider.get(), tagsInteractorProvider.get(), triggerInteractorProvider.get(), mapperProvider.get(), pusherObserverProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the same nine providers unchanged, and no
   * provider is called until get().
   */
  public static EditJobPresenterImpl_Factory create(Provider<User> userProvider,
      Provider<EditJobInteractor> interactorProvider,
      Provider<CustomFieldsInteractor> customFieldsInteractorProvider,
      Provider<TeamListInteractor> teamInteractorProvider,
      Provider<UserListInteractor> userListInteractorProvider,
      Provider<TagsInteractor> tagsInteractorProvider,
      Provider<TriggerInteractor> triggerInteractorProvider,
      Provider<Mapper<EditJobContract.EditJobResponse, EditJobContract.EditJobView.EditJobData>> mapperProvider,
      Provider<PusherEventsObserver> pusherObserverProvider) {
    return new EditJobPresenterImpl_Factory(userProvider, interactorProvider, customFieldsInteractorProvider, teamInteractorProvider, userListInteractorProvider, tagsInteractorProvider, triggerInteractorProvider, mapperProvider, pusherObserverProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, skipping the providers. get()
   * delegates here, so any change to the presenter constructor needs only this call updated.
   */
  public static EditJobPresenterImpl newInstance(User user, EditJobInteractor interactor,
      CustomFieldsInteractor customFieldsInteractor, TeamListInteractor teamInteractor,
      UserListInteractor userListInteractor, TagsInteractor tagsInteractor,
      TriggerInteractor triggerInteractor,
      Mapper<EditJobContract.EditJobResponse, EditJobContract.EditJobView.EditJobData> mapper,
      PusherEventsObserver pusherObserver) {
    return new EditJobPresenterImpl(user, interactor, customFieldsInteractor, teamInteractor, userListInteractor, tagsInteractor, triggerInteractor, mapper, pusherObserver);
  }
}
