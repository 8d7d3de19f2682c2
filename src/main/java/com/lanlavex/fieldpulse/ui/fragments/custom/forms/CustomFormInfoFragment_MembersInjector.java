/*
 * Sets three fields of an existing CustomFormInfoFragment: the company, a custom form presenter in
 * mCustomFormPresenter, and an updates presenter in mUpdatesPresenter. injectMembers calls each
 * provider's get once, in that order, and writes the result through the matching static method.
 * The constructor only keeps the providers, so nothing is resolved until injection.
 */
package com.lanlavex.fieldpulse.ui.fragments.custom.forms;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFormInfoFragment_MembersInjector implements MembersInjector<CustomFormInfoFragment> {
  private final Provider<Company> companyProvider;

  private final Provider<CustomFormPresenter> mCustomFormPresenterProvider;

  private final Provider<UpdatesPresenter> mUpdatesPresenterProvider;

  public CustomFormInfoFragment_MembersInjector(Provider<Company> companyProvider, Provider<CustomFormPresenter> mCustomFormPresenterProvider, Provider<UpdatesPresenter> mUpdatesPresenterProvider) {
    this.companyProvider = companyProvider;
    this.mCustomFormPresenterProvider = mCustomFormPresenterProvider;
    this.mUpdatesPresenterProvider = mUpdatesPresenterProvider;
  }

  public static MembersInjector<CustomFormInfoFragment> create(Provider<Company> companyProvider, Provider<CustomFormPresenter> mCustomFormPresenterProvider, Provider<UpdatesPresenter> mUpdatesPresenterProvider) {
    return new CustomFormInfoFragment_MembersInjector(companyProvider, mCustomFormPresenterProvider, mUpdatesPresenterProvider);
  }

  @Override
  public void injectMembers(CustomFormInfoFragment instance) {
    // If a later provider throws, the fields already written stay set and the remaining ones are
    // left as they were.
    injectCompany(instance, companyProvider.get());
    injectMCustomFormPresenter(instance, mCustomFormPresenterProvider.get());
    injectMUpdatesPresenter(instance, mUpdatesPresenterProvider.get());
  }

  public static void injectCompany(CustomFormInfoFragment instance, Company company) {
    instance.company = company;
  }

  /**
   * Plain field write, usable without an injector to set just this presenter.
   */
  public static void injectMCustomFormPresenter(CustomFormInfoFragment instance, CustomFormPresenter mCustomFormPresenter) {
    instance.mCustomFormPresenter = mCustomFormPresenter;
  }

  public static void injectMUpdatesPresenter(CustomFormInfoFragment instance, UpdatesPresenter mUpdatesPresenter) {
    instance.mUpdatesPresenter = mUpdatesPresenter;
  }
}
