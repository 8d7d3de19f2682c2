/*
 * Dagger fills the activity's presenter field through this injector. injectMembers asks the
 * provider for a value on each call and passes it to the static injectPresenter, which writes the
 * field directly, so the field has to be visible to this package. create builds the injector from
 * the provider, and injectPresenter can also be called alone.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.presenter.invoice.settings.AdvancedInvoiceSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvancedInvoiceSettingsActivity_MembersInjector implements MembersInjector<AdvancedInvoiceSettingsActivity> {
  private final Provider<AdvancedInvoiceSettingsPresenter> presenterProvider;

  public AdvancedInvoiceSettingsActivity_MembersInjector(Provider<AdvancedInvoiceSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvancedInvoiceSettingsActivity> create(Provider<AdvancedInvoiceSettingsPresenter> presenterProvider) {
    return new AdvancedInvoiceSettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdvancedInvoiceSettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AdvancedInvoiceSettingsActivity instance, AdvancedInvoiceSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
