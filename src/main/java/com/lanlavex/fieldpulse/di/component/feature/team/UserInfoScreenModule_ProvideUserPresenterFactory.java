/*
 * Turns UserInfoScreenModule.provideUserPresenter into a Provider. It keeps the module and an
 * interactor provider, and each get() pulls an interactor and asks the module for a presenter.
 */
package com.lanlavex.fieldpulse.di.component.feature.team;

import com.lanlavex.fieldpulse.core.mvp.contract.UserContract;
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoScreenModule_ProvideUserPresenterFactory implements Factory<UserContract.UserPresenter> {
    private final UserInfoScreenModule module;

    private final Provider<UserInteractor> interactorProvider;

    public UserInfoScreenModule_ProvideUserPresenterFactory(UserInfoScreenModule module,
                                                            Provider<UserInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Nothing is cached here and every call builds a new presenter, so any ScreenScope reuse must
     * come from the component that wraps this factory.
     */
    @Override
    public UserContract.UserPresenter get() {
        return provideUserPresenter(module, interactorProvider.get());
    }

    public static UserInfoScreenModule_ProvideUserPresenterFactory create(UserInfoScreenModule module,
                                                                          Provider<UserInteractor> interactorProvider) {
        return new UserInfoScreenModule_ProvideUserPresenterFactory(module, interactorProvider);
    }

    /**
     * Static entry point that can be called without a factory instance. A null returned by the
     * module throws here instead of being handed to the fragment.
     */
    public static UserContract.UserPresenter provideUserPresenter(UserInfoScreenModule instance,
                                                                  UserInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserPresenter(interactor));
    }
}
