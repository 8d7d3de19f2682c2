/*
 * Supplies a ConversationListViewModel bound to one Line and to the two repositories given at
 * construction, for use by a ViewModelProvider.
 */
package com.lanlavex.fieldpulse.engage.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.engage.viewmodel.ConversationListViewModel

class ConversationListViewModelFactory(
    private val line: Line,
    private val conversationsRepository: ConversationsRepository,
    private val usersRepository: UsersRepository
) : ViewModelProvider.Factory {
    /**
     * Placed on the whole method, so the unchecked cast warning is silenced for the full body
     * rather than for one statement.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ConversationListViewModel::class.java)) {
            return ConversationListViewModel(
                line,
                conversationsRepository,
                usersRepository
            ) as T
        }
        // This message names no class, so the rejected modelClass is not shown in it.
        throw IllegalArgumentException("Wrong modelClass passed to ConversationListViewModelFactory")
    }
}
