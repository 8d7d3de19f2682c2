/*
 * Keeps a conversation's messages in the local database and syncs them with the messages API.
 * messageList builds a paged list that reads from the database. When that list runs out of rows,
 * the boundary callback fetches from the network and passes the results to insertItemsIntoDb.
 * sendMessage, markConversationRead and markMediaWithStatus write to the same message, media and
 * conversation tables. Every database write in this class is queued on one single-thread executor,
 * so writes run one at a time in the order they were submitted.
 */
package com.lanlavex.fieldpulse.engage.io.repository.message

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.io.database.model.MediaStatus
import com.lanlavex.fieldpulse.engage.io.database.model.MessageStatus
import com.lanlavex.fieldpulse.engage.io.database.model.asDatabaseModel
import com.lanlavex.fieldpulse.engage.io.database.model.asDomainModel
import com.lanlavex.fieldpulse.engage.io.network.model.asDatabaseMessage
import com.lanlavex.fieldpulse.engage.io.network.model.asDatabaseMessagesModel
import com.lanlavex.fieldpulse.engage.io.network.model.asDatabaseModel
import com.lanlavex.fieldpulse.engage.model.Conversation
import com.lanlavex.fieldpulse.engage.model.Message
import com.lanlavex.fieldpulse.engage.model.OutcomingMessage
import com.lanlavex.fieldpulse.engage.util.Listing
import com.lanlavex.fieldpulse.engage.util.createMessagesDataSource
import com.lanlavex.fieldpulse.engage.util.toMultipartBody
import com.lanlavex.fieldpulse.network.api.MessagesApi
import com.lanlavex.fieldpulse.network.model.NetworkMessage
import com.lanlavex.fieldpulse.network.util.BaseRepository
import com.lanlavex.fieldpulse.network.util.ResourceResult
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessagesRepository(
    private val api: MessagesApi,
    private val database: EngageDatabase
) : BaseRepository() {

    /**
     * A single thread keeps writes in order. The SENDING row queued in sendMessage is therefore
     * always written before the success or failure replacement queued after it.
     */
    private val ioExecutor = Executors.newSingleThreadExecutor()

    @MainThread
    fun messageList(
        conversationId: String
    ): Listing<PagedList<Message>> {
        // The callback shares this executor and writes fetched pages through insertItemsIntoDb, so
        // its writes are ordered with all the others.
        val boundaryCallback = MessagesBoundaryCallback(
            conversationId,
            api,
            ioExecutor,
            this::insertItemsIntoDb
        )
        // Each value set on refreshTrigger makes switchMap swap refreshState to a newly created
        // MutableLiveData.
        val refreshTrigger = MutableLiveData<Unit>()
        val refreshState = refreshTrigger.switchMap {
            MutableLiveData<NetworkState>()
        }

        // Placeholders are off and paging starts at key 0, with 1000 rows per page.
        val livePagedList = LivePagedListBuilder(
            database.createMessagesDataSource(conversationId),
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(1000) // TODO: Remove hardcoded value
                .build()
        )
            .setBoundaryCallback(boundaryCallback)
            .setInitialLoadKey(0)
            .build()

        return Listing(
            data = livePagedList,
            networkState = boundaryCallback.networkState,
            refreshState = refreshState,
            refresh = {
                refreshTrigger.value = null
            },
            retry = {
                boundaryCallback.helper.retryAllFailed()
            }
        )
    }

    /**
     * Each message's media array is converted with that message's id and flattened into one list.
     * Messages with null media add nothing. For example, messages with 2 and 0 media give 2 media
     * rows and 2 message rows. A null message id throws inside the executor task.
     */
    private fun insertItemsIntoDb(networkMessages: List<NetworkMessage>) {
        ioExecutor.execute {
            val databaseExtras = networkMessages.map {
                it.media?.asList()?.asDatabaseModel(it.id?.value!!)
            }.flatMap { it?.toList() ?: emptyList() }

            // Media rows are inserted before the message rows within the same queued task.
            database.mediaDao.insertAll(*databaseExtras.toTypedArray())
            database.messagesDao.insertAll(*networkMessages.asDatabaseMessagesModel())
        }
    }

    /**
     * Returns the conversation from the server response. It returns null when the call fails or
     * when the response carries no conversation.
     */
    suspend fun sendMessage(message: OutcomingMessage): Conversation? {
        return withContext(Dispatchers.IO) {
            // The local row is written first with SENDING status, before the network call starts.
            val messageToSend = message.toDatabaseMessage(MessageStatus.SENDING)
            ioExecutor.execute {
                database.messagesDao.insertAll(messageToSend)
            }

            val requestBody = message.toMultipartBody()
            // safeApiCall wraps the call's outcome in a ResourceResult, so this when expression
            // needs only the Success and Failure branches.
            return@withContext when (val result = safeApiCall { api.sendMessage(requestBody) }) {
                is ResourceResult.Success -> {
                    val sentMessage = result.result
                    val sentMessageDatabase = sentMessage.asDatabaseMessage()
                    val databaseConversation = sentMessage.conversation?.asDatabaseModel()

                    ioExecutor.execute {
                        // The local row is deleted by its id and the server's version is inserted
                        // in its place.
                        database.messagesDao.deleteMessagesAndInsertNew(
                            arrayOf(messageToSend.id),
                            arrayOf(sentMessageDatabase)
                        )
                        databaseConversation?.let {
                            database.conversationDao.insertAll(it)
                        }
                    }

                    // The conversation is converted right away on this coroutine and does not wait
                    // for the queued write.
                    databaseConversation?.asDomainModel()
                }
                is ResourceResult.Failure -> {
                    ioExecutor.execute {
                        // On failure the local row is kept, but its status is changed to
                        // SENT_ERROR.
                        val err = messageToSend.copy(status = MessageStatus.SENT_ERROR)
                        database.messagesDao.deleteMessagesAndInsertNew(arrayOf(messageToSend.id), arrayOf(err))
                    }
                    result.error.error.printStackTrace()
                    null
                }
            }
        }
    }

    /**
     * The request is enqueued and not awaited. Local rows change only when the HTTP response is
     * successful, and failures are ignored.
     */
    fun markConversationRead(conversation: Conversation, messageIds: List<String>) {
        api.markConversationAsRead(conversation.id)
            .enqueue(object: Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (response.isSuccessful) {
                        ioExecutor.execute {
                            // If getMessages returns null, it is treated as an empty list.
                            val messages = database.messagesDao.getMessages(*messageIds.toTypedArray()).orEmpty()
                            val updatedMessages = messages.map {
                                it.copy(readAt = DateTime.now(), isRead = true)
                            }
                            database.messagesDao.insertAll(*updatedMessages.toTypedArray())
                            // The last message in the order the dao returned becomes the
                            // conversation's lastMessage. This happens only if the conversation is
                            // already stored locally.
                            val lastUpdated = updatedMessages.lastOrNull()
                            if (lastUpdated != null) database.conversationDao.conversation(conversation.id)?.let {
                                database.conversationDao.insertAll(it.copy(lastMessage = lastUpdated))
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                }

            })
    }

    fun markMediaWithStatus(messageId: String, url: String, status: MediaStatus, filePath: String? = null) {
        ioExecutor.execute {
            // The media row and the message's embedded media array are updated together in one
            // transaction.
            database.runInTransaction {
                val message = database.messagesDao.getMessage(messageId)
                var media = database.mediaDao.getMedia(url, messageId)

                // The row is deleted and then inserted again with the new status. If no row
                // existed, nothing is inserted and the message is left unchanged.
                database.mediaDao.delete(url, messageId)
                // A null filePath keeps the existing localPath.
                media = when (filePath) {
                    null -> media?.copy(status = status)
                    else -> media?.copy(status = status, localPath = filePath)
                }
                media?.let {
                    database.mediaDao.insertAll(it)
                }

                if (message != null && media != null) {
                    // The entry with a matching url is replaced and the updated media is appended
                    // at the end. For example, [a, b] with a updated becomes [b, a'].
                    val newMedia = message.media.filter { it.url != url } + media
                    val newMessage = message.copy(
                        media = newMedia.toTypedArray()
                    )
                    database.messagesDao.insertAll(newMessage)
                }
            }
        }
    }
}
