/*
 * Creates the ConversationViewModelFactory for one conversation by fetching a
 * ConversationsRepository and a MessagesRepository and passing them to
 * ConversationScreenModule.provideChatViewModelFactory. The conversation id is not a dependency
 * here; it rides inside the module instance stored by the constructor. The module must therefore
 * be built with its id before this object is created. Each get fetches both repositories again and
 * the module builds a new factory every time.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository;
import com.lanlavex.fieldpulse.engage.io.repository.message.MessagesRepository;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.ConversationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationScreenModule_ProvideChatViewModelFactoryFactory implements Factory<ConversationViewModelFactory> {
  private final ConversationScreenModule module;

  private final Provider<ConversationsRepository> conversationsRepositoryProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public ConversationScreenModule_ProvideChatViewModelFactoryFactory(ConversationScreenModule module, Provider<ConversationsRepository> conversationsRepositoryProvider, Provider<MessagesRepository> messagesRepositoryProvider) {
    this.module = module;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public ConversationViewModelFactory get() {
    // The conversations repository is fetched before the messages repository, matching the module
    // method's parameter order.
    return provideChatViewModelFactory(module, conversationsRepositoryProvider.get(), messagesRepositoryProvider.get());
  }

  public static ConversationScreenModule_ProvideChatViewModelFactoryFactory create(ConversationScreenModule module, Provider<ConversationsRepository> conversationsRepositoryProvider, Provider<MessagesRepository> messagesRepositoryProvider) {
    return new ConversationScreenModule_ProvideChatViewModelFactoryFactory(module, conversationsRepositoryProvider, messagesRepositoryProvider);
  }

  public static ConversationViewModelFactory provideChatViewModelFactory(ConversationScreenModule instance, ConversationsRepository conversationsRepository, MessagesRepository messagesRepository) {
    // Throws NullPointerException if the module returns null; otherwise the factory is passed
    // through as is.
    return Preconditions.checkNotNullFromProvides(instance.provideChatViewModelFactory(conversationsRepository, messagesRepository));
  }
}
