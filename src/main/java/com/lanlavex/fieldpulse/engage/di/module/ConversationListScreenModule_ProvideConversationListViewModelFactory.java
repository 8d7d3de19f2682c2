/*
 * Resolves a ConversationListViewModel by taking a Fragment and a ConversationListViewModelFactory
 * from its providers and passing them to
 * ConversationListScreenModule.provideConversationListViewModel. The fragment decides which
 * ViewModelStore the result lives in, so the same fragment yields the same view model across
 * calls. Each get still fetches both dependencies again and reruns the module method.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import androidx.fragment.app.Fragment;

import com.lanlavex.fieldpulse.engage.viewmodel.ConversationListViewModel;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.ConversationListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationListScreenModule_ProvideConversationListViewModelFactory implements Factory<ConversationListViewModel> {
  private final ConversationListScreenModule module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ConversationListViewModelFactory> factoryProvider;

  public ConversationListScreenModule_ProvideConversationListViewModelFactory(ConversationListScreenModule module, Provider<Fragment> fragmentProvider, Provider<ConversationListViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ConversationListViewModel get() {
    // The Fragment is fetched before the factory; if the fragment provider throws, no factory is
    // obtained.
    return provideConversationListViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ConversationListScreenModule_ProvideConversationListViewModelFactory create(ConversationListScreenModule module, Provider<Fragment> fragmentProvider, Provider<ConversationListViewModelFactory> factoryProvider) {
    return new ConversationListScreenModule_ProvideConversationListViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ConversationListViewModel provideConversationListViewModel(ConversationListScreenModule instance, Fragment fragment, ConversationListViewModelFactory factory) {
    // A null from the module becomes a NullPointerException here instead of an unset injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationListViewModel(fragment, factory));
  }
}
