/*
 * Supplies a LaunchPresenter on demand by pulling a LaunchInteractor and a LoginService from their
 * providers and handing both to LaunchScreenModule.provideLaunchScreenPresenter. The module and
 * providers are fixed at construction, and get() resolves the dependencies anew on every call. The
 * static provideLaunchScreenPresenter lets callers that already hold both dependencies skip the
 * providers.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor.LoginService;
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract.LaunchPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.launch.interactor.LaunchInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchScreenModule_ProvideLaunchScreenPresenterFactory implements Factory<LaunchPresenter> {
  private final LaunchScreenModule module;

  private final Provider<LaunchInteractor> launchInteractorProvider;

  private final Provider<LoginService> loginServiceProvider;

  public LaunchScreenModule_ProvideLaunchScreenPresenterFactory(LaunchScreenModule module,
      Provider<LaunchInteractor> launchInteractorProvider,
      Provider<LoginService> loginServiceProvider) {
    this.module = module;
    this.launchInteractorProvider = launchInteractorProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public LaunchPresenter get() {
    // Java evaluates arguments left to right, so the interactor provider is queried before the
    // login service provider. Neither result is cached here.
    return provideLaunchScreenPresenter(module, launchInteractorProvider.get(), loginServiceProvider.get());
  }

  public static LaunchScreenModule_ProvideLaunchScreenPresenterFactory create(LaunchScreenModule module,
      Provider<LaunchInteractor> launchInteractorProvider,
      Provider<LoginService> loginServiceProvider) {
    return new LaunchScreenModule_ProvideLaunchScreenPresenterFactory(module, launchInteractorProvider, loginServiceProvider);
  }

  public static LaunchPresenter provideLaunchScreenPresenter(LaunchScreenModule instance,
      LaunchInteractor launchInteractor, LoginService loginService) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideLaunchScreenPresenter(launchInteractor, loginService));
  }
}
