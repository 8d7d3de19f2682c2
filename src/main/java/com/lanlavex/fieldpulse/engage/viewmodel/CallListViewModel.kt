/*
 * Loads a paged list of calls for one line and exposes it to the UI. At creation it refreshes
 * users on the IO dispatcher and only then asks the calls repository for a Listing. Each Listing
 * placed in the holder replaces the source behind all three exposed LiveData.
 */
package com.lanlavex.fieldpulse.engage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.engage.io.repository.call.CallsRepository
import com.lanlavex.fieldpulse.engage.io.repository.user.UsersRepository
import com.lanlavex.fieldpulse.engage.model.Call
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.engage.util.Listing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallListViewModel(
    private val line: Line,
    private val usersRepository: UsersRepository,
    private val callsRepository: CallsRepository,
) : BaseViewModel() {

    /**
     * Requests a brand-new Listing rather than reusing the current one, so paging restarts from
     * the beginning.
     */
    fun refresh() {
        uiScope.launch {
            refreshCallList()
        }
    }

    private val _repoResult = MutableLiveData<Listing<PagedList<Call>>>()

    /**
     * switchMap stops following the previous Listing's streams when a new one arrives, so
     * observers only see the latest request.
     */
    val callList: LiveData<PagedList<Call>> = _repoResult.switchMap { it.data }
    val networkState: LiveData<NetworkState> = _repoResult.switchMap { it.networkState }
    val refreshState: LiveData<NetworkState> = _repoResult.switchMap { it.refreshState }

    private fun refreshCallList() {
        _repoResult.value = callsRepository.calls(line)
    }

    /**
     * The first Listing is requested only after the user refresh has returned.
     */
    init {
        uiScope.launch {
            withContext(Dispatchers.IO) {
                usersRepository.refreshUsersIfNeed()
            }
            refreshCallList()
        }
    }
}
