/*
 * Drives the screen for starting a conversation: it loads a paged customer list, lets the user
 * search it, and resolves the conversation for a chosen customer. Each load or search stores a new
 * Listing in _repoResult, and networkState and customers switch to that listing's LiveData, so
 * observers follow whichever query ran last. Picking a customer or saving a phone number publishes
 * a pair of conversation and failure. The screen clears that pair with finishOpeningConversation
 * once it has acted on it, and all async work runs in uiScope.
 */
package com.lanlavex.fieldpulse.engage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.engage.io.repository.conversation.ConversationsRepository
import com.lanlavex.fieldpulse.engage.io.repository.customer.CustomersRepository
import com.lanlavex.fieldpulse.engage.model.CustomerWithConversation
import com.lanlavex.fieldpulse.engage.model.ICustomer
import com.lanlavex.fieldpulse.engage.util.Listing
import com.lanlavex.fieldpulse.engage.util.manager.NetworkManager
import com.lanlavex.fieldpulse.network.util.DomainError
import com.lanlavex.fieldpulse.network.util.ResourceResult
import kotlinx.coroutines.launch

class NewConversationScreenViewModel(
    private val networkManager: NetworkManager,
    private val customersRepository: CustomersRepository,
    private val conversationsRepository: ConversationsRepository
) : BaseViewModel() {

    /**
     * Holds the current listing; replacing it re-points both switchMap outputs below, so only the
     * latest query's data and network state reach observers.
     */
    private val _repoResult = MutableLiveData<Listing<PagedList<ICustomer>>>()

    val networkState = _repoResult.switchMap { it.networkState }

    /**
     * Carries progress of updateCustomerWithStatus only, set directly by that method.
     */
    val updateCustomerNetworkState = MutableLiveData<NetworkState?>()

    val customers = _repoResult.switchMap { it.data }

    /**
     * Pair of the found conversation and an optional failure; null means nothing is pending for
     * the screen to open.
     */
    private val _conversationWithSelectedCustomer =
        MutableLiveData<Pair<CustomerWithConversation?, ResourceResult.Failure?>?>()

    val conversationWithSelectedCustomer:
            LiveData<Pair<CustomerWithConversation?, ResourceResult.Failure?>?>
        get() = _conversationWithSelectedCustomer

    init {
        refreshCustomers()
    }

    private fun refreshCustomers() {
        uiScope.launch {
            // A null connectivity answer counts as offline, so the repository receives false.
            val isOnline = networkManager.isConnectedToInternet() ?: false
            // A null query asks the repository for the unfiltered list.
            _repoResult.value = customersRepository.customerList(null, isOnline)
        }
    }

    fun lookForConversationWithCustomer(customer: ICustomer) {
        uiScope.launch {
            // Paired with a null failure, since this path reports no error of its own.
            _conversationWithSelectedCustomer.value =
                conversationsRepository.getConversationWithCustomer(customer) to null
        }
    }

    /**
     * Resetting to null keeps a re-observing screen from opening the same conversation again.
     */
    fun finishOpeningConversation() {
        _conversationWithSelectedCustomer.value = null
    }

    fun searchFor(query: String?) {
        uiScope.launch {
            // Same offline fallback as refreshCustomers; the query, even null, is passed on
            // unchanged.
            val isOnline = networkManager.isConnectedToInternet() ?: false
            _repoResult.value = customersRepository.customerList(query, isOnline)
        }
    }

    fun cancelSearch() {
        uiScope.launch {
            // Returns to the unfiltered list by reloading with a null query.
            refreshCustomers()
        }
    }

    fun updateCustomerWithStatus(customerId: String, phoneNumber: String) {
        uiScope.launch {
            updateCustomerNetworkState.value = NetworkState.LOADING
            // A null result from the repository means the update failed; otherwise the stored
            // record is mapped to the domain model.
            val updatedCustomer = customersRepository.updateCustomerPhone(customerId, phoneNumber)
                ?.let { DatabaseCustomerUtil.asDomainModel(it) }
            // On failure this LOADED value is replaced by an error state straight after.
            updateCustomerNetworkState.value = NetworkState.LOADED
            if (updatedCustomer == null) {
                updateCustomerNetworkState.value =
                    NetworkState.error("Couldn't update customer phone. Please, try again later")
                // Even on failure a CustomerWithConversation with this id is published, with empty
                // phone strings and no conversation, paired with a NoSuchItem failure.
                _conversationWithSelectedCustomer.value = CustomerWithConversation(
                    customerId,
                    updatedCustomer?.phone ?: "",
                    updatedCustomer?.secondaryPhone ?: "",
                    updatedCustomer?.altPhone ?: "",
                    null,
                    updatedCustomer?.fullName
                ) to ResourceResult.Failure(DomainError.NoSuchItem)
            } else {
                // On success the new phone fields, with null mapped to empty strings, and the name
                // are published with no conversation and no failure.
                _conversationWithSelectedCustomer.value = CustomerWithConversation(
                    customerId,
                    updatedCustomer.phone ?: "",
                    updatedCustomer.secondaryPhone ?: "",
                    updatedCustomer.altPhone ?: "",
                    null,
                    updatedCustomer.fullName
                ) to null
            }
        }
    }

}
