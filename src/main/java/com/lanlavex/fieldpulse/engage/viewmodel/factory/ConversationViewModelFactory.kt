/*
 * Creates a ConversationViewModel for one conversation id, which may be null and is handed on
 * unchanged, together with the conversations and messages repositories.
 */
package com.lanlavex.fieldpulse.engage.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.io.repository.message.MessagesRepository
import com.lanlavex.fieldpulse.engage.viewmodel.ConversationViewModel

class ConversationViewModelFactory(
    private val conversationId: String?,
    private val conversationsRepository: ConversationsRepository,
    private val messagesRepository: MessagesRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for ConversationViewModel or any of its supertypes, so asking the provider for
        // plain ViewModel also yields this class.
        if (modelClass.isAssignableFrom(ConversationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ConversationViewModel(
                conversationId,
                conversationsRepository,
                messagesRepository
            ) as T
        }
        // Any unrelated class fails here.
        throw IllegalArgumentException("${modelClass.canonicalName} isn't supported by ${javaClass.canonicalName}")
    }
}
