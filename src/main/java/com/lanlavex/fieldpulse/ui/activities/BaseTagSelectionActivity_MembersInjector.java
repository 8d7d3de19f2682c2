/*
 * Nothing here depends on T: the field is a plain TagsPresenter, so one provider fills the screen
 * whatever tag type it picks. injectMembers asks the provider on each call and passes the value to
 * the static injectPresenter, which writes the field directly. create only fixes T for the caller.
 */
package com.lanlavex.fieldpulse.ui.activities;

import com.lanlavex.fieldpulse.core.mvp.presenter.tags.TagsPresenter;
import com.lanlavex.fieldpulse.model.Tag;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the tags presenter of the tag selection screens.
 */
public final class BaseTagSelectionActivity_MembersInjector<T extends Tag> implements MembersInjector<BaseTagSelectionActivity<T>> {
  private final Provider<TagsPresenter> presenterProvider;

  public BaseTagSelectionActivity_MembersInjector(
      Provider<TagsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends Tag> MembersInjector<BaseTagSelectionActivity<T>> create(
      Provider<TagsPresenter> presenterProvider) {
    return new BaseTagSelectionActivity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseTagSelectionActivity<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <T extends Tag> void injectPresenter(BaseTagSelectionActivity<T> instance, TagsPresenter presenter) {
    instance.presenter = presenter;
  }
}
