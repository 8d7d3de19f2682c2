/*
 * Backs the custom form template interactor binding. It keeps only the module, because the module
 * method takes no arguments.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.template.CustomFormTemplateInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreCustomFormModule_ProvideCustomFormTemplateInteractorFactory implements Factory<CustomFormTemplateInteractor> {
  private final CoreCustomFormModule module;

  public CoreCustomFormModule_ProvideCustomFormTemplateInteractorFactory(CoreCustomFormModule module) {
    this.module = module;
  }

  /**
   * Returns a new CustomFormTemplateInteractorImpl on every call, since the module constructs one
   * each time.
   */
  @Override
  public CustomFormTemplateInteractor get() {
    return provideCustomFormTemplateInteractor(module);
  }

  public static CoreCustomFormModule_ProvideCustomFormTemplateInteractorFactory create(CoreCustomFormModule module) {
    return new CoreCustomFormModule_ProvideCustomFormTemplateInteractorFactory(module);
  }

  /**
   * A null from the module throws instead of being returned.
   */
  public static CustomFormTemplateInteractor provideCustomFormTemplateInteractor(CoreCustomFormModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomFormTemplateInteractor());
  }
}
