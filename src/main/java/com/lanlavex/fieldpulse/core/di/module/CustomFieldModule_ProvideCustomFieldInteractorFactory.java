/*
 * Supplies a CustomFieldsInteractor by passing a CustomFieldApi from its provider into
 * CustomFieldModule.provideCustomFieldInteractor. It calls into a CustomFieldModule instance
 * rather than AppModule, and get() and the static method share the same null check.
 */
package com.lanlavex.fieldpulse.core.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.custom.fields.interactor.CustomFieldsInteractor;
import com.lanlavex.fieldpulse.network.api.CustomFieldApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomFieldModule_ProvideCustomFieldInteractorFactory implements Factory<CustomFieldsInteractor> {
  private final CustomFieldModule module;

  private final Provider<CustomFieldApi> apiProvider;

  public CustomFieldModule_ProvideCustomFieldInteractorFactory(
      CustomFieldModule module, Provider<CustomFieldApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CustomFieldsInteractor get() {
    // The API is resolved on every call and each call reaches the module; no interactor is cached
    // here.
    return provideCustomFieldInteractor(module, apiProvider.get());
  }

  public static CustomFieldModule_ProvideCustomFieldInteractorFactory create(
      CustomFieldModule module, Provider<CustomFieldApi> apiProvider) {
    return new CustomFieldModule_ProvideCustomFieldInteractorFactory(module, apiProvider);
  }

  public static CustomFieldsInteractor provideCustomFieldInteractor(
      CustomFieldModule instance, CustomFieldApi api) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomFieldInteractor(api));
  }
}
