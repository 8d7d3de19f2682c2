/*
 * Yields a ConversationsRepository by fetching a ConversationApi and an EngageDatabase and handing
 * them to EngageModule.provideConversationRepository. The conversation list, conversation and
 * customer card modules in this document all take a ConversationsRepository. How this get is
 * scoped therefore decides whether those screens share one repository.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase;
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository;
import com.lanlavex.fieldpulse.network.api.ConversationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngageModule_ProvideConversationRepositoryFactory implements Factory<ConversationsRepository> {
  private final EngageModule module;

  private final Provider<ConversationApi> conversationApiProvider;

  private final Provider<EngageDatabase> databaseProvider;

  public EngageModule_ProvideConversationRepositoryFactory(EngageModule module, Provider<ConversationApi> conversationApiProvider, Provider<EngageDatabase> databaseProvider) {
    this.module = module;
    this.conversationApiProvider = conversationApiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversationsRepository get() {
    // The API is fetched before the database; the database provider is not reached if the API
    // provider throws.
    return provideConversationRepository(module, conversationApiProvider.get(), databaseProvider.get());
  }

  public static EngageModule_ProvideConversationRepositoryFactory create(EngageModule module, Provider<ConversationApi> conversationApiProvider, Provider<EngageDatabase> databaseProvider) {
    return new EngageModule_ProvideConversationRepositoryFactory(module, conversationApiProvider, databaseProvider);
  }

  public static ConversationsRepository provideConversationRepository(EngageModule instance, ConversationApi conversationApi, EngageDatabase database) {
    // A null from the module surfaces as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationRepository(conversationApi, database));
  }
}
