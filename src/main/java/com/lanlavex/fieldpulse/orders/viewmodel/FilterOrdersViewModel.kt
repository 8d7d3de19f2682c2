/*
 * Backs an order filter screen: it searches customers by a debounced text query and loads the full
 * user list, publishing loading flags and results through one LiveData of FilterOrderViewState.
 * searchCustomers cancels any pending search, waits out the debounce, stores the query and then
 * calls loadCustomers. For each load, observers see a loading-true state on start, a Success or
 * Failure state per repository emission, and loading-false on completion. Search and customer jobs
 * are kept so a newer call cancels the older one, while loadUsers keeps no job reference.
 */
package com.lanlavex.fieldpulse.orders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanlavex.fieldpulse.core.io.repository.CustomersRepository
import com.lanlavex.fieldpulse.core.io.repository.UsersRepository
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerSearchSpecification
import com.lanlavex.fieldpulse.core.util.specification.SearchUserListSpecification
import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.model.Sort
import com.lanlavex.fieldpulse.model.SortItem
import com.lanlavex.fieldpulse.model.SortOrder
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.orders.ui.state.FilterOrderViewState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

internal class FilterOrdersViewModel(
    private val customersRepository: CustomersRepository,
    private val usersRepository: UsersRepository): BaseViewModel() {

    /**
     * Read by loadCustomers, which sends no request while this is null.
     */
    private var search: String? = null
    /**
     * Both job fields let the next call cancel the previous one, so only the latest query can
     * reach the repository or the view state.
     */
    private var searchJob: Job? = null
    private var customersJob: Job? = null
    private val _viewState = MutableLiveData<FilterOrderViewState>()
    val viewState: LiveData<FilterOrderViewState>
        get() = _viewState

    fun searchCustomers(query: String) {
        search(query) {
            loadCustomers()
        }
    }

    // Stores the debounced query (empty becomes null) and then runs the action
    private fun search(query: String, action: () -> Unit) {
        searchJob?.cancel()
        searchJob = uiScope.launch {
            // The flow stays open for the debounce window, so the query is only emitted if no
            // newer one cancels this job first.
            flow {
                emit(query)
                // Keeps the flow open for the debounce window: if the flow completed right after
                // emitting, debounce would pass the value on at once and there would be no wait.
                // Typing "ab" and then "abc" 300 ms later cancels the first job, so only "abc" is
                // handled, about one second after the last keystroke.
                delay(1000)
            }
                .debounce(1000)
                .collect {
                    // An empty query stores null, so the following loadCustomers does nothing and
                    // posts no new state.
                    this@FilterOrdersViewModel.search = if (it.isNotEmpty()) it else null

                    Timber.d("Emitting a '${this@FilterOrdersViewModel.search}'")

                    action.invoke()
                }
        }
    }

    private fun loadCustomers() {
        // Cancelling here, not at the top, leaves a running customer load alone when the query was
        // cleared.
        search?.let { s ->
            customersJob?.cancel()
            customersJob = uiScope.launch {
                customersRepository.getCustomers(
                        CustomerSearchSpecification(s)
                    )
                    .onStart {
                        _viewState.value = FilterOrderViewState.LoadingState.LoadingCustomers(true)
                    }
                    .onCompletion {
                        _viewState.value = FilterOrderViewState.LoadingState.LoadingCustomers(false)
                    }
                    .collect { result ->
                        val customers = result.getOrElse { listOf() }
                        when {
                            result.isSuccess -> _viewState.value = FilterOrderViewState.Result.CustomersResult.Success(customers.toCollection(CustomerList()))
                            // Falls back to the fixed text when the exception is missing or
                            // carries no message.
                            result.isFailure -> _viewState.value = FilterOrderViewState.Result.CustomersResult.Failure(result.exceptionOrNull()?.message ?: "Can't Load Customers. Try Again Later")
                        }
                    }
            }
        }
    }

    fun loadUsers() {
        // Asks for every user, sorted by first name ascending, with no search filter.
        val userSpec = SearchUserListSpecification.AllUsers(
            sort = Sort(SortItem.FIRST_NAME, SortOrder.ASCENDING),
            search = null
        )

        uiScope.launch {
            usersRepository
                .loadUsers(userSpec)
                .onStart {
                    _viewState.value = FilterOrderViewState.LoadingState.LoadingUsers(true)
                }
                .onCompletion {
                    _viewState.value = FilterOrderViewState.LoadingState.LoadingUsers(false)
                }
                .collect { result ->
                    val users = result.getOrElse { listOf() }

                    when {
                        result.isSuccess -> _viewState.value = FilterOrderViewState.Result.UsersResult.Success(users.toCollection(UserList()))
                        result.isFailure -> _viewState.value = FilterOrderViewState.Result.UsersResult.Failure(result.exceptionOrNull()?.message ?: "Can't Load Users. Try Again Later")
                    }
                }
        }
    }
}
