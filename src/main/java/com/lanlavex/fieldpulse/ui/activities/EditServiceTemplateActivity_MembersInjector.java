/*
 * Sets the presenter field of an EditServiceTemplateActivity from a single provider. injectMembers
 * takes one presenter from the provider and hands it to the static injectPresenter, which assigns
 * the field directly; that setter can also be called alone with a presenter the caller supplies.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditServiceTemplateActivity_MembersInjector implements MembersInjector<EditServiceTemplateActivity> {
  private final Provider<ServiceTemplateContract.ServiceTemplatePresenter> presenterProvider;

  public EditServiceTemplateActivity_MembersInjector(Provider<ServiceTemplateContract.ServiceTemplatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditServiceTemplateActivity> create(Provider<ServiceTemplateContract.ServiceTemplatePresenter> presenterProvider) {
    return new EditServiceTemplateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditServiceTemplateActivity instance) {
    // The provider is asked for a value on each call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditServiceTemplateActivity instance, ServiceTemplateContract.ServiceTemplatePresenter presenter) {
    instance.presenter = presenter;
  }
}
