/*
 * Fills four fields of an existing InvoiceInfoFragment from Dagger providers: the invoice info
 * presenter, the company, the permission manager, and an updates presenter held in
 * mActivityPresenter. The constructor only stores the providers. Nothing is fetched until
 * injectMembers runs, which calls each provider's get once per call and passes the result to the
 * matching static inject method. Those static methods write the field directly, so every target
 * field must be reachable from this package, and each can also be called alone to set one field.
 */
package com.lanlavex.fieldpulse.ui.fragments;

import com.lanlavex.fieldpulse.core.util.PermissionManager;
import com.lanlavex.fieldpulse.model.Company;
import com.lanlavex.fieldpulse.mvp.contract.InvoiceContract;
import com.lanlavex.fieldpulse.mvp.presenter.updates.UpdatesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceInfoFragment_MembersInjector implements MembersInjector<InvoiceInfoFragment> {
  private final Provider<InvoiceContract.InvoiceInfoPresenter> presenterProvider;

  private final Provider<Company> companyProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UpdatesPresenter> mActivityPresenterProvider;

  /**
   * Keeps the providers without calling them, so building the injector resolves no dependency.
   */
  public InvoiceInfoFragment_MembersInjector(Provider<InvoiceContract.InvoiceInfoPresenter> presenterProvider, Provider<Company> companyProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UpdatesPresenter> mActivityPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.companyProvider = companyProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.mActivityPresenterProvider = mActivityPresenterProvider;
  }

  public static MembersInjector<InvoiceInfoFragment> create(Provider<InvoiceContract.InvoiceInfoPresenter> presenterProvider, Provider<Company> companyProvider, Provider<PermissionManager> permissionManagerProvider, Provider<UpdatesPresenter> mActivityPresenterProvider) {
    return new InvoiceInfoFragment_MembersInjector(presenterProvider, companyProvider, permissionManagerProvider, mActivityPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceInfoFragment instance) {
    // Fields are set in this fixed order; if a provider throws, the fields before it stay set and
    // the rest keep their old values.
    injectPresenter(instance, presenterProvider.get());
    injectCompany(instance, companyProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectMActivityPresenter(instance, mActivityPresenterProvider.get());
  }

  public static void injectPresenter(InvoiceInfoFragment instance, InvoiceContract.InvoiceInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompany(InvoiceInfoFragment instance, Company company) {
    instance.company = company;
  }

  public static void injectPermissionManager(InvoiceInfoFragment instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectMActivityPresenter(InvoiceInfoFragment instance, UpdatesPresenter mActivityPresenter) {
    instance.mActivityPresenter = mActivityPresenter;
  }
}
