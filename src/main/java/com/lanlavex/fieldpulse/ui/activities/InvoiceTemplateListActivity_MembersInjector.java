/*
 * Sets the template-list presenter on an InvoiceTemplateListActivity. The Provider is kept from
 * construction and read once with get() on each injectMembers call. The value is then written
 * straight into the activity's field.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.InvoiceTemplateListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceTemplateListActivity_MembersInjector implements MembersInjector<InvoiceTemplateListActivity> {
  private final Provider<InvoiceTemplateListContract.InvoiceTemplateListPresenter> presenterProvider;

  public InvoiceTemplateListActivity_MembersInjector(Provider<InvoiceTemplateListContract.InvoiceTemplateListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceTemplateListActivity> create(Provider<InvoiceTemplateListContract.InvoiceTemplateListPresenter> presenterProvider) {
    return new InvoiceTemplateListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceTemplateListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvoiceTemplateListActivity instance, InvoiceTemplateListContract.InvoiceTemplateListPresenter presenter) {
    // presenter is a lateinit property in the activity, so its backing field is visible to Java
    // and can be assigned here directly.
    instance.presenter = presenter;
  }
}
