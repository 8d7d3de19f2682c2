/*
 * Supplies the list presenter to a CustomFormTemplateListActivity: injectMembers fetches it from
 * the single provider and stores it with the static injectPresenter.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template.CustomFormTemplateListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomFormTemplateListActivity_MembersInjector implements MembersInjector<CustomFormTemplateListActivity> {
  private final Provider<CustomFormTemplateListPresenter> presenterProvider;

  public CustomFormTemplateListActivity_MembersInjector(Provider<CustomFormTemplateListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomFormTemplateListActivity> create(Provider<CustomFormTemplateListPresenter> presenterProvider) {
    return new CustomFormTemplateListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomFormTemplateListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, and calling it again replaces any presenter already set.
   */
  public static void injectPresenter(CustomFormTemplateListActivity instance, CustomFormTemplateListPresenter presenter) {
    instance.presenter = presenter;
  }
}
