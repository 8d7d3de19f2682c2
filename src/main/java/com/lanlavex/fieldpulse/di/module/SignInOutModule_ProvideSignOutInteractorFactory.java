/*
 * Builds a SignOutInteractor from a LogoutApi: get() resolves the API through its Provider,
 * SignInOutModule.provideSignOutInteractor turns it into the interactor, and the result must be
 * non-null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.presenter.login.SignOutInteractor;
import com.lanlavex.fieldpulse.network.api.LogoutApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInOutModule_ProvideSignOutInteractorFactory
        implements Factory<SignOutInteractor> {
    private final SignInOutModule module;

    /**
     * Provider of the LogoutApi; the API is looked up only when get() is called.
     */
    private final Provider<LogoutApi> apiProvider;

    public SignInOutModule_ProvideSignOutInteractorFactory(
            SignInOutModule module,
            Provider<LogoutApi> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    @Override
    public SignOutInteractor get() {
        return provideSignOutInteractor(module, apiProvider.get());
    }

    public static SignInOutModule_ProvideSignOutInteractorFactory create(SignInOutModule module, Provider<LogoutApi> apiProvider) {
        // Creation resolves nothing; only the two references are stored.
        return new SignInOutModule_ProvideSignOutInteractorFactory(module, apiProvider);
    }

    public static SignOutInteractor provideSignOutInteractor(SignInOutModule instance, LogoutApi api) {
        // Throws NullPointerException if the module hands back null.
        return Preconditions.checkNotNullFromProvides(instance.provideSignOutInteractor(api));
    }
}
