/*
 * Provides a CustomerInfoViewModel by fetching a Fragment and a
 * CustomerConversationsViewModelFactory and handing both to
 * CustomerInfoScreenModule.provideViewModel. The fragment's ViewModelStore decides whether a
 * stored view model is returned or the factory is asked to make one. Repeated get calls for one
 * fragment therefore give the same instance.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import androidx.fragment.app.Fragment;

import com.lanlavex.fieldpulse.engage.viewmodel.CustomerInfoViewModel;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.CustomerConversationsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerInfoScreenModule_ProvideViewModelFactory implements Factory<CustomerInfoViewModel> {
  private final CustomerInfoScreenModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CustomerConversationsViewModelFactory> factoryProvider;

  public CustomerInfoScreenModule_ProvideViewModelFactory(CustomerInfoScreenModule module, Provider<Fragment> fragmentProvider, Provider<CustomerConversationsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CustomerInfoViewModel get() {
    // The fragment is resolved first, then the factory, in the order the module method takes them.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CustomerInfoScreenModule_ProvideViewModelFactory create(CustomerInfoScreenModule module, Provider<Fragment> fragmentProvider, Provider<CustomerConversationsViewModelFactory> factoryProvider) {
    return new CustomerInfoScreenModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static CustomerInfoViewModel provideViewModel(CustomerInfoScreenModule instance, Fragment fragment, CustomerConversationsViewModelFactory factory) {
    // Throws NullPointerException on a null module result; otherwise the view model is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
