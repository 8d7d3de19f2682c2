/*
 * Backs the custom form interactor binding. It stores the module and providers for the user, the
 * form API and connectivity, and each get() resolves all three and passes them to the module in
 * that order.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.util.ConnectivityManager;
import com.lanlavex.fieldpulse.model.User;
import com.lanlavex.fieldpulse.mvp.presenter.custom.forms.interactor.CustomFormInteractor;
import com.lanlavex.fieldpulse.network.api.CustomFormApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreCustomFormModule_ProvideCustomFormInteractorFactory implements Factory<CustomFormInteractor> {
  private final CoreCustomFormModule module;

  private final Provider<User> userProvider;

  private final Provider<CustomFormApi> apiProvider;

  /**
   * Like the other providers, it stays unresolved until get(), so creating the factory does not
   * require these objects to exist yet.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public CoreCustomFormModule_ProvideCustomFormInteractorFactory(CoreCustomFormModule module, Provider<User> userProvider, Provider<CustomFormApi> apiProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.apiProvider = apiProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  /**
   * Builds a new interactor on each call, so any ActivityScope caching lives outside this class.
   */
  @Override
  public CustomFormInteractor get() {
    return provideCustomFormInteractor(module, userProvider.get(), apiProvider.get(), connectivityManagerProvider.get());
  }

  public static CoreCustomFormModule_ProvideCustomFormInteractorFactory create(CoreCustomFormModule module, Provider<User> userProvider, Provider<CustomFormApi> apiProvider, Provider<ConnectivityManager> connectivityManagerProvider) {
    return new CoreCustomFormModule_ProvideCustomFormInteractorFactory(module, userProvider, apiProvider, connectivityManagerProvider);
  }

  /**
   * Static route for arguments that are already resolved. A null from the module throws.
   */
  public static CustomFormInteractor provideCustomFormInteractor(CoreCustomFormModule instance, User user, CustomFormApi api, ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomFormInteractor(user, api, connectivityManager));
  }
}
