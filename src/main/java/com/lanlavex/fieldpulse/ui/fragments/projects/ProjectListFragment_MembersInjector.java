/*
 * Sets a ProjectListFragment's mPresenter field from a single provider. injectMembers fetches one
 * presenter per call, and injectMPresenter writes it straight into the field, so that field must
 * stay visible to this package.
 */
package com.lanlavex.fieldpulse.ui.fragments.projects;

import com.lanlavex.fieldpulse.mvp.contract.ProjectListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectListFragment_MembersInjector implements MembersInjector<ProjectListFragment> {
  private final Provider<ProjectListContract.ProjectListPresenter> mPresenterProvider;

  public ProjectListFragment_MembersInjector(Provider<ProjectListContract.ProjectListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProjectListFragment> create(Provider<ProjectListContract.ProjectListPresenter> mPresenterProvider) {
    return new ProjectListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectListFragment instance) {
    // Each injection calls get() again; whether that gives a new presenter or a shared one depends
    // on how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProjectListFragment instance, ProjectListContract.ProjectListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
