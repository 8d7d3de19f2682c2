/*
 * Lets Dagger obtain the sign-in/out presenter from HomeScreenModule. It keeps the module and a
 * provider of SignOutInteractor, and each get() asks that provider for an interactor and hands
 * both to the static method. That method calls the module and throws NullPointerException if the
 * result is null. create() and the constructor each return a new factory.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.SignInOutContract;
import com.lanlavex.fieldpulse.mvp.presenter.login.SignOutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvideSignInOutPresenterFactory implements Factory<SignInOutContract.SignInOutPresenter> {
  private final HomeScreenModule module;

  private final Provider<SignOutInteractor> interactorProvider;

  public HomeScreenModule_ProvideSignInOutPresenterFactory(HomeScreenModule module, Provider<SignOutInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignInOutContract.SignInOutPresenter get() {
    return provideSignInOutPresenter(module, interactorProvider.get());
  }

  public static HomeScreenModule_ProvideSignInOutPresenterFactory create(HomeScreenModule module, Provider<SignOutInteractor> interactorProvider) {
    return new HomeScreenModule_ProvideSignInOutPresenterFactory(module, interactorProvider);
  }

  public static SignInOutContract.SignInOutPresenter provideSignInOutPresenter(HomeScreenModule instance, SignOutInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignInOutPresenter(interactor));
  }
}
