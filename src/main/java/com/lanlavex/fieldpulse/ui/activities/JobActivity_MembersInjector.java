/*
 * Sets the comment and job presenters on a JobActivity. Both Providers are kept from construction.
 * Each injectMembers call reads them once with get(), comment presenter first, and writes the
 * values straight into the activity's fields. It does this through the static inject methods,
 * which can also set either field alone.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.contract.JobContract;
import com.lanlavex.fieldpulse.mvp.contract.CommentContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobActivity_MembersInjector implements MembersInjector<JobActivity> {
  private final Provider<CommentContract.CommentPresenter> commentPresenterProvider;

  private final Provider<JobContract.JobPresenter> jobPresenterProvider;

  public JobActivity_MembersInjector(Provider<CommentContract.CommentPresenter> commentPresenterProvider,
      Provider<JobContract.JobPresenter> jobPresenterProvider) {
    // The two Provider types differ, so swapping the constructor's positional arguments fails to
    // compile.
    this.commentPresenterProvider = commentPresenterProvider;
    this.jobPresenterProvider = jobPresenterProvider;
  }

  public static MembersInjector<JobActivity> create(
      Provider<CommentContract.CommentPresenter> commentPresenterProvider,
      Provider<JobContract.JobPresenter> jobPresenterProvider) {
    return new JobActivity_MembersInjector(commentPresenterProvider, jobPresenterProvider);
  }

  @Override
  public void injectMembers(JobActivity instance) {
    // If the comment presenter's Provider throws, the job presenter is not set.
    injectCommentPresenter(instance, commentPresenterProvider.get());
    injectJobPresenter(instance, jobPresenterProvider.get());
  }

  public static void injectCommentPresenter(JobActivity instance,
      CommentContract.CommentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }

  public static void injectJobPresenter(JobActivity instance, JobContract.JobPresenter jobPresenter) {
    instance.jobPresenter = jobPresenter;
  }
}
