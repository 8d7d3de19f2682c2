/*
 * Fills the single presenter field of a TaskListFragmentRefactored under Dagger's MembersInjector
 * contract: each injectMembers call asks the held provider for a TaskListPresenter and writes it
 * through the static injectPresenter, which a component may also call directly.
 */
package com.lanlavex.fieldpulse.ui.fragments.task;

import com.lanlavex.fieldpulse.mvp.presenter.task.TaskListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListFragmentRefactored_MembersInjector implements MembersInjector<TaskListFragmentRefactored> {
  private final Provider<TaskListPresenter> presenterProvider;

  public TaskListFragmentRefactored_MembersInjector(Provider<TaskListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskListFragmentRefactored> create(Provider<TaskListPresenter> presenterProvider) {
    return new TaskListFragmentRefactored_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskListFragmentRefactored instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TaskListFragmentRefactored instance, TaskListPresenter presenter) {
    instance.presenter = presenter;
  }
}
