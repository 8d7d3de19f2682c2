/*
 * Fills the injected fields of a CustomFormActivity through Dagger's MembersInjector contract. The
 * component hands four providers to create, and injectMembers asks each provider for a value and
 * writes it into the matching field. Each static inject method sets one field and can be called on
 * its own, so the field assignments live in one place whether a provider or a caller supplies the
 * value.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.FileContract;
import com.lanlavex.fieldpulse.mvp.contract.PdfContract;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.CustomFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * There is one provider per injected field; whether get returns a shared or a fresh object depends
 * on how the component binds it, not on this class.
 */
public final class CustomFormActivity_MembersInjector implements MembersInjector<CustomFormActivity> {
  private final Provider<FileContract.FilePresenter> filePresenterProvider;

  private final Provider<CustomFormPresenter> customFormPresenterProvider;

  private final Provider<PdfContract.GeneratePdfPresenter> pdfPresenterProvider;

  private final Provider<Company> companyProvider;

  public CustomFormActivity_MembersInjector(Provider<FileContract.FilePresenter> filePresenterProvider, Provider<CustomFormPresenter> customFormPresenterProvider, Provider<PdfContract.GeneratePdfPresenter> pdfPresenterProvider, Provider<Company> companyProvider) {
    this.filePresenterProvider = filePresenterProvider;
    this.customFormPresenterProvider = customFormPresenterProvider;
    this.pdfPresenterProvider = pdfPresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<CustomFormActivity> create(Provider<FileContract.FilePresenter> filePresenterProvider, Provider<CustomFormPresenter> customFormPresenterProvider, Provider<PdfContract.GeneratePdfPresenter> pdfPresenterProvider, Provider<Company> companyProvider) {
    return new CustomFormActivity_MembersInjector(filePresenterProvider, customFormPresenterProvider, pdfPresenterProvider, companyProvider);
  }

  /**
   * Runs the four assignments in a fixed order: file presenter, custom form presenter, PDF
   * presenter, then company. A provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(CustomFormActivity instance) {
    injectFilePresenter(instance, filePresenterProvider.get());
    injectCustomFormPresenter(instance, customFormPresenterProvider.get());
    injectPdfPresenter(instance, pdfPresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Writes straight to the activity's field, so that field can't be private.
   */
  public static void injectFilePresenter(CustomFormActivity instance, FileContract.FilePresenter filePresenter) {
    instance.filePresenter = filePresenter;
  }

  public static void injectCustomFormPresenter(CustomFormActivity instance, CustomFormPresenter customFormPresenter) {
    instance.customFormPresenter = customFormPresenter;
  }

  public static void injectPdfPresenter(CustomFormActivity instance, PdfContract.GeneratePdfPresenter pdfPresenter) {
    instance.pdfPresenter = pdfPresenter;
  }

  public static void injectCompany(CustomFormActivity instance, Company company) {
    instance.company = company;
  }
}
