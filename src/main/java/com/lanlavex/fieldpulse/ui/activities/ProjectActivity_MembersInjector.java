/*
 * Fills three fields of ProjectActivity under Dagger's MembersInjector contract: the comment
 * presenter, the project presenter and a Company. Each comes from its own Provider, and
 * injectMembers asks each provider exactly once per call, in that order, before handing the value
 * to the matching static setter. The setters write the fields directly, so the fields must stay
 * visible to this package. Company is supplied like the presenters, so an instance gets whatever
 * that provider returns at the moment of injection.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.CommentContract;
import com.lanlavex.fieldpulse.mvp.contract.ProjectContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectActivity_MembersInjector implements MembersInjector<ProjectActivity> {
  private final Provider<CommentContract.CommentPresenter> commentPresenterProvider;

  private final Provider<ProjectContract.ProjectPresenter> projectPresenterProvider;

  /**
   * Gives the Company value, asked for once on each injectMembers call.
   */
  private final Provider<Company> companyProvider;

  public ProjectActivity_MembersInjector(Provider<CommentContract.CommentPresenter> commentPresenterProvider, Provider<ProjectContract.ProjectPresenter> projectPresenterProvider, Provider<Company> companyProvider) {
    this.commentPresenterProvider = commentPresenterProvider;
    this.projectPresenterProvider = projectPresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<ProjectActivity> create(Provider<CommentContract.CommentPresenter> commentPresenterProvider, Provider<ProjectContract.ProjectPresenter> projectPresenterProvider, Provider<Company> companyProvider) {
    return new ProjectActivity_MembersInjector(commentPresenterProvider, projectPresenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(ProjectActivity instance) {
    injectCommentPresenter(instance, commentPresenterProvider.get());
    injectProjectPresenter(instance, projectPresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectCommentPresenter(ProjectActivity instance, CommentContract.CommentPresenter commentPresenter) {
    instance.commentPresenter = commentPresenter;
  }

  public static void injectProjectPresenter(ProjectActivity instance, ProjectContract.ProjectPresenter projectPresenter) {
    instance.projectPresenter = projectPresenter;
  }

  public static void injectCompany(ProjectActivity instance, Company company) {
    instance.company = company;
  }
}
