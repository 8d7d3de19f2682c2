/*
 * This injector fills the presenter and company fields of the templates screen. injectMembers asks
 * each provider for a value on every call and hands it to the matching static setter, which writes
 * the field directly. Both are lateinit properties, whose backing fields share the property's
 * visibility, so Java in this package can write them. create builds the injector, and each setter
 * can also be called alone.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.CommunicationTemplateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunicationTemplatesActivity_MembersInjector implements MembersInjector<CommunicationTemplatesActivity> {
  private final Provider<CommunicationTemplateContract.CommunicationTemplatePresenter> communicationTemplatePresenterProvider;

  private final Provider<Company> companyProvider;

  public CommunicationTemplatesActivity_MembersInjector(
      Provider<CommunicationTemplateContract.CommunicationTemplatePresenter> communicationTemplatePresenterProvider,
      Provider<Company> companyProvider) {
    this.communicationTemplatePresenterProvider = communicationTemplatePresenterProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<CommunicationTemplatesActivity> create(
      Provider<CommunicationTemplateContract.CommunicationTemplatePresenter> communicationTemplatePresenterProvider,
      Provider<Company> companyProvider) {
    return new CommunicationTemplatesActivity_MembersInjector(communicationTemplatePresenterProvider, companyProvider);
  }

  @Override
  public void injectMembers(CommunicationTemplatesActivity instance) {
    // The presenter is set first, then company; neither setter reads the other field, so the order
    // has no effect here.
    injectCommunicationTemplatePresenter(instance, communicationTemplatePresenterProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectCommunicationTemplatePresenter(CommunicationTemplatesActivity instance,
      CommunicationTemplateContract.CommunicationTemplatePresenter communicationTemplatePresenter) {
    // After this write, reading the lateinit property no longer throws.
    instance.communicationTemplatePresenter = communicationTemplatePresenter;
  }

  public static void injectCompany(CommunicationTemplatesActivity instance, Company company) {
    instance.company = company;
  }
}
