/*
 * Looks up the conversation for a chosen customer and publishes it, paired with a failure slot,
 * for the screen to act on. lookForConversationWithCustomer posts the result and
 * onConversationOpened clears it. The screen should call onConversationOpened after handling a
 * value, so the value is not handled again.
 */
package com.lanlavex.fieldpulse.engage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.model.CustomerWithConversation
import com.lanlavex.fieldpulse.engage.model.ICustomer
import com.lanlavex.fieldpulse.network.util.ResourceResult

import kotlinx.coroutines.launch

class CustomerInfoViewModel(
    private val repository: ConversationsRepository
) : BaseViewModel() {

    /**
     * Within this class the second element is always null; only the first carries the lookup
     * result.
     */
    private val _conversationWithSelectedCustomer =
        MutableLiveData<Pair<CustomerWithConversation?, ResourceResult.Failure?>>()

    val conversationWithSelectedCustomer: LiveData<Pair<CustomerWithConversation?, ResourceResult.Failure?>>
        get() = _conversationWithSelectedCustomer


    fun lookForConversationWithCustomer(customer: ICustomer, messageText: String? = null) {
        uiScope.launch {
            val customerWithChat = repository.getConversationWithCustomer(customer)
                ?.copy(messageText = messageText)
            _conversationWithSelectedCustomer.postValue(customerWithChat to null)
        }
    }

    fun onConversationOpened() {
        // Sets the whole pair to null rather than to a pair of nulls, so observers must handle a
        // null value.
        _conversationWithSelectedCustomer.value = null
    }
}
