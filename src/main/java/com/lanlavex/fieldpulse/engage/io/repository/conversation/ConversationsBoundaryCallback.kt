/*
 * Connects the conversations paged list to the server through a PagingRequestHelper. Only an empty
 * list triggers a fetch, which runs as an INITIAL request, and the response is wrapped by the base
 * class's createWebServiceCallback. networkState mirrors the helper's status for the screen.
 */
package com.lanlavex.fieldpulse.engage.io.repository.conversation

import androidx.lifecycle.LiveData
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.io.repository.common.BasePagedListBoundaryCallback
import com.lanlavex.fieldpulse.engage.io.repository.common.PagingRequestHelper
import com.lanlavex.fieldpulse.engage.io.repository.common.createStatusLiveData
import com.lanlavex.fieldpulse.engage.io.repository.message.AllConversations
import com.lanlavex.fieldpulse.engage.model.Conversation
import com.lanlavex.fieldpulse.network.api.ConversationApi
import com.lanlavex.fieldpulse.network.model.NetworkConversation
import java.util.concurrent.Executor

/**
 * Fetches the conversations when the stored list is empty. They all come in one response, so
 * reaching either end of the list asks for nothing more.
 */
class ConversationsBoundaryCallback(
    private val webservice: ConversationApi,
    ioExecutor: Executor,
    handleResponse: (List<NetworkConversation>) -> Unit
) : BasePagedListBoundaryCallback<List<NetworkConversation>, Conversation>(ioExecutor, handleResponse) {

    /**
     * Failed requests are retried on ioExecutor when the repository calls retryAllFailed.
     */
    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    override fun onZeroItemsLoaded() {
        ifCanRunAfterRequest {
            // A second empty-list signal while the fetch is running returns false and sends
            // nothing.
            helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) { callback ->
                webservice.getConversations(AllConversations().toParametersMap())
                    .enqueue(createWebServiceCallback(callback) { _, _ ->
                        canLoadBefore = false
                        // Both flags are cleared in the response lambda, so after it the base
                        // class asks for nothing at either end.
                        canLoadAfter = false
                    })
            }
        }
    }
}
