/*
 * Pages the conversations for one line, optionally filtered by a search query, and exposes them to
 * the UI. Each search or cancel publishes a new Listing from the repository, and the three exposed
 * LiveData switch to that Listing's streams. Until initialWork or a search runs, no Listing
 * exists, so the LiveData emit nothing and refresh() has no effect.
 */
package com.lanlavex.fieldpulse.engage.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository
import com.lanlavex.fieldpulse.engage.model.Conversation
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.engage.util.Listing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConversationListViewModel(
    private val line: Line,
    private val repository: ConversationsRepository,
    private val usersRepository: UsersRepository
) : BaseViewModel() {

    private fun refreshConversations(query: String?) {
        _repoResult.value = repository.conversationList(query, line)
    }

    /**
     * Calls the current Listing's own refresh callback instead of requesting a new Listing, so the
     * active query is kept. The ?. chain makes this do nothing when no Listing has been set or it
     * has no callback.
     */
    fun refresh() {
        _repoResult.value?.refresh?.invoke()
    }

    /**
     * A null query requests the unfiltered list, the same result as searchFor(null).
     */
    fun cancelSearch() {
        uiScope.launch {
            refreshConversations(null)
        }
    }

    fun searchFor(text: String?) {
        uiScope.launch {
            refreshConversations(text)
        }
    }

    private val _repoResult = MutableLiveData<Listing<PagedList<Conversation>>>()


    val conversations: LiveData<PagedList<Conversation>> = _repoResult.switchMap {
        it.data
    }
    val networkState: LiveData<NetworkState> = _repoResult.switchMap { it.networkState }
    val refreshState: LiveData<NetworkState> = _repoResult.switchMap { it.refreshState }

    /**
     * Runs only when this object gets an ON_CREATE event from a lifecycle it is registered with.
     * It refreshes users on the IO dispatcher before it requests the unfiltered list.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialWork() {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                usersRepository.refreshUsersIfNeed()
            }
            refreshConversations(null)
        }
    }
}
