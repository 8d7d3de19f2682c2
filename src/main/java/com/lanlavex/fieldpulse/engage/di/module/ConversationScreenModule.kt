/*
 * Wires the single-conversation screen. It provides a ConversationViewModelFactory that carries
 * the optional conversation id with the conversations and messages repositories, and a
 * ConversationViewModel taken from the hosting activity through that factory.
 */
package com.lanlavex.fieldpulse.engage.di.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.core.di.ScreenScope
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.io.repository.message.MessagesRepository
import com.lanlavex.fieldpulse.engage.viewmodel.ConversationViewModel
import com.lanlavex.fieldpulse.engage.viewmodel.factory.ConversationViewModelFactory
import dagger.Module
import dagger.Provides

/** One conversation's messages; a null id is a conversation not started yet. */
@Module
class ConversationScreenModule(private val conversationId: String?) {
    /**
     * The id is passed through unchanged, including null; this module does not check it.
     */
    @ScreenScope
    @Provides
    fun provideChatViewModelFactory(conversationsRepository: ConversationsRepository, messagesRepository: MessagesRepository) =
        ConversationViewModelFactory(conversationId, conversationsRepository, messagesRepository)

    /**
     * The view model is keyed to the activity, not a fragment, so every fragment of that activity
     * shares one ConversationViewModel. Once created, it keeps the id it was built with even if a
     * later module carries another.
     */
    @ScreenScope
    @Provides
    fun provideConversationListViewModel(activity: AppCompatActivity, factory: ConversationViewModelFactory): ConversationViewModel =
        ViewModelProvider(activity, factory)[ConversationViewModel::class.java]
}
