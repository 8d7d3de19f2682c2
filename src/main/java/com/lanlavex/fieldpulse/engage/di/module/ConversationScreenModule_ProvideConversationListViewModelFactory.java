/*
 * Supplies the ConversationViewModel for a conversation screen by fetching an AppCompatActivity
 * and a ConversationViewModelFactory and calling
 * ConversationScreenModule.provideConversationListViewModel. Because the module keys the view
 * model to the activity, repeated get calls for one activity return the same stored instance, even
 * though each call fetches the factory again.
 */
package com.lanlavex.fieldpulse.engage.di.module;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlavex.fieldpulse.engage.viewmodel.ConversationViewModel;
import com.lanlavex.fieldpulse.engage.viewmodel.factory.ConversationViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationScreenModule_ProvideConversationListViewModelFactory implements Factory<ConversationViewModel> {
  private final ConversationScreenModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ConversationViewModelFactory> factoryProvider;

  public ConversationScreenModule_ProvideConversationListViewModelFactory(ConversationScreenModule module, Provider<AppCompatActivity> activityProvider, Provider<ConversationViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ConversationViewModel get() {
    // The activity is resolved before the factory; a failing activity provider stops the call
    // before any factory is obtained.
    return provideConversationListViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static ConversationScreenModule_ProvideConversationListViewModelFactory create(ConversationScreenModule module, Provider<AppCompatActivity> activityProvider, Provider<ConversationViewModelFactory> factoryProvider) {
    return new ConversationScreenModule_ProvideConversationListViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static ConversationViewModel provideConversationListViewModel(ConversationScreenModule instance, AppCompatActivity activity, ConversationViewModelFactory factory) {
    // A null from the module is reported as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationListViewModel(activity, factory));
  }
}
