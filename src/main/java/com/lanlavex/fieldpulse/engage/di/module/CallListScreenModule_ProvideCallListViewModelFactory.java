/*
 * Supplies a CallListViewModel by fetching a Fragment and a CallListViewModelFactory from its two
 * providers and handing them to CallListScreenModule.provideCallListViewModel. The constructor and
 * create only store their arguments. Work starts in get, which resolves both providers and runs
 * the module method on every call, with no caching at this level.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import androidx.fragment.app.Fragment;

import com.lanlavex.fieldpulse.engage.viewmodel.CallListViewModel;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.CallListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallListScreenModule_ProvideCallListViewModelFactory implements Factory<CallListViewModel> {
  private final CallListScreenModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CallListViewModelFactory> factoryProvider;

  public CallListScreenModule_ProvideCallListViewModelFactory(CallListScreenModule module, Provider<Fragment> fragmentProvider, Provider<CallListViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CallListViewModel get() {
    // Java evaluates the arguments left to right, so the Fragment is resolved before the factory;
    // if either provider throws, the module method never runs.
    return provideCallListViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CallListScreenModule_ProvideCallListViewModelFactory create(CallListScreenModule module, Provider<Fragment> fragmentProvider, Provider<CallListViewModelFactory> factoryProvider) {
    return new CallListScreenModule_ProvideCallListViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static CallListViewModel provideCallListViewModel(CallListScreenModule instance, Fragment fragment, CallListViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCallListViewModel(fragment, factory));
  }
}
