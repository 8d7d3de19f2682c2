/*
 * Builds a MessagesRepository by fetching a MessagesApi, held in the field chatApiProvider, and an
 * EngageDatabase, then calling EngageModule.provideMessagesRepository. The conversation screen's
 * view model factory takes this repository, next to the conversations repository.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase;
import com.lanlavex.fieldpulse.engage.io.repository.message.MessagesRepository;
import com.lanlavex.fieldpulse.network.api.MessagesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngageModule_ProvideMessagesRepositoryFactory implements Factory<MessagesRepository> {
  private final EngageModule module;

  private final Provider<MessagesApi> chatApiProvider;

  private final Provider<EngageDatabase> databaseProvider;

  public EngageModule_ProvideMessagesRepositoryFactory(EngageModule module, Provider<MessagesApi> chatApiProvider, Provider<EngageDatabase> databaseProvider) {
    this.module = module;
    this.chatApiProvider = chatApiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessagesRepository get() {
    // The API is fetched before the database, matching the module method's parameters.
    return provideMessagesRepository(module, chatApiProvider.get(), databaseProvider.get());
  }

  public static EngageModule_ProvideMessagesRepositoryFactory create(EngageModule module, Provider<MessagesApi> chatApiProvider, Provider<EngageDatabase> databaseProvider) {
    return new EngageModule_ProvideMessagesRepositoryFactory(module, chatApiProvider, databaseProvider);
  }

  public static MessagesRepository provideMessagesRepository(EngageModule instance, MessagesApi chatApi, EngageDatabase database) {
    // A null result from the module fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesRepository(chatApi, database));
  }
}
