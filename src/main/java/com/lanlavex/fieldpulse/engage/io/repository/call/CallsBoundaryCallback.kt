/*
 * Feeds the paged list of calls for one line from CallsApi. It requests data when the list is
 * empty or its last item is reached, and passes each response to handleResponse through the base
 * class. A PagingRequestHelper, whose status is exposed as networkState, groups requests by type.
 * Each request builds its parameters only from the line.
 */
package com.lanlavex.fieldpulse.engage.io.repository.call

import androidx.lifecycle.LiveData
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.io.repository.common.BasePagedListBoundaryCallback
import com.lanlavex.fieldpulse.engage.io.repository.common.PagingRequestHelper
import com.lanlavex.fieldpulse.engage.io.repository.common.createStatusLiveData
import com.lanlavex.fieldpulse.engage.model.Call
import com.lanlavex.fieldpulse.engage.model.Line
import com.lanlavex.fieldpulse.network.api.CallsApi
import com.lanlavex.fieldpulse.network.model.NetworkCall
import java.util.concurrent.Executor

class CallsBoundaryCallback(
    private val line: Line,
    private val webService: CallsApi,
    ioExecutor: Executor,
    handleResponse: (List<NetworkCall>) -> Unit)
    : BasePagedListBoundaryCallback<List<NetworkCall>, Call>(ioExecutor, handleResponse) {

    /**
     * One helper per callback instance, so its request tracking and networkState apply only to
     * this line.
     */
    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    override fun onZeroItemsLoaded() {
        ifCanRunAfterRequest {
            helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) { callback ->

                webService.calls(Calls(line).toParametersMap()).enqueue(
                    createWebServiceCallback(callback, { it }) { _, _ ->
                        canLoadBefore = false
                        canLoadAfter = false
                    }
                )
            }
        }
    }

    /**
     * itemAtEnd is unused, so this sends the same parameters as the initial load, with no cursor
     * taken from the last item.
     */
    override fun onItemAtEndLoaded(itemAtEnd: Call) {
        ifCanRunBeforeRequest {
            helper.runIfNotRunning(PagingRequestHelper.RequestType.BEFORE) { callback ->

                webService.calls(Calls(line).toParametersMap()).enqueue(
                    createWebServiceCallback(callback, { it }) { _, _ ->
                        canLoadBefore = false
                        canLoadAfter = false
                    }
                )
            }
        }
    }
}
