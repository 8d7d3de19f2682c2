/*
 * Builds a paged list of one line's calls from data held only in memory. The boundary callback and
 * the refresh action both fetch the call list and hand it to store. store filters the calls to the
 * line's numbers, saves their customers, and swaps the result into the source factory. The factory
 * then invalidates its current source, so LivePagedListBuilder creates a new one over the new
 * list. networkState follows the boundary callback's fetches, and refreshState follows refresh.
 */
package com.lanlavex.fieldpulse.engage.io.repository.call

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.io.database.model.asDatabaseModel
import com.lanlavex.fieldpulse.engage.model.Call
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.engage.model.asDomainModel
import com.lanlavex.fieldpulse.engage.util.Listing
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.CallsApi
import com.lanlavex.fieldpulse.network.model.NetworkCall
import java.util.concurrent.Executors
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's calls. CallsDao stores no calls, so a line's calls are kept in memory: each
 * response replaces them and the paged list reloads. The callers found are stored as customers.
 */
class CallsRepository(
    private val api: CallsApi,
    private val database: EngageDatabase,
    private val user: User,
    private val company: Company
) {

    /**
     * Refresh's store and the paged list's fetches both run on this one thread, so replacing the
     * list and creating a source never overlap.
     */
    private val ioExecutor = Executors.newSingleThreadExecutor()

    @MainThread
    fun calls(line: Line): Listing<PagedList<Call>> {
        // Each call gets its own factory, so lists of different lines or screens share no calls.
        val factory = CallsSourceFactory()
        // store closes over line, so every response is filtered for that line before it replaces
        // the factory's list.
        val store = { networkCalls: List<NetworkCall> -> factory.replace(onLine(line, networkCalls)) }
        val boundaryCallback = CallsBoundaryCallback(line, api, ioExecutor, store)
        val refreshState = MutableLiveData<NetworkState>()

        // The page size of 1000 equals the limit the Calls request sends.
        val livePagedList = LivePagedListBuilder(factory, 1000)
            .setBoundaryCallback(boundaryCallback)
            .setFetchExecutor(ioExecutor)
            .build()

        // refresh does not go through the helper, so it can run alongside a boundary fetch and
        // reports only to refreshState; retry reruns failed boundary requests only.
        return Listing(livePagedList, boundaryCallback.networkState, refreshState, refresh = {
            refreshState.value = NetworkState.LOADING
            api.calls(Calls(line).toParametersMap()).enqueue(object : Callback<List<NetworkCall>> {
                override fun onResponse(call: retrofit2.Call<List<NetworkCall>>, response: Response<List<NetworkCall>>) {
                    // On an unsuccessful response the list keeps its current calls. Retrofit on
                    // Android delivers these callbacks on the main thread, so value can be set
                    // directly here.
                    if (!response.isSuccessful) {
                        refreshState.value = NetworkState.error(response.message())
                        return
                    }
                    // Filtering and the customer inserts run off the main thread, which is why
                    // LOADED goes through postValue.
                    ioExecutor.execute {
                        // A missing body counts as empty, so the line's list becomes empty.
                        store(response.body().orEmpty())
                        refreshState.postValue(NetworkState.LOADED)
                    }
                }

                override fun onFailure(call: retrofit2.Call<List<NetworkCall>>, t: Throwable) {
                    refreshState.value = NetworkState.error(t.message)
                }
            })
        }, retry = {
            boundaryCallback.helper.retryAllFailed()
        })
    }

    /**
     * The calls from or to the line's numbers: the user's primary number, or the numbers they
     * supervise other than it. Runs on ioExecutor.
     */
    private fun onLine(line: Line, networkCalls: List<NetworkCall>): List<Call> {
        // Example: primary A, supervised [A, B, C]. PRIMARY gives [A] and SUPERVISED gives [B, C].
        // With no primary number, PRIMARY gives an empty list and no call matches.
        val numbers = when (line) {
            Line.PRIMARY -> listOfNotNull(user.primaryPhoneNumber)
            Line.SUPERVISED -> user.supervisedPhoneNumbers.filter { it != user.primaryPhoneNumber }
        }
        val calls = networkCalls.filter { it.fromNumber in numbers || it.toNumber in numbers }
        // Customers without an id value are skipped; a customer in several calls is inserted once
        // per call.
        val customers = calls.mapNotNull { it.customer?.takeIf { customer -> customer.id?.value != null } }
        database.customersDao.insertAll(*customers.map { DatabaseCustomerUtil.asDatabaseModel(it) }.toTypedArray())
        return calls.asDatabaseModel().asDomainModel(company)
    }

    /** Hands out sources over the latest calls; replace drops the current source. */
    private class CallsSourceFactory : DataSource.Factory<Int, Call>() {
        @Volatile
        private var calls: List<Call> = emptyList()
        /**
         * Only the latest source is kept. Invalidating it makes the paged list call create again,
         * which reads the new calls.
         */
        private var source: DataSource<Int, Call>? = null

        fun replace(newCalls: List<Call>) {
            calls = newCalls
            source?.invalidate()
        }

        /**
         * Each source captures the list it was created with; a later replace does not change a
         * source already created.
         */
        override fun create(): DataSource<Int, Call> = CallsSource(calls).also { source = it }
    }

    private class CallsSource(private val calls: List<Call>) : PositionalDataSource<Call>() {
        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Call>) {
            // Example: 2500 calls with a requested start of 0 and a requested size of 3000. The
            // size is clamped to 2500, so the sublist is 0 until 2500.
            val start = computeInitialLoadPosition(params, calls.size)
            val size = computeInitialLoadSize(params, start, calls.size)
            callback.onResult(calls.subList(start, start + size), start, calls.size)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Call>) {
            // Example: 2500 calls, start 2000, loadSize 1000. end is clamped to 2500, so the range
            // returns 500 calls.
            val end = minOf(calls.size, params.startPosition + params.loadSize)
            callback.onResult(calls.subList(params.startPosition, end))
        }
    }
}
