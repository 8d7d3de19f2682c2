/*
 * Sets the presenter field of a ServiceTemplateListActivity for Dagger. injectMembers takes one
 * value from the stored Provider and passes it to injectPresenter. That setter assigns the field
 * directly and can also be called alone with a ready presenter.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.ServiceTemplateListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTemplateListActivity_MembersInjector implements MembersInjector<ServiceTemplateListActivity> {
  private final Provider<ServiceTemplateListContract.ServiceTemplateListPresenter> presenterProvider;

  public ServiceTemplateListActivity_MembersInjector(Provider<ServiceTemplateListContract.ServiceTemplateListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceTemplateListActivity> create(Provider<ServiceTemplateListContract.ServiceTemplateListPresenter> presenterProvider) {
    return new ServiceTemplateListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceTemplateListActivity instance) {
    // The activity calls attach on this presenter right after injection, so the field must be
    // filled before onCreate goes on.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ServiceTemplateListActivity instance, ServiceTemplateListContract.ServiceTemplateListPresenter presenter) {
    instance.presenter = presenter;
  }
}
