/*
 * Sets the commentPresenter field of a TaskActivity for Dagger. injectMembers takes one value from
 * the stored Provider and passes it to injectCommentPresenter. That setter assigns the field
 * directly and can also be used alone.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.CommentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskActivity_MembersInjector implements MembersInjector<TaskActivity> {
  private final Provider<CommentContract.CommentPresenter> commentPresenterProvider;

  public TaskActivity_MembersInjector(Provider<CommentContract.CommentPresenter> commentPresenterProvider) {
    this.commentPresenterProvider = commentPresenterProvider;
  }

  public static MembersInjector<TaskActivity> create(
      Provider<CommentContract.CommentPresenter> commentPresenterProvider) {
    return new TaskActivity_MembersInjector(commentPresenterProvider);
  }

  @Override
  public void injectMembers(TaskActivity instance) {
    // TaskActivity attaches to this presenter right after injection, so the field must be set
    // before onCreate continues.
    injectCommentPresenter(instance, commentPresenterProvider.get());
  }

  public static void injectCommentPresenter(TaskActivity instance,
      CommentContract.CommentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }
}
