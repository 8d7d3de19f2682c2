/*
 * Produces a SubscriptionService by resolving a SubscriptionApi from its Provider and passing it
 * to SubscriptionModule.provideSubscriptionService, rejecting a null result. Its output type is
 * what SubscriptionScreenModule_ProvideSubscriptionPresenterFactory takes as input.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionService;
import com.lanlavex.fieldpulse.network.api.SubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_ProvideSubscriptionServiceFactory implements Factory<SubscriptionService> {
    private final SubscriptionModule module;

    private final Provider<SubscriptionApi> apiProvider;

    public SubscriptionModule_ProvideSubscriptionServiceFactory(SubscriptionModule module, Provider<SubscriptionApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public SubscriptionService get() {
        // API lookup and service construction repeat on every call; nothing is cached here.
        return provideSubscriptionService(module, apiProvider.get());
    }

    public static SubscriptionModule_ProvideSubscriptionServiceFactory create(SubscriptionModule module, Provider<SubscriptionApi> apiProvider) {
        return new SubscriptionModule_ProvideSubscriptionServiceFactory(module, apiProvider);
    }

    public static SubscriptionService provideSubscriptionService(SubscriptionModule instance, SubscriptionApi api) {
        // Throws NullPointerException rather than returning null from the module.
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionService(api));
    }
}
