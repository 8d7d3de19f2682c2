/*
 * Serves customers for picking as a paged list read from the Room table, with each row mapped to
 * ICustomer. When online, a boundary callback fetches server pages, searching when there is a
 * query, and store writes them into the same table. The Room source then picks up the new rows.
 * updateCustomerPhone changes the phone on the server and stores the customer it returns, so the
 * list shows the new phone.
 */
package com.lanlavex.fieldpulse.engage.io.repository.customer

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerUtil
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.io.network.model.asDatabaseCustomerModel
import com.lanlavex.fieldpulse.engage.model.ICustomer
import com.lanlavex.fieldpulse.engage.util.Listing
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.model.NetworkCustomer
import com.lanlavex.fieldpulse.network.util.BaseRepository
import com.lanlavex.fieldpulse.network.util.ResourceResult
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Customers to start a conversation with. The list always reads the stored customers; online, the
 * pages the server sends as the list runs out are stored first.
 */
class CustomersRepository(
    private val api: CustomerApi2,
    private val database: EngageDatabase
) : BaseRepository() {

    /**
     * The boundary callback's fetches and store run on this single thread.
     */
    private val ioExecutor = Executors.newSingleThreadExecutor()

    /**
     * A query matches the stored searchable text; online, the server's search results are stored
     * too.
     */
    @MainThread
    fun customerList(query: String?, isOnline: Boolean): Listing<PagedList<ICustomer>> {
        // The query is wrapped in % for a contains match: "smi" becomes "%smi%".
        val stored = if (query == null) database.customersDao.customers()
        else database.customersDao.customers("%$query%")
        val factory = stored.map { databaseCustomer ->
            val customer = DatabaseCustomerUtil.asDomainModel(databaseCustomer)
            // customer.id!! throws for a stored customer without an id. Missing phones become
            // empty strings.
            ICustomer(
                customer.id!!,
                customer.presentationName,
                customer.phone ?: "",
                customer.secondaryPhone ?: "",
                customer.altPhone ?: ""
            )
        }
        val builder = LivePagedListBuilder(factory, 50)
        // Offline, no boundary callback is set, so only stored rows appear and the state stays
        // LOADED.
        val networkState = if (isOnline) {
            val boundaryCallback = CustomersBoundaryCallback(ioExecutor, ::store, api, query)
            builder.setBoundaryCallback(boundaryCallback)
            boundaryCallback.networkState
        } else {
            MutableLiveData(NetworkState.LOADED)
        }
        // refresh and retry do nothing here, and the refresh state is a constant LOADED.
        return Listing(builder.build(), networkState, MutableLiveData(NetworkState.LOADED), refresh = {}, retry = {})
    }

    /** Sets the customer's phone; answers the stored customer, or null when the update fails. */
    suspend fun updateCustomerPhone(customerId: String, phoneNumber: String): DatabaseCustomer? =
        withContext(Dispatchers.IO) {
            // Only the phone field is sent. safeApiCall turns the call's outcome into Success or
            // Failure.
            when (val result = safeApiCall { api.updateFields(customerId, mapOf("phone" to phoneNumber)) }) {
                is ResourceResult.Success -> DatabaseCustomerUtil.asDatabaseModel(result.result).also {
                    // The returned customer is stored, so lists reading the table show the change.
                    database.customersDao.insertAll(it)
                }
                is ResourceResult.Failure -> null
            }
        }

    /**
     * Called by the boundary callback with each page the server returns.
     */
    private fun store(networkCustomers: List<NetworkCustomer>) {
        database.customersDao.insertAll(*networkCustomers.asDatabaseCustomerModel().toTypedArray())
    }
}
