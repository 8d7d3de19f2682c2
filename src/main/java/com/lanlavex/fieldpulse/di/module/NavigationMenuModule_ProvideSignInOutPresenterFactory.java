/*
 * Creates the sign-in/out presenter by taking a SignOutInteractor from its provider and handing it
 * to NavigationMenuModule.provideSignInOutPresenter. The module and provider are stored at
 * construction, and get() consults the provider each time.
 */
package com.lanlavex.fieldpulse.di.module;

import com.lanlavex.fieldpulse.mvp.contract.SignInOutContract.SignInOutPresenter;
import com.lanlavex.fieldpulse.mvp.presenter.login.SignOutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationMenuModule_ProvideSignInOutPresenterFactory implements Factory<SignInOutPresenter> {
  private final NavigationMenuModule module;

  private final Provider<SignOutInteractor> interactorProvider;

  public NavigationMenuModule_ProvideSignInOutPresenterFactory(NavigationMenuModule module,
      Provider<SignOutInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignInOutPresenter get() {
    // There is one provider lookup per call, and this factory does not keep the resulting
    // interactor.
    return provideSignInOutPresenter(module, interactorProvider.get());
  }

  public static NavigationMenuModule_ProvideSignInOutPresenterFactory create(
      NavigationMenuModule module, Provider<SignOutInteractor> interactorProvider) {
    return new NavigationMenuModule_ProvideSignInOutPresenterFactory(module, interactorProvider);
  }

  public static SignInOutPresenter provideSignInOutPresenter(NavigationMenuModule instance,
      SignOutInteractor interactor) {
    // A null from the module method leads to a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInOutPresenter(interactor));
  }
}
