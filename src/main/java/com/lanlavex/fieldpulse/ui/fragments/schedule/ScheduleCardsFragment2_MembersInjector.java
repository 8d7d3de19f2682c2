/*
 * Fills a ScheduleCardsFragment2's company and mTagsPresenter fields. injectMembers asks each
 * provider once per call, in that order, and passes the values to static setters that write the
 * fields directly, so both fields must stay visible to this package.
 */
package com.lanlavex.fieldpulse.ui.fragments.schedule;

import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter;
import com.lanlavex.fieldpulse.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleCardsFragment2_MembersInjector implements MembersInjector<ScheduleCardsFragment2> {
  private final Provider<Company> companyProvider;

  private final Provider<TagsPresenter> mTagsPresenterProvider;

  public ScheduleCardsFragment2_MembersInjector(Provider<Company> companyProvider,
      Provider<TagsPresenter> mTagsPresenterProvider) {
    this.companyProvider = companyProvider;
    this.mTagsPresenterProvider = mTagsPresenterProvider;
  }

  public static MembersInjector<ScheduleCardsFragment2> create(Provider<Company> companyProvider,
      Provider<TagsPresenter> mTagsPresenterProvider) {
    return new ScheduleCardsFragment2_MembersInjector(companyProvider, mTagsPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleCardsFragment2 instance) {
    // If the company provider throws, mTagsPresenter is left unset because the second line never
    // runs.
    injectCompany(instance, companyProvider.get());
    injectMTagsPresenter(instance, mTagsPresenterProvider.get());
  }

  /**
   * Each setter can also be called alone with a value already in hand, leaving the other field as
   * it was.
   */
  public static void injectCompany(ScheduleCardsFragment2 instance, Company company) {
    instance.company = company;
  }

  public static void injectMTagsPresenter(ScheduleCardsFragment2 instance, TagsPresenter mTagsPresenter) {
    instance.mTagsPresenter = mTagsPresenter;
  }
}
