/*
 * Fetches customer pages from the web service once the locally held list runs out: an empty list
 * triggers a first-page request, and reaching the last loaded item requests the following page.
 * Both paths build either a search or a plain list specification, send it through the customer web
 * service, and wrap the call with createWebServiceCallback from the base class, which also
 * receives handleResponse. The helper tags each request as INITIAL or AFTER and feeds
 * networkState. Both paths share currentPage, which only changes inside the response callbacks.
 */
package com.lanlavex.fieldpulse.engage.io.repository.customer

import androidx.lifecycle.LiveData

import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.io.repository.common.BasePagedListBoundaryCallback
import com.lanlavex.fieldpulse.engage.io.repository.common.PagingRequestHelper
import com.lanlavex.fieldpulse.engage.io.repository.common.createStatusLiveData
import com.lanlavex.fieldpulse.engage.model.ICustomer
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.model.NetworkCustomer

import java.util.concurrent.Executor

class CustomersBoundaryCallback(
    executor: Executor,
    handleResponse: (List<NetworkCustomer>) -> Unit,
    private val webService: CustomerApi2,
    val searchable: String? = null
) : BasePagedListBoundaryCallback<List<NetworkCustomer>, ICustomer>(
    ioExecutor = executor,
    handleResponse = handleResponse
) {

    /**
     * Each load below runs through runIfNotRunning under its request type, and networkState is
     * derived from this helper's status.
     */
    val helper = PagingRequestHelper(executor)

    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    /**
     * Page number for the next AFTER load. It starts at 1, and a non-empty first page moves it to
     * 2, so the first end-of-list load asks for page 2.
     */
    private var currentPage = 1

    override fun onZeroItemsLoaded() {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {

            // The initial load always asks for page 1, whatever currentPage holds. A non-null
            // searchable such as "smith" gives SearchCustomerList("smith", 1, 100), and null gives
            // CustomerList(1, 50). An empty first page leaves both currentPage and canLoadAfter
            // unchanged.
            val specification = searchable?.let { SearchCustomerList(it, 1, 100) }
                ?: CustomerList(1, 50)

            // Build our web service call
            val webServiceCall = webService.customersCall(
                params = specification.toParametersMap(),
                limit = specification.limit, page = specification.page
            )

            // Make a request!
            webServiceCall.enqueue(
                createWebServiceCallback(
                    it,
                    { }
                ) { _, response ->

                    response.body()?.let { customers ->
                        if (customers.isNotEmpty()) currentPage++
                    }

                })
        }
    }

    /**
     * Page sizes match the initial load, 100 with a search and 50 without, so pages line up. For
     * example, after a full first page of 50 this asks for CustomerList(2, 50), and if that
     * returns data currentPage becomes 3.
     */
    override fun onItemAtEndLoaded(itemAtEnd: ICustomer) {
        ifCanRunAfterRequest {

            // currentPage is read before the request is queued. An empty page turns off further
            // AFTER loads through canLoadAfter; a null body leaves both the page and the
            // flag unchanged.
            val specification = searchable?.let { SearchCustomerList(it, currentPage, 100) }
                ?: CustomerList(currentPage, 50)

            // Trigger the request
            helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {

                // Build our web service call
                val webServiceCall = webService.customersCall(
                    params = specification.toParametersMap(),
                    limit = specification.limit, page = specification.page
                )

                // Make a request!
                webServiceCall.enqueue(
                    createWebServiceCallback(
                        it,
                        { }
                    ) { _, response ->

                        response.body()?.let { customers ->
                            if (customers.isNotEmpty()) currentPage++
                            else canLoadAfter = false
                        }

                    })
            }
        }

    }


}
