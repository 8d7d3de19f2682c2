/*
 * Builds the CustomerConversationsViewModelFactory for the customer card from three injected
 * inputs: a Context, a CustomersRepository and a ConversationsRepository. get fetches all three
 * and hands them to CustomerInfoScreenModule.provideViewModelFactory. That method turns the
 * Context into a fresh NetworkManager before building the factory, so a Context is required here
 * even though the factory itself takes none.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import android.content.Context;

import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository;
import com.lanlavex.fieldpulse.engage.io.repository.customer.CustomersRepository;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.CustomerConversationsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerInfoScreenModule_ProvideViewModelFactoryFactory implements Factory<CustomerConversationsViewModelFactory> {
  private final CustomerInfoScreenModule module;

  /**
   * Used only to build a NetworkManager inside the module; the Context itself is not passed on to
   * the view model factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CustomersRepository> customersRepositoryProvider;

  private final Provider<ConversationsRepository> conversationsRepositoryProvider;

  public CustomerInfoScreenModule_ProvideViewModelFactoryFactory(CustomerInfoScreenModule module, Provider<Context> contextProvider, Provider<CustomersRepository> customersRepositoryProvider, Provider<ConversationsRepository> conversationsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.customersRepositoryProvider = customersRepositoryProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  @Override
  public CustomerConversationsViewModelFactory get() {
    // Inputs are fetched in the order Context, customers repository, conversations repository; an
    // exception from any provider stops the later ones from being fetched.
    return provideViewModelFactory(module, contextProvider.get(), customersRepositoryProvider.get(), conversationsRepositoryProvider.get());
  }

  public static CustomerInfoScreenModule_ProvideViewModelFactoryFactory create(CustomerInfoScreenModule module, Provider<Context> contextProvider, Provider<CustomersRepository> customersRepositoryProvider, Provider<ConversationsRepository> conversationsRepositoryProvider) {
    return new CustomerInfoScreenModule_ProvideViewModelFactoryFactory(module, contextProvider, customersRepositoryProvider, conversationsRepositoryProvider);
  }

  public static CustomerConversationsViewModelFactory provideViewModelFactory(CustomerInfoScreenModule instance, Context context, CustomersRepository customersRepository, ConversationsRepository conversationsRepository) {
    // A null factory from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(context, customersRepository, conversationsRepository));
  }
}
