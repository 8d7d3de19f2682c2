/*
 * Sets the custom form presenter and the company on a CustomFormPdfPreviewActivity. create wraps
 * the two providers, and each injectMembers call takes one value from each provider and assigns it
 * through the static setters.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFormPdfPreviewActivity_MembersInjector implements MembersInjector<CustomFormPdfPreviewActivity> {
  private final Provider<CustomFormPresenter> customFormPresenterProvider;

  private final Provider<Company> companyProvider;

  public CustomFormPdfPreviewActivity_MembersInjector(Provider<CustomFormPresenter> customFormPresenterProvider, Provider<Company> companyProvider) {
    this.customFormPresenterProvider = customFormPresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<CustomFormPdfPreviewActivity> create(Provider<CustomFormPresenter> customFormPresenterProvider, Provider<Company> companyProvider) {
    return new CustomFormPdfPreviewActivity_MembersInjector(customFormPresenterProvider, companyProvider);
  }

  /**
   * The presenter is assigned before the company, and every call asks the providers again rather
   * than keeping earlier values.
   */
  @Override
  public void injectMembers(CustomFormPdfPreviewActivity instance) {
    injectCustomFormPresenter(instance, customFormPresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * This is a direct field write, so the activity's field must be visible to this package.
   */
  public static void injectCustomFormPresenter(CustomFormPdfPreviewActivity instance, CustomFormPresenter customFormPresenter) {
    instance.customFormPresenter = customFormPresenter;
  }

  public static void injectCompany(CustomFormPdfPreviewActivity instance, Company company) {
    instance.company = company;
  }
}
