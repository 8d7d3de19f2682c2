/*
 * Keeps a local database of conversations in step with the conversation API and serves it as paged
 * lists per phone line. A full refresh fetches every conversation, then clears and rewrites
 * conversations, customers and last messages in one transaction on the shared single-thread
 * executor. Paging past the list end goes through a boundary callback that writes pages with
 * insertResultIntoDb on that same executor. conversationList ties these together into a Listing
 * whose refresh, retry and state LiveData drive the UI. Single lookups and customer attachment
 * read or write the same tables directly.
 */
package com.lanlavex.fieldpulse.engage.io.repository.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseConversation
import com.lanlavex.fieldpulse.engage.io.database.model.asDomainModel
import com.lanlavex.fieldpulse.engage.io.network.model.asDatabaseConversationModel
import com.lanlavex.fieldpulse.engage.io.network.model.asDatabaseMessage
import com.lanlavex.fieldpulse.engage.io.network.model.asDatabaseMessagesModel
import com.lanlavex.fieldpulse.engage.io.network.model.asDatabaseModel
import com.lanlavex.fieldpulse.engage.io.repository.message.AllConversations
import com.lanlavex.fieldpulse.engage.model.Conversation
import com.lanlavex.fieldpulse.engage.model.CustomerWithConversation
import com.lanlavex.fieldpulse.engage.model.ICustomer
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.engage.util.Listing
import com.lanlavex.fieldpulse.engage.util.asDomainModel
import com.lanlavex.fieldpulse.engage.util.userId
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.ConversationApi
import com.lanlavex.fieldpulse.network.model.AttachCustomerBody
import com.lanlavex.fieldpulse.network.model.NetworkConversation
import com.lanlavex.fieldpulse.network.util.BaseRepository
import com.lanlavex.fieldpulse.network.util.ResourceResult

import java.util.concurrent.Executors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ConversationsRepository(
    private val api: ConversationApi,
    internal val database: EngageDatabase,
    private val user: User,
) : BaseRepository() {

    /**
     * Shared by refresh, insertResultIntoDb and the boundary callback, so their database writes
     * run one at a time in the order they were submitted.
     */
    internal val ioExecutor = Executors.newSingleThreadExecutor()

    //Call api service to refresh data from internet
    private fun refresh(): LiveData<NetworkState> {
        val networkState = MutableLiveData<NetworkState>()
        // Set synchronously, so observers see LOADING as soon as the switchMap in conversationList
        // subscribes to this LiveData.
        networkState.value = NetworkState.LOADING

        // Update the database table
        api.getConversations(AllConversations().toParametersMap()).enqueue(
            object : Callback<List<NetworkConversation>> {

                override fun onFailure(call: Call<List<NetworkConversation>>, t: Throwable) {
                    // Retrofit delivers enqueue callbacks on the Android main thread, which is why
                    // setValue is usable here and in the error branch below.
                    networkState.value = NetworkState.error(t.message)
                    Timber.d(t)
                }

                override fun onResponse(
                    call: Call<List<NetworkConversation>>, response: Response<List<NetworkConversation>>
                ) {
                    // A non-2xx response reports the HTTP message as the error and leaves the
                    // database untouched.
                    if (!response.isSuccessful) {
                        networkState.value = NetworkState.error(response.message())
                        return
                    }
                    ioExecutor.execute {
                        // Clearing and rewriting inside one transaction means observers of the
                        // paged list never see the empty table between the clear and the inserts.
                        database.runInTransaction {
                            database.conversationDao.clear()

                            // Insert into database
                            response.body()?.let {
                                // The inserts run here on this thread, inside this transaction and
                                // before LOADED is posted.
                                writeConversations(it)
                            } ?: writeConversations(emptyList()) // No conversations returned

                        }
                        // This runs on the executor thread, so postValue is needed. It is only
                        // reached after the transaction has finished.
                        networkState.postValue(NetworkState.LOADED)
                    }
                }
            }
        )
        return networkState
    }

    //Insert list into DB
    internal fun insertResultIntoDb(networkConversations: List<NetworkConversation>) {
        ioExecutor.execute {
            // Unlike refresh, the clear and the writes are not wrapped in a transaction. After
            // this runs, the conversation table holds only the given list.
            database.conversationDao.clear()
            writeConversations(networkConversations)
        }
    }

    // Writes the conversations, their customers and last messages on the calling thread.
    private fun writeConversations(networkConversations: List<NetworkConversation>) {
        // Last messages whose id value is null are dropped, while every conversation is still
        // inserted below.
        val messages = networkConversations.map { it.lastMessage }.filter { it.id?.value != null }
        // Conversations without a customer, and customers that asDatabaseModel maps to null,
        // contribute no customer row.
        val customerTypedArray = networkConversations.mapNotNull { it.customer }.mapNotNull { DatabaseCustomerUtil.asDatabaseModel(it) }.toTypedArray()
        database.customersDao.insertAll(*customerTypedArray)
        database.messagesDao.insertAll(*messages.asDatabaseMessagesModel())
        database.conversationDao.insertAll(*networkConversations.asDatabaseConversationModel())
    }

    /**
     * Returns a paged Listing of conversations for the given line.
     */
    fun conversationList(searchQuery: String?, line: Line): Listing<PagedList<Conversation>> {
        // create a boundary callback which will observe when the user reaches to the edges of
        // the list and update the database with extra data.
        val boundaryCallback = ConversationsBoundaryCallback(
            webservice = api, ioExecutor = ioExecutor, handleResponse = this::insertResultIntoDb
        )
        // Each assignment to refreshTrigger, done by the Listing's refresh lambda, starts a new
        // refresh, and switchMap exposes only that latest call's state.
        val refreshTrigger = MutableLiveData<Unit>()
        val refreshState = refreshTrigger.switchMap {
            refresh()
        }
        // Each loaded row becomes a domain Conversation. When its last message yields a user id,
        // that user is read from usersDao and attached. Rows with no last message or an unknown
        // user get a null user.
        val factory = dataSource(line, searchQuery, user).map {
            val lastMessageUserId = it.lastMessage?.userId()
            val user = lastMessageUserId?.let { database.usersDao.getUser(it) }
            val conversation = it.asDomainModel()
            conversation.user = user?.asDomainModel()
            conversation
        }

        val builder =
            LivePagedListBuilder(factory, 1000).apply {
                if (searchQuery == null) {
                    setBoundaryCallback(boundaryCallback)
                }
            }
        val livePagedList = builder.build()
        // networkState tracks paging loads from the boundary callback, while refreshState tracks
        // full refreshes. Retry re-runs failed paging requests only.
        return Listing(livePagedList, networkState = boundaryCallback.networkState, refresh = {
            refreshTrigger.value = null
        }, refreshState = refreshState, retry = {
            boundaryCallback.helper.retryAllFailed()
        })
    }

    //Select a single conversation by id from database
    fun getConversation(id: String): Conversation? {
        // Returns null when no stored conversation has this id.
        return database.conversationDao.conversation(id)?.asDomainModel()
    }

    /**
     * Runs the lookup on the IO dispatcher. The conversation id in the result is null when the
     * customer has no stored conversation.
     */
    suspend fun getConversationWithCustomer(customer: ICustomer): CustomerWithConversation = withContext(Dispatchers.IO) {
        val conversation = database.conversationDao.conversationWithCustomer(customer.id)?.asDomainModel()
        CustomerWithConversation(customer.id, customer.number, customer.secondaryPhone, customer.altPhone, conversation?.id, customer.fullName)
    }

    private fun dataSource(line: Line, searchQuery: String?, user: User): DataSource.Factory<Int, DatabaseConversation> = user.run {
        database.conversationDao.run {
            val primaryPhoneNumber = primaryPhoneNumber
            // The primary number is removed so its conversations appear only under PRIMARY. For
            // example, primary "A" with supervised ["A", "B"] gives ["B"].
            val supervisedPhoneNumbers = supervisedPhoneNumbers.filter { it != primaryPhoneNumber }.toTypedArray()
            when (line) {
                Line.PRIMARY -> {
                    if (searchQuery != null) {
                        // The query is wrapped in percent signs on both sides, so "smi" is passed
                        // as "%smi%".
                        searchPrimaryLine(primaryPhoneNumber, "%$searchQuery%")
                    } else {
                        primaryLine(primaryPhoneNumber)
                    }
                }
                Line.SUPERVISED -> {
                    if (searchQuery != null) {
                        searchSupervisedLine(supervisedPhoneNumbers, "%$searchQuery%")
                    } else {
                        supervisedLine(supervisedPhoneNumbers)
                    }
                }
            }
        }
    }

    /**
     * On success the returned conversation, its last message and its customer (if any) are stored,
     * and the network object is returned. On failure the error is printed and null is returned.
     */
    suspend fun attachCustomerToConversation(conversationId: String, customerId: String): NetworkConversation? = when (val result = safeApiCall { api.attachCustomer(conversationId, AttachCustomerBody( customerId)) }) {
        is ResourceResult.Success -> {
            val lastMessage = result.result.lastMessage
            val customer = result.result.customer?.let { DatabaseCustomerUtil.asDatabaseModel(it) }
            val conversation = result.result.asDatabaseModel()

            // These writes run in the caller's coroutine context, since there is no withContext
            // switch here.
            database.conversationDao.insertAll(conversation)
            database.messagesDao.insertAll(lastMessage.asDatabaseMessage())
            if (customer != null) {
                database.customersDao.insertAll(customer)
            }
            result.result
        }
        is ResourceResult.Failure -> {
            result.error.error.printStackTrace()
            null
        }
    }
}
