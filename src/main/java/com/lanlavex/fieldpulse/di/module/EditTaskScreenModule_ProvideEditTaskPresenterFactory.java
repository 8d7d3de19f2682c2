/*
 * Supplies a TaskContract.EditTaskPresenter by resolving an EditTaskInteractor and a
 * UserListInteractor from their providers and handing them to
 * EditTaskScreenModule.provideEditTaskPresenter. create() and the constructor only capture the
 * module and providers. get() pulls the dependencies on demand and goes through the static
 * provideEditTaskPresenter, which rejects a null result.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractor;
import com.lanlavex.fieldpulse.mvp.contract.TaskContract;
import com.lanlavex.fieldpulse.mvp.presenter.task.interactor.EditTaskInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditTaskScreenModule_ProvideEditTaskPresenterFactory implements Factory<TaskContract.EditTaskPresenter> {
  /**
   * Module whose provideEditTaskPresenter method does the actual construction.
   */
  private final EditTaskScreenModule module;

  private final Provider<EditTaskInteractor> interactorProvider;

  private final Provider<UserListInteractor> userListInteractorProvider;

  public EditTaskScreenModule_ProvideEditTaskPresenterFactory(EditTaskScreenModule module, Provider<EditTaskInteractor> interactorProvider, Provider<UserListInteractor> userListInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.userListInteractorProvider = userListInteractorProvider;
  }

  @Override
  public TaskContract.EditTaskPresenter get() {
    return provideEditTaskPresenter(module, interactorProvider.get(), userListInteractorProvider.get());
  }

  public static EditTaskScreenModule_ProvideEditTaskPresenterFactory create(EditTaskScreenModule module, Provider<EditTaskInteractor> interactorProvider, Provider<UserListInteractor> userListInteractorProvider) {
    return new EditTaskScreenModule_ProvideEditTaskPresenterFactory(module, interactorProvider, userListInteractorProvider);
  }

  /**
   * Usable directly with ready instances; a null from the module method makes
   * checkNotNullFromProvides throw NullPointerException.
   */
  public static TaskContract.EditTaskPresenter provideEditTaskPresenter(EditTaskScreenModule instance, EditTaskInteractor editTaskInteractor, UserListInteractor userListInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditTaskPresenter(editTaskInteractor, userListInteractor));
  }
}
