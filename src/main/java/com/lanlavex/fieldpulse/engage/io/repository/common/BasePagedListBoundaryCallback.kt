package com.lanlavex.fieldpulse.engage.io.repository.common

import androidx.paging.PagedList
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Boundary callback for paged list
 * initialized with I/O thread sending to db as we receive data and handling network state
 */
open class BasePagedListBoundaryCallback<N, T>(
    private val ioExecutor: Executor,
    private val handleResponse: (N) -> Unit
) : PagedList.BoundaryCallback<T>() {

    var canLoadAfter = true
    var canLoadBefore = true
    protected var isRequestRunning = false

    /**
     * Sets isRequestRunning before running the action; with canLoadAfter false the action is
     * skipped and the flag is left untouched.
     */
    protected fun ifCanRunAfterRequest(action: () -> Unit) {
        if (canLoadAfter) {
            isRequestRunning = true
            action()
        }
    }

    protected fun ifCanRunBeforeRequest(action: () -> Unit) {
        if (canLoadBefore) {
            isRequestRunning = true
            action()
        }
    }

    /**
     * every time it gets new items, boundary callback simply inserts them into the database and
     * paging library takes care of refreshing the list if necessary.
     */
    internal fun insertItemsIntoDb(
        response: Response<N>,
        callback: PagingRequestHelper.Request.Callback
    ) {
        // Runs on ioExecutor so writes stay off the callback thread; success is recorded after
        // handleResponse, and a null body still counts as success.
        ioExecutor.execute {
            response.body()?.let(handleResponse)
            callback.recordSuccess()
        }
    }

    protected fun createWebServiceCallback(
        helperCallback: PagingRequestHelper.Request.Callback,
        onFailure: (Throwable) -> Unit = {},
        onSuccess: (Call<N>, Response<N>) -> Unit
    ) = object : Callback<N> {

        override fun onFailure(call: Call<N>, t: Throwable) {
            t.printStackTrace()
            helperCallback.recordFailure(t)
            onFailure(t)
            isRequestRunning = false
        }

        override fun onResponse(call: Call<N>, response: Response<N>) {
            if (!response.isSuccessful) return onFailure(call, HttpException(response))
            onSuccess(call, response)
            insertItemsIntoDb(response, helperCallback)
            // Cleared once the insert is queued, before it finishes on ioExecutor.
            isRequestRunning = false
        }
    }

}
