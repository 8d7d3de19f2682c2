/*
 * Produces the ConversationListViewModelFactory for one line by passing a ConversationsRepository
 * and a UsersRepository to ConversationListScreenModule.provideViewModelFactory, which adds the
 * Line held by the module. The line comes from the module instance given to the constructor, not
 * from any provider. Two of these objects built over different modules therefore make factories
 * for different lines. Repositories are fetched only when get runs.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository;
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.ConversationListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationListScreenModule_ProvideViewModelFactoryFactory implements Factory<ConversationListViewModelFactory> {
  private final ConversationListScreenModule module;

  private final Provider<ConversationsRepository> repositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public ConversationListScreenModule_ProvideViewModelFactoryFactory(ConversationListScreenModule module, Provider<ConversationsRepository> repositoryProvider, Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public ConversationListViewModelFactory get() {
    // The order follows the module method: conversations repository first, users repository
    // second.
    return provideViewModelFactory(module, repositoryProvider.get(), usersRepositoryProvider.get());
  }

  public static ConversationListScreenModule_ProvideViewModelFactoryFactory create(ConversationListScreenModule module, Provider<ConversationsRepository> repositoryProvider, Provider<UsersRepository> usersRepositoryProvider) {
    return new ConversationListScreenModule_ProvideViewModelFactoryFactory(module, repositoryProvider, usersRepositoryProvider);
  }

  public static ConversationListViewModelFactory provideViewModelFactory(ConversationListScreenModule instance, ConversationsRepository repository, UsersRepository usersRepository) {
    // Callers holding the repositories directly can use this static helper and still get the
    // non-null check, which throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(repository, usersRepository));
  }
}
