/*
 * Holds the state of an order list screen and publishes it to the view as a single stream of
 * OrderListViewState values. A FlowablePaginator fetches each page from the repository by turning
 * the current filter, its sort and the search text into an order specification. Its view callbacks
 * turn paging events into view states. applyFilter and search change the filter or the search text
 * before they refresh or restart the paginator, so the next page request reads the new values.
 * Deletion runs apart from paging and posts its own states around the repository call.
 */
package com.lanlavex.fieldpulse.orders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanlavex.fieldpulse.core.util.FlowablePaginator
import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.model.SortItem
import com.lanlavex.fieldpulse.model.SortOrder
import com.lanlavex.fieldpulse.orders.io.repository.order.CantLoadNextPageException
import com.lanlavex.fieldpulse.orders.io.repository.order.OrdersRepository
import com.lanlavex.fieldpulse.orders.model.Order
import com.lanlavex.fieldpulse.orders.model.OrderListFilter
import com.lanlavex.fieldpulse.orders.ui.state.OrderListViewState
import com.lanlavex.fieldpulse.orders.util.toOrderSpecification
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class OrderListViewModel(
    private val repository: OrdersRepository
) : BaseViewModel() {

    /**
     * Null means no search; search stores null for an empty query.
     */
    private var search: String? = null

    /**
     * Cancelled whenever a new query arrives, so only the latest query reaches the paginator.
     */
    private var searchJob: Job? = null

    val viewState: LiveData<OrderListViewState>
        get() = _viewState

    /**
     * Starts as null, so observers get no state until the paginator or a deletion posts one.
     */
    private val _viewState = MutableLiveData<OrderListViewState>(null)
    private val defaultOrdersFilter = OrderListFilter.DefaultOrdersFilter(
        Sort(
            SortItem.ORDER_NUMBER,
            SortOrder.DESCENDING
        ),
        null
    )

    /**
     * Read by the page loader on every request, so a change takes effect on the next refresh or
     * restart.
     */
    private var filter: OrderListFilter = defaultOrdersFilter

    private val paginator = FlowablePaginator<Order>(
        uiScope,
        { page ->
            val specification = filter.toOrderSpecification(page, filter.sort, search)
            repository.getOrders(specification)
        },
        object : FlowablePaginator.ViewController<Order> {
            override fun showEmptyProgress(on: Boolean) {
                // Turning the progress off posts FinishedLoading; rows arrive separately through
                // showData.
                _viewState.value = if (on) OrderListViewState.LoadingFirstPage
                else OrderListViewState.FinishedLoading
            }

            override fun showEmptyError(
                show: Boolean,
                error: Throwable?
            ) {
                _viewState.value = if (show) OrderListViewState.OrdersResult.Failure.CantLoadOrders
                else OrderListViewState.OrdersResult.Success(listOf())
            }

            override fun showEmptyView(show: Boolean) {
                // The flag is ignored; both showing and hiding post an empty list.
                _viewState.value =
                    OrderListViewState.OrdersResult.Success(listOf())
            }

            override fun showData(
                show: Boolean,
                data: List<Order>
            ) {
                _viewState.value =
                    OrderListViewState.OrdersResult.Success(data)
            }

            override fun showErrorMessage(error: Throwable) {
                Timber.e(error)
                // Only CantLoadNextPageException maps to CantLoadNextPage; every other error
                // becomes CantLoadOrders.
                _viewState.value = when (error) {
                    is CantLoadNextPageException -> OrderListViewState.OrdersResult.Failure.CantLoadNextPage
                    else -> OrderListViewState.OrdersResult.Failure.CantLoadOrders
                }
            }

            override fun showRefreshProgress(show: Boolean) {
                _viewState.value = OrderListViewState.Refreshing(show)
            }

            override fun showPageProgress(show: Boolean) {
                _viewState.value = if (show) OrderListViewState.LoadingNextPage
                else OrderListViewState.FinishedLoading
            }
        }
    )

    fun applyFilter(newFilter: OrderListFilter?) {
        // A null filter falls back to the default, which sorts by order number descending.
        filter = newFilter ?: defaultOrdersFilter
        paginator.refresh()
    }

    fun search(query: String) {
        searchJob?.cancel()
        searchJob = uiScope.launch {
            // The query is emitted and the flow then stays open for a second, so debounce hands it
            // on after about 1000 ms. Typing "a" and then "ab" 300 ms later cancels the first job,
            // and only "ab" triggers a restart.
            flow {
                emit(query)
                delay(1000)
            }
                .debounce(1000)
                .collect {
                    // An empty query clears the search rather than searching for an empty string.
                    search = if (it.isNotEmpty())
                        it
                    else null
                    restart()
                }
        }
    }

    fun deleteOrder(id: String) {
        uiScope.launch {
            repository.deleteOrder(id)
                .onStart {
                    _viewState.value = OrderListViewState.OrderDeleting(id, true)
                }
                .onCompletion {
                    // onCompletion also runs on failure or cancellation, so the deleting flag is
                    // cleared in every case.
                    _viewState.value = OrderListViewState.OrderDeleting(id, false)
                }
                .collect {
                    val deleted = it.getOrNull()

                    // A success that carries a null value posts nothing.
                    if (it.isSuccess && deleted != null) {
                        _viewState.value = OrderListViewState.OrdersResult.OrderDeleted(id)
                    } else if (it.isFailure) {
                        it.exceptionOrNull()?.message
                        _viewState.value = OrderListViewState.OrdersResult.Failure.DeleteOrderError(id)
                    }
                }
        }
    }

    fun loadNextPage() {
        paginator.loadNewPage()
    }

    fun restart() {
        paginator.restart()
    }

    fun refresh() {
        paginator.refresh()
    }

    override fun onCleared() {
        super.onCleared()
        // Lets the paginator stop its work when the view model ends.
        paginator.release()
    }
}
