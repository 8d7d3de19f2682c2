/*
 * Loads customer pages and search results from the network API, writes them to the local database,
 * and falls back to a local query when the network path fails. fetch builds the filter and sort
 * map for the list type and parent, along with a matching database specification; search builds
 * both from the query text. Both pass the network call and the local query to
 * fetchFromNetworkOrDatabase, then to connectivityManager.runRequest, and apply
 * defaultSubscribeAndObserve.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.search.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.io.specification.customer.CustomerListLocalSpecificationMapper
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomer
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerModeListSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor.CustomerSearchSpecification
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.core.util.extension.stringValue
import com.lanlavex.fieldpulse.model.CustomerList
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.CustomerApi
import com.lanlavex.fieldpulse.network.model.NetworkCustomer
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Single

class CustomerListInteractorImpl(
        private val database: CoreDatabase,
        private val customerApi: CustomerApi,
        private val connectivityManager: ConnectivityManager
) : CustomerListInteractor {
    override fun fetch(
            user: User,
            parentBundle: ParentBundle,
            listType: CustomerListType,
            page: Int,
            limit: Int
    ): Single<CustomerList> {
        // The status filter takes its value from the list type's string value.
        var mapFilters = Filter.generateFilterQuery(listOf(Filter(Filter.Action.WHERE, "status", Filter.Operator.EQ, listType.stringValue())))
        // When a parent is set, the parent_id filter replaces the status filter, and a null parent
        // id is sent as an empty value.
        if (parentBundle.parent != Parent.NONE) {
            // With a parent, the parent filter takes the place of the status filter
            mapFilters = Filter.generateFilterQuery(listOf(Filter(Filter.Action.WHERE, "parent_id", Filter.Operator.EQ, parentBundle.id
                    ?: "", Filter.Class.INT)))
        }

        var customerSort: Map<String, String> = mapOf(
                "sort[0][attribute]" to "searchable",
                "sort[0][order]" to "asc"
        )

        // ALL uses the sort alone, the five status types add the filter map to the sort, and
        // RECENT sorts by updated_at in descending order with no filter map.
        var filter: Map<String, String> = when (listType) {
            CustomerListType.ALL -> customerSort
            CustomerListType.LEAD, CustomerListType.OPPORTUNITY, CustomerListType.CURRENT, CustomerListType.LOST, CustomerListType.OTHER -> customerSort + mapFilters
            CustomerListType.RECENT -> {
                customerSort = mapOf(
                        "sort[0][attribute]" to "updated_at",
                        "sort[0][order]" to "desc"
                )
                customerSort
            }
        }
        // Every list request also asks for the has_available_forms dynamic attribute.
        filter = filter.plus("dynamic_attributes[0]" to "has_available_forms")

        // user.id must be non-null here, or the !! throws before any request is built.
        val specification = CustomerModeListSpecification(listType, user.id!!, parentBundle,
                CustomerGroupListContract.CustomersMode.ALL, page, limit)
        // The local query is turned into a Single that falls back to an empty list when nothing is
        // emitted.
        val database = CustomerListLocalSpecificationMapper(this.database).execute(specification)
                .single(listOf())
                .flatMap { Single.just(it.map { it.asDomainModel() }.toCollection(CustomerList())) }

        // The network page size comes from here rather than from limit: 20 for RECENT and 50
        // otherwise.
        val networkLimit = if (listType != CustomerListType.RECENT) 50 else 20
        // With a parent, mapFilters is added again; for status types the keys are already present
        // and get overwritten, while for ALL and RECENT this is what adds the parent filter.
        val call = customerApi.customers(if (parentBundle.parent != Parent.NONE) filter + mapFilters else filter, limit = networkLimit, page = page)

        return connectivityManager.runRequest(fetchFromNetworkOrDatabase(call, database), database)
                .defaultSubscribeAndObserve()
    }

    override fun search(
            query: String
    ): Single<CustomerList> {
        val specification = CustomerSearchSpecification(query)
        val database = CustomerListLocalSpecificationMapper(this.database).execute(specification)
                .single(listOf())
                .flatMap { Single.just(it.map { it.asDomainModel() }.toCollection(CustomerList())) }

        // Search makes one unpaged request for up to 1000 customers.
        val call = customerApi.customers(specification.toParametersMap(), limit = 1000)

        return connectivityManager.runRequest(fetchFromNetworkOrDatabase(call, database), database)
                .defaultSubscribeAndObserve()
    }

    /**
     * Any error in the network call or the database write switches to databaseRequest, so the
     * caller gets local data instead of an error.
     */
    private fun fetchFromNetworkOrDatabase(
            networkRequest: Single<List<NetworkCustomer>>,
            databaseRequest: Single<CustomerList>
    ): Single<CustomerList> {

        return networkRequest
                .flatMap {
                    val list = it.map { it.asDatabaseModel() }

                    // fromCallable delays the database write until subscription, so it runs on
                    // whatever scheduler the final chain subscribes on.
                    Single.fromCallable {
                        val updateList: ArrayList<DatabaseCustomer> = arrayListOf()
                        val ids = database.customersDao.insert(list)
                        // Rows that already exist (insert returned -1) are updated instead
                        ids.forEachIndexed { index, id -> if (id == -1L) updateList.add(list[index]) }
                        if (updateList.isNotEmpty()) database.customersDao.update(updateList)
                    }
                            .flatMap {
                                // The returned list is built from the network results, not read
                                // back from the database after the write.
                                val domainList = list.map { it.asDomainModel() }.toCollection(CustomerList())
                                Single.just(domainList)
                            }
                }
                .onErrorResumeNext(databaseRequest)
    }
}
