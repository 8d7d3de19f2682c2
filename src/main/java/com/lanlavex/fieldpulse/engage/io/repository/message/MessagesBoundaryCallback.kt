/*
 * Fetches messages from the network when the paged list for one conversation runs out at one of
 * its edges. The list is treated as newest first. An empty list requests page 1, and reaching the
 * end (the oldest loaded message) requests messages before that message. Reaching the front
 * requests messages after the front message. Requests run through helper, keyed by direction, and
 * helper's status is exposed as networkState.
 */
package com.lanlavex.fieldpulse.engage.io.repository.message

import androidx.lifecycle.LiveData
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.io.repository.common.BasePagedListBoundaryCallback
import com.lanlavex.fieldpulse.engage.io.repository.common.PagingRequestHelper
import com.lanlavex.fieldpulse.engage.io.repository.common.createStatusLiveData
import com.lanlavex.fieldpulse.engage.model.Message
import com.lanlavex.fieldpulse.network.api.MessagesApi
import com.lanlavex.fieldpulse.network.model.NetworkMessage
import java.util.concurrent.Executor

class MessagesBoundaryCallback(
        private val conversationId: String,
        private val webService: MessagesApi,
        ioExecutor: Executor,
        handleResponse: (List<NetworkMessage>) -> Unit
) : BasePagedListBoundaryCallback<List<NetworkMessage>, Message>(ioExecutor, handleResponse) {

    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    override fun onZeroItemsLoaded() {
        ifCanRunAfterRequest {
            // Page 1 is sorted newest first, so once it arrives any response turns off further
            // front loads.
            helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) { helperCallback ->
                webService
                        .getMessagesForConversation(MessagesForConversation(conversationId, 1).toParametersMap())
                        .enqueue(createWebServiceCallback(helperCallback, { it }) { _,_ ->
                            canLoadBefore = false
                        })
            }
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: Message) {
        ifCanRunAfterRequest {
            helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) { helperCallback ->
                webService
                        .getMessagesForConversation(MessagesBeforeThan(itemAtEnd).toParametersMap())
                        .enqueue(createWebServiceCallback(helperCallback, { it }) { _, response ->
                            if (response.body().isNullOrEmpty()) {
                                // Only an empty or null body marks the oldest edge as reached; a
                                // non-empty batch leaves end loading on.
                                canLoadAfter = false
                            }
                        })
            }
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: Message) {
        ifCanRunBeforeRequest {
            // Any response, even one carrying messages, turns off further front loads after this
            // request.
            helper.runIfNotRunning(PagingRequestHelper.RequestType.BEFORE) { helperCallback ->
                webService
                        .getMessagesForConversation(MessagesAfterThan(itemAtFront).toParametersMap())
                        .enqueue(createWebServiceCallback(helperCallback, { it }) { _, _ ->
                            canLoadBefore = false
                        })
            }
        }
    }
}
