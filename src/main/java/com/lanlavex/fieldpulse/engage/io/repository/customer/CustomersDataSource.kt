/*
 * Loads customers for the paging library one page at a time, keyed by page number, and an optional
 * search query switches each request to a search specification. Each load posts LOADING and
 * enqueues the call. It then maps the response through the database and domain models into
 * ICustomer items and gives them to the paging callback with the neighbouring page key. Finally it
 * passes the raw network list to handleResponse and posts LOADED. A failed call posts an error and
 * skips the paging callback, as does an unsuccessful response in loadInitial and loadAfter.
 */
package com.lanlavex.fieldpulse.engage.io.repository.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.io.network.model.asDatabaseCustomerModel
import com.lanlavex.fieldpulse.engage.model.ICustomer
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.model.NetworkCustomer

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * handleResponse receives the unmapped network list after each successful load, and an empty list
 * when the body is null.
 */
class CustomersDataSource(
    private val customersApi: CustomerApi2,
    private val searchQuery: String?,
    private val handleResponse: (List<NetworkCustomer>) -> Unit
) : PageKeyedDataSource<Int, ICustomer>() {

    /**
     * Only used as the next key after the initial load, where it is pre-incremented.
     */
    private var currentPage = 1

    /**
     * Written with postValue, which may be called from any thread and delivers on the main thread.
     * If LOADING and LOADED are posted in quick succession, observers may see only LOADED.
     */
    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState>
        get() = _networkState


    /**
     * Always requests page 1 at the size the paging library asks for. It passes null as the
     * previous key, so the paging library has no key with which to call loadBefore for this
     * source.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ICustomer>
    ) {

        val specification = searchQuery?.let {
            SearchCustomerList(
                it,
                1, params.requestedLoadSize
            )
        }
            ?: CustomerList(1, params.requestedLoadSize)

        _networkState.postValue(NetworkState.LOADING)
        val customersCall: Call<List<NetworkCustomer>> = customersApi.customersCall(
            params = specification.toParametersMap(),
            limit = params.requestedLoadSize, page = specification.page
        )
        customersCall.enqueue(
            object : Callback<List<NetworkCustomer>> {
                override fun onFailure(call: Call<List<NetworkCustomer>>, throwable: Throwable) {
                    // Only this initial-load failure also prints the stack trace; loadAfter and
                    // loadBefore just post the message.
                    throwable.printStackTrace()
                    _networkState.postValue(NetworkState.error(throwable.message))
                }

                override fun onResponse(
                    call: Call<List<NetworkCustomer>>,
                    response: Response<List<NetworkCustomer>>
                ) {
                    // Only a successful HTTP status reaches the paging callback. An error status
                    // posts the response message and leaves this load without a result.
                    if (response.isSuccessful) {
                        val networkCustomers: List<NetworkCustomer> =
                            response.body() ?: emptyList()
                        val details = response.body()?.asDatabaseCustomerModel()
                            ?: emptyList()
                        // A short page marks the end. Asking for 30 and getting 12, or getting
                        // none, gives a null next key, so no loadAfter follows.
                        val isLastPage =
                            details.isEmpty() || details.size < params.requestedLoadSize
                        val result = details.map {
                            val domain = DatabaseCustomerUtil.asDomainModel(it)
                            // Missing phone numbers become empty strings, so every ICustomer gets
                            // a non-null number, secondaryPhone and altPhone.
                            ICustomer(
                                id = domain.id!!,
                                fullName = domain.presentationName,
                                number = domain.phone
                                    ?: "",
                                secondaryPhone = domain.secondaryPhone ?: "",
                                altPhone = domain.altPhone ?: ""
                            )
                        }
                        // The next key is currentPage pre-incremented, which is 2 on the first
                        // load of a source. A new source instance starts again at 1.
                        callback.onResult(
                            result,
                            null,
                            if (isLastPage) null else ++currentPage
                        )
                        // handleResponse runs after the paging callback and receives the raw
                        // network list, not the mapped items.
                        handleResponse(networkCustomers)
                        _networkState.postValue(NetworkState.LOADED)
                    } else {
                        _networkState.postValue(NetworkState.error(response.message()))
                    }

                }

            }
        )

    }


    /**
     * Requests the page named by params.key, which came from the previous load. Pages therefore
     * run 2, 3, 4 and stop once a page comes back short.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ICustomer>
    ) {
        // Uses the same specification choice as loadInitial, with the page taken from the key
        // instead of fixed at 1.
        val specification =
            searchQuery?.let { SearchCustomerList(it, params.key, params.requestedLoadSize) }
                ?: CustomerList(params.key, params.requestedLoadSize)

        _networkState.postValue(NetworkState.LOADING)
        val customersCall: Call<List<NetworkCustomer>> = customersApi.customersCall(
            params = specification.toParametersMap(),
            limit = params.requestedLoadSize, page = specification.page
        )
        customersCall.enqueue(object : Callback<List<NetworkCustomer>> {
            override fun onFailure(call: Call<List<NetworkCustomer>>, throwable: Throwable) {
                _networkState.postValue(NetworkState.error(throwable.message))
            }

            override fun onResponse(
                call: Call<List<NetworkCustomer>>,
                response: Response<List<NetworkCustomer>>
            ) {
                if (response.isSuccessful) {
                    val networkCustomers: List<NetworkCustomer> =
                        response.body() ?: emptyList()
                    val details =
                        networkCustomers.asDatabaseCustomerModel()
                    val isLastPage =
                        details.isEmpty() || details.size < params.requestedLoadSize
                    val result = details.map {
                        val domain = DatabaseCustomerUtil.asDomainModel(it)
                        ICustomer(
                            id = domain.id!!,
                            fullName = domain.presentationName,
                            number = domain.phone
                                ?: "",
                            secondaryPhone = domain.secondaryPhone ?: "",
                            altPhone = domain.altPhone ?: ""
                        )
                    }
                    // The next key is params.key + 1, computed from the request rather than from
                    // currentPage, so this path never touches that counter.
                    callback.onResult(
                        result,
                        if (isLastPage) null else params.key + 1
                    )

                    handleResponse(networkCustomers)
                    _networkState.postValue(NetworkState.LOADED)

                } else {
                    _networkState.postValue(NetworkState.error(response.message()))
                }

            }
        })

    }


    /**
     * Mirrors loadAfter but walks backwards, using the same page size and the same short-page end
     * rule.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ICustomer>
    ) {
        val specification =
            searchQuery?.let { SearchCustomerList(it, params.key, params.requestedLoadSize) }
                ?: CustomerList(params.key, params.requestedLoadSize)

        _networkState.postValue(NetworkState.LOADING)
        val customersCall: Call<List<NetworkCustomer>> = customersApi.customersCall(
            params = specification.toParametersMap(),
            limit = params.requestedLoadSize, page = specification.page
        )
        customersCall.enqueue(object : Callback<List<NetworkCustomer>> {
            override fun onFailure(call: Call<List<NetworkCustomer>>, throwable: Throwable) {
                _networkState.postValue(NetworkState.error(throwable.message))
            }

            override fun onResponse(
                call: Call<List<NetworkCustomer>>,
                response: Response<List<NetworkCustomer>>
            ) {
                if (response.isSuccessful) {
                    val networkCustomers: List<NetworkCustomer> =
                        response.body() ?: emptyList()
                    val details =
                        networkCustomers.asDatabaseCustomerModel()
                    val isLastPage =
                        details.isEmpty() || details.size < params.requestedLoadSize
                    val result = details.map {
                        val domain = DatabaseCustomerUtil.asDomainModel(it)
                        ICustomer(
                            id = domain.id!!,
                            fullName = domain.presentationName,
                            number = domain.phone
                                ?: "",
                            secondaryPhone = domain.secondaryPhone ?: "",
                            altPhone = domain.altPhone ?: ""
                        )
                    }
                    // For key 3, a full page gives previous key 2. A short or empty page gives
                    // null, which ends backward loading.
                    callback.onResult(
                        result,
                        if (isLastPage) null else params.key - 1
                    )

                    // As in the other loads, the raw network list goes to handleResponse only
                    // after the paging callback has its items.
                    handleResponse(networkCustomers)
                    _networkState.postValue(NetworkState.LOADED)

                }

            }
        })
    }
}
