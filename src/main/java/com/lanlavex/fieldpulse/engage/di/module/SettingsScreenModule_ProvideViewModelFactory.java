/*
 * Supplies SettingsViewModel, not the factory class, to Dagger: get() pulls a Fragment and then a
 * SettingsViewModelFactory from their providers and passes them with the stored
 * SettingsScreenModule to provideViewModel. That static method calls the module and rejects a null
 * result with NullPointerException.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import androidx.fragment.app.Fragment;

import com.lanlavex.fieldpulse.engage.viewmodel.SettingsViewModel;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.SettingsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenModule_ProvideViewModelFactory implements Factory<SettingsViewModel> {
  private final SettingsScreenModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SettingsViewModelFactory> factoryProvider;

  public SettingsScreenModule_ProvideViewModelFactory(SettingsScreenModule module, Provider<Fragment> fragmentProvider, Provider<SettingsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Nothing is cached here; each call asks both providers again and reruns the module's
    // ViewModelProvider lookup, which returns the fragment's existing ViewModel when one is
    // stored.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SettingsScreenModule_ProvideViewModelFactory create(SettingsScreenModule module, Provider<Fragment> fragmentProvider, Provider<SettingsViewModelFactory> factoryProvider) {
    return new SettingsScreenModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SettingsViewModel provideViewModel(SettingsScreenModule instance, Fragment fragment, SettingsViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
