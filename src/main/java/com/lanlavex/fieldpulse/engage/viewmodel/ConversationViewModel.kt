/*
 * Holds the state of one conversation screen: the conversation, its paged messages with their
 * loading state, and the state of an outgoing send. Creation loads the conversation and, when an
 * id is given, a message listing. Each listing is stored in _repoResult, and networkState and
 * messages switch to that listing's LiveData, so a new listing replaces both streams at once.
 * Sending a message replaces the stored conversation with what the repository returns and then
 * fetches a fresh listing for that conversation's id. Attaching a customer reloads the
 * conversation only when the attach call returns a non-null result.
 */
package com.lanlavex.fieldpulse.engage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList

import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.engage.io.database.model.MediaStatus
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.io.repository.message.MessagesRepository
import com.lanlavex.fieldpulse.engage.model.Conversation
import com.lanlavex.fieldpulse.engage.model.Message
import com.lanlavex.fieldpulse.engage.model.OutcomingMessage
import com.lanlavex.fieldpulse.engage.util.Listing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConversationViewModel(
    private val conversationId: String?,
    private val conversationsRepository: ConversationsRepository,
    private val messagesRepository: MessagesRepository
) : BaseViewModel() {

    /**
     * Each assignment swaps the listing that networkState and messages follow, so observers move
     * to the new listing's streams and stop receiving the old ones.
     */
    private val _repoResult = MutableLiveData<Listing<PagedList<Message>>>()

    val networkState: LiveData<NetworkState> = _repoResult.switchMap {
        it.networkState
    }

    val messages: LiveData<PagedList<Message>> = _repoResult.switchMap {
        it.data
    }

    private val _conversation = MutableLiveData<Conversation?>()
    /**
     * Passes each value through unchanged, so the conversation is exposed read-only.
     */
    val conversation: LiveData<Conversation?> = _conversation.map {
        it
    }

    private val _sendMessageNetworkState = MutableLiveData<NetworkState>()
    val sendMessageNetworkState: LiveData<NetworkState>
        get() = _sendMessageNetworkState

    init {
        // Runs even with a null id, and in that case posts null as the conversation.
        getConversation(conversationId)
        conversationId?.let { refreshMessages(it) }
    }

    fun sendMessage(message: OutcomingMessage) {
        uiScope.launch {
            _sendMessageNetworkState.postValue(NetworkState.LOADING)
            // A null result clears the conversation and skips the refresh below.
            _conversation.value = messagesRepository.sendMessage(message)
            // LOADED is posted once the call returns, whether or not a conversation came back.
            _sendMessageNetworkState.postValue(NetworkState.LOADED)
            if (_conversation.value != null) {
                // Uses the returned conversation's id rather than the constructor id, so a listing
                // appears even when the screen was opened without an id.
                refreshMessages(_conversation.value!!.id)
            }
        }
    }

    private fun getConversation(conversationId: String?) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                // A missing id clears the current conversation
                _conversation.postValue(
                    conversationId?.let {
                        conversationsRepository.getConversation(
                            it
                        )
                    }
                )
            }
        }
    }

    private fun refreshMessages(conversationId: String) {
        uiScope.launch {
            _repoResult.value = messagesRepository.messageList(conversationId)
        }
    }

    fun markMessagesAsRead(conversation: Conversation,messageIds: List<String>) {
        // Does nothing when this view model was created without a conversation id.
        conversationId?.let {
            messagesRepository.markConversationRead(conversation,messageIds)
        }
    }

    fun markMediaWithStatus(messageId: String, url: String, status: MediaStatus, filePath: String?) {
        uiScope.launch {
            messagesRepository.markMediaWithStatus(messageId, url, status, filePath)
        }
    }

    fun attachCustomerToConversation(conversationId: String, customerId: String) {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                val result =
                    conversationsRepository.attachCustomerToConversation(conversationId, customerId)
                // A null result from the attach call skips the reload and leaves the current
                // conversation in place.
                result?.let {
                    _conversation.postValue(
                        conversationsRepository.getConversation(conversationId)
                    )
                }
            }
        }
    }

}
