/*
 * Backs the template interactor binding. It holds the module and providers for both template APIs,
 * and each get() resolves them and passes them to the module, standard API first and custom API
 * second.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.template.communication.interactor.CommunicationTemplateInteractor;
import com.lanlavex.fieldpulse.network.api.CommunicationTemplateApi;
import com.lanlavex.fieldpulse.network.api.CustomCommunicationTemplateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunicationModule_ProvideInteractorFactory implements Factory<CommunicationTemplateInteractor> {
  private final CommunicationModule module;

  private final Provider<CommunicationTemplateApi> apiProvider;

  /**
   * Kept apart from apiProvider because the module takes the two APIs as separate parameters of
   * different types.
   */
  private final Provider<CustomCommunicationTemplateApi> customApiProvider;

  public CommunicationModule_ProvideInteractorFactory(CommunicationModule module, Provider<CommunicationTemplateApi> apiProvider, Provider<CustomCommunicationTemplateApi> customApiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.customApiProvider = customApiProvider;
  }

  /**
   * Resolves both APIs and builds a new interactor on every call. ActivityScope reuse is not
   * applied inside this class.
   */
  @Override
  public CommunicationTemplateInteractor get() {
    return provideInteractor(module, apiProvider.get(), customApiProvider.get());
  }

  public static CommunicationModule_ProvideInteractorFactory create(CommunicationModule module, Provider<CommunicationTemplateApi> apiProvider, Provider<CustomCommunicationTemplateApi> customApiProvider) {
    return new CommunicationModule_ProvideInteractorFactory(module, apiProvider, customApiProvider);
  }

  /**
   * Direct static route to the module method. A null result throws instead of being injected.
   */
  public static CommunicationTemplateInteractor provideInteractor(CommunicationModule instance, CommunicationTemplateApi api, CustomCommunicationTemplateApi customApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(api, customApi));
  }
}
