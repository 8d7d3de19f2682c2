/*
 * Lets Dagger build the login presenter of RegistrationModule. Each get() pulls a
 * FetchLocationService and a LoginService from their providers and calls provideLoginPresenter
 * with them. It throws a NullPointerException if that method returns null.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.core.mvp.presenter.login.interactor.LoginService;
import com.lanlavex.fieldpulse.core.util.FetchLocationService;
import com.lanlavex.fieldpulse.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_ProvideLoginPresenterFactory implements Factory<LoginContract.LoginPresenter> {
  private final RegistrationModule module;

  private final Provider<FetchLocationService> locationServiceProvider;

  private final Provider<LoginService> loginServiceProvider;

  public RegistrationModule_ProvideLoginPresenterFactory(RegistrationModule module, Provider<FetchLocationService> locationServiceProvider, Provider<LoginService> loginServiceProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public LoginContract.LoginPresenter get() {
    // The location service is requested before the login service, and swapping the two arguments
    // would not compile because their types differ.
    return provideLoginPresenter(module, locationServiceProvider.get(), loginServiceProvider.get());
  }

  /**
   * Static entry point that yields the factory without calling the constructor directly; it
   * performs no checks of its own.
   */
  public static RegistrationModule_ProvideLoginPresenterFactory create(RegistrationModule module, Provider<FetchLocationService> locationServiceProvider, Provider<LoginService> loginServiceProvider) {
    return new RegistrationModule_ProvideLoginPresenterFactory(module, locationServiceProvider, loginServiceProvider);
  }

  public static LoginContract.LoginPresenter provideLoginPresenter(RegistrationModule instance, FetchLocationService locationService, LoginService loginService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(locationService, loginService));
  }
}
