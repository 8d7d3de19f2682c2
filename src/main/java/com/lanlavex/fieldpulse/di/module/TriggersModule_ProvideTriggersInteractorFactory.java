package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.trigger.TriggerInteractor;
import com.lanlavex.fieldpulse.network.api.TriggerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TriggersModule_ProvideTriggersInteractorFactory implements Factory<TriggerInteractor> {
  private final TriggersModule module;

  private final Provider<TriggerApi> apiProvider;

  public TriggersModule_ProvideTriggersInteractorFactory(TriggersModule module, Provider<TriggerApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TriggerInteractor get() {
    return provideTriggersInteractor(module, apiProvider.get());
  }

  public static TriggersModule_ProvideTriggersInteractorFactory create(TriggersModule module, Provider<TriggerApi> apiProvider) {
    return new TriggersModule_ProvideTriggersInteractorFactory(module, apiProvider);
  }

  public static TriggerInteractor provideTriggersInteractor(TriggersModule instance, TriggerApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideTriggersInteractor(api));
  }
}
