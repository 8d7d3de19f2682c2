/*
 * Creates the template list presenter for its screen module. get() takes a
 * CustomFormTemplateInteractor from the provider each time and hands it to the static helper,
 * which calls the module and throws NullPointerException on a null return. The factory stores only
 * the module and the provider, never a presenter, so each get() runs the module method again.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template.CustomFormTemplateInteractor;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.template.CustomFormTemplateListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFormTemplateListScreenModule_ProvideCustomFormTemplateListPresenterFactory implements Factory<CustomFormTemplateListPresenter> {
  private final CustomFormTemplateListScreenModule module;

  /**
   * The interactor is resolved inside get() rather than at construction, so building the factory
   * does not require the interactor yet.
   */
  private final Provider<CustomFormTemplateInteractor> customFormTemplateInteractorProvider;

  public CustomFormTemplateListScreenModule_ProvideCustomFormTemplateListPresenterFactory(CustomFormTemplateListScreenModule module, Provider<CustomFormTemplateInteractor> customFormTemplateInteractorProvider) {
    this.module = module;
    this.customFormTemplateInteractorProvider = customFormTemplateInteractorProvider;
  }

  @Override
  public CustomFormTemplateListPresenter get() {
    return provideCustomFormTemplateListPresenter(module, customFormTemplateInteractorProvider.get());
  }

  public static CustomFormTemplateListScreenModule_ProvideCustomFormTemplateListPresenterFactory create(CustomFormTemplateListScreenModule module, Provider<CustomFormTemplateInteractor> customFormTemplateInteractorProvider) {
    // This is the same as calling the constructor, exposed as a static entry point.
    return new CustomFormTemplateListScreenModule_ProvideCustomFormTemplateListPresenterFactory(module, customFormTemplateInteractorProvider);
  }

  public static CustomFormTemplateListPresenter provideCustomFormTemplateListPresenter(CustomFormTemplateListScreenModule instance, CustomFormTemplateInteractor customFormTemplateInteractor) {
    // The module returns a newly constructed implementation, so this check passes for the shown
    // module.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomFormTemplateListPresenter(customFormTemplateInteractor));
  }
}
