/*
 * Creates SubscriptionContract.SubscriptionPresenter from a SubscriptionService, which
 * SubscriptionModule_ProvideSubscriptionServiceFactory can supply; get() resolves the service and
 * calls SubscriptionScreenModule.provideSubscriptionPresenter with it.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.SubscriptionContract;
import com.lanlavex.fieldpulse.mvp.presenter.subscription.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionScreenModule_ProvideSubscriptionPresenterFactory implements Factory<SubscriptionContract.SubscriptionPresenter> {

    private final SubscriptionScreenModule module;

    /**
     * Read on each get(), so a presenter receives whatever service instance the provider gives at
     * that moment.
     */
    private final Provider<SubscriptionService> serviceProvider;

    public SubscriptionScreenModule_ProvideSubscriptionPresenterFactory(SubscriptionScreenModule module, Provider<SubscriptionService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public SubscriptionContract.SubscriptionPresenter get() {
        return provideSubscriptionPresenter(module, serviceProvider.get());
    }

    public static SubscriptionScreenModule_ProvideSubscriptionPresenterFactory create(SubscriptionScreenModule module, Provider<SubscriptionService> serviceProvider) {
        // Stores the module and the provider; the service is not requested yet.
        return new SubscriptionScreenModule_ProvideSubscriptionPresenterFactory(module, serviceProvider);
    }

    public static SubscriptionContract.SubscriptionPresenter provideSubscriptionPresenter(SubscriptionScreenModule instance, SubscriptionService service) {
        // Returns a non-null presenter or throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPresenter(service));
    }
}
