/*
 * Fills GeneralSettingsActivity's presenter field from a Dagger provider. injectMembers takes a
 * value from the provider each time it runs and hands it to injectPresenter, which only assigns
 * the field. The activity reads that field right after its component's inject call in onCreate, so
 * the assignment has to come first.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.contract.GeneralSettingsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingsActivity_MembersInjector implements MembersInjector<GeneralSettingsActivity> {
  private final Provider<GeneralSettingsContract.GeneralSettingsPresenter> presenterProvider;

  public GeneralSettingsActivity_MembersInjector(Provider<GeneralSettingsContract.GeneralSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GeneralSettingsActivity> create(Provider<GeneralSettingsContract.GeneralSettingsPresenter> presenterProvider) {
    return new GeneralSettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GeneralSettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GeneralSettingsActivity instance, GeneralSettingsContract.GeneralSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
