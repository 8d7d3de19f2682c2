/*
 * Loads one customer with its visible custom fields and customer tags, joining a network request
 * with the local database. The network path writes the fetched customer and its field values into
 * the database before it builds the domain model, and on any error it falls back to the database
 * path. runRequest, given the connectivity manager, chooses between those two singles. The chosen
 * customer then gets its parent from the database and is zipped with the tag list, which falls
 * back to locally stored customer tags. Each path keeps only custom fields that are active,
 * viewable by the current user's role and attached to "customer" objects.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.single.interactor

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseCustomerCustomFields
import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.core.util.ConnectivityManager
import com.lanlavex.fieldpulse.core.util.runRequest
import com.lanlavex.fieldpulse.model.CustomField
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.CustomerAndTags
import com.lanlavex.fieldpulse.model.CustomerTag
import com.lanlavex.fieldpulse.model.TagType
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.toTagResponse
import com.lanlavex.fieldpulse.network.api.CustomerApi2
import com.lanlavex.fieldpulse.network.api.TagsApi2
import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import com.lanlavex.fieldpulse.model.util.possibleRolesForView

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import timber.log.Timber

class CustomerInteractorImpl @Inject constructor(
    private val customerApi: CustomerApi2,
    private val tagsApi: TagsApi2,
    private val database: CoreDatabase,
    private val currentUser: User,
    private val connectivityManager: ConnectivityManager
) : CustomerInteractor {

    /**
     * Sends the edited customer to the API and returns what the server replies; the local database
     * is not touched here.
     */
    override fun updateCustomer(customerId: String, body: Customer): Single<Customer> {
        return customerApi.update(customerId, body).defaultSubscribeAndObserve()
    }

    override fun fetch(id: String): Single<CustomerAndTags> {
        // The map body runs only when this Single is subscribed, either by runRequest or as the
        // fallback of the network path, so the DAO reads happen then and not at construction.
        val databaseCustomerSingle = database.customersDao.getCustomer(id).map { customerDatabaseModel ->
            val customFieldsForCustomer = database.customFieldsDao.getCustomFieldsForCustomer(customerDatabaseModel.id)

            // With no stored values for this customer the list is empty, so the id lookup below
            // receives an empty array.
            val customFieldList = customFieldsForCustomer?.customFields ?: CustomFieldList()
            // Any exception from the definition lookup yields no custom fields instead of failing
            // the whole fetch.
            val customFields = try {
                database.customFieldsDao.getFieldsByIds(customFieldList.mapNotNull { it.fieldId }.toTypedArray()).map { it.asDomainModel() }
            } catch (e: Exception) {
                CustomFieldList()
            }

            // Each remaining definition is paired with the value stored under the same field id;
            // first takes the earliest matching entry when an id repeats.
            val filteredCustomFields = customFields
                    .filter { it.isActive == true }
                    .filter { it.possibleRolesForView().contains(currentUser.role) }
                    .filter { "customer".equals(it.`object`) }
                    .toCollection(CustomFieldList())
                    .map { field -> CustomField.create(field, customFieldList.first { it.fieldId == field.id?.value }.value) }

            val customerDomainModel = customerDatabaseModel.asDomainModel()

            // The filtered plain List is copied back into a CustomFieldList, the type the customer
            // model holds.
            customerDomainModel.customFields = filteredCustomFields.toCollection(CustomFieldList())
            customerDomainModel
        }.defaultSubscribeAndObserve()

        // The customfields dynamic attribute is what fills customerNetworkModel.customFields used
        // below; the rel entries request the parent, assigned and tags relations.
        val networkCustomerSingle = customerApi.customer(
            id, mapOf(
                "rel[parent]" to "",
                "rel[assigned]" to "",
                "rel[tags]" to "",
                "dynamic_attributes[0]" to "has_available_forms",
                "dynamic_attributes[1]" to "customfields"
            )
        ).flatMap { customerNetworkModel ->
            val customerDatabaseModel = customerNetworkModel.asDatabaseModel()
            // A return of -1 means the insert added no row, so the existing record is updated
            // instead, giving an upsert.
            if (database.customersDao.insert(customerDatabaseModel) == -1L) {
                database.customersDao.update(customerDatabaseModel)
            }

            val customFieldList = customerNetworkModel.customFields ?: CustomFieldList()

            // Storing the values under the customer id lets the database path rebuild this
            // customer's fields offline.
            database.customFieldsDao
                .insertCustomerCustomFields(DatabaseCustomerCustomFields(customerDatabaseModel.id, customFieldList))

            val customer = customerDatabaseModel.asDomainModel()
            // The parent is not carried through the database model, so it is copied straight from
            // the network model.
            customer.parentCustomer = customerNetworkModel.parentCustomer

            // Field definitions still come from the database; the network response supplies only
            // the values.
            val customFields = try {
                database.customFieldsDao.getFieldsByIds(customFieldList.mapNotNull { it.fieldId }.toTypedArray()).map { it.asDomainModel() }
            } catch (e: Exception) {
                CustomFieldList()
            }

            val filteredCustomFields = customFields
                .filter { it.isActive == true }
                .filter { it.possibleRolesForView().contains(currentUser.role) }
                .filter { "customer".equals(it.`object`) }
                .toCollection(CustomFieldList())
                .map { field -> CustomField.create(field, customFieldList.first { it.fieldId == field.id?.value }.value) }

            customer.customFields = filteredCustomFields.toCollection(CustomFieldList())

            Single.just(customer)
        }.onErrorResumeNext { throwable ->
            // Fall back to the locally stored customer
            Timber.d(throwable)
            // Errors from the request or from the database writes above both end here.
            databaseCustomerSingle
        }.defaultSubscribeAndObserve()

        // On error the locally stored customer tags are converted to tag responses, dropping any
        // whose domain conversion is null.
        val tagsSingle = tagsApi.tagList(
            id,
            Filter.generateFilterQuery(listOf(Filter(Filter.Action.WHERE, "type", Filter.Operator.EQ, "customer"))))
            .onErrorResumeNext {
                database.tagsDao.getTagsByType(TagType.CUSTOMER.type)
                    .flatMap { list -> Single.just(list.mapNotNull { it.asDomainModel()?.toTagResponse() }) }
            }.defaultSubscribeAndObserve()

        // The customer reaching flatMap may come from either the network or the database path.
        return runRequest(connectivityManager, networkCustomerSingle, databaseCustomerSingle)
            .flatMap {
                // Attach the parent customer from the local database when there is one
                if (!it.parentCustomerId.isNullOrEmpty()) {
                    // Only the local copy of the parent is used, even when the child came from the
                    // network.
                    database.customersDao.getCustomer(it.parentCustomerId!!)
                        .flatMap { customerDatabaseModel ->
                            val customFieldsForCustomer = database.customFieldsDao
                                .getCustomFieldsForCustomer(customerDatabaseModel.id)
                            val customFieldList = customFieldsForCustomer?.customFields ?: CustomFieldList()
                            // There is no try here, so a failing lookup reaches onErrorReturn
                            // below, which emits the child with parentCustomer left as it was.
                            val customFields = database.customFieldsDao
                                .getFieldsByIds(customFieldList.mapNotNull { it.fieldId }.toTypedArray())
                                .map { it.asDomainModel() }
                                .filter { it.isActive == true }
                                .filter { it.possibleRolesForView().contains(currentUser.role) }
                                .filter { "customer".equals(it.`object`) }
                                .toCollection(CustomFieldList())
                                .map { field -> CustomField.create(field, customFieldList.first { it.fieldId == field.id?.value }.value) }

                            val customer = customerDatabaseModel.asDomainModel()
                            customer.customFields = customFields.toCollection(CustomFieldList())

                            Single.just(customer)
                        }
                        .flatMap { parentCustomer ->
                            it.parentCustomer = parentCustomer
                            // The same child object is mutated and re-emitted with its parent
                            // attached.
                            Single.just(it)
                        }
                        .onErrorReturn { throwable -> it }
                        .defaultSubscribeAndObserve()
                } else {
                    Single.just(it)
                }.defaultSubscribeAndObserve()
            }
            .defaultSubscribeAndObserve()
            .zipWith(tagsSingle, BiFunction { customer, tags ->

                val tagResponses = tags.map { tagResponse -> CustomerTag(tagResponse.id?.value, tagResponse.title) }.filter { customer.tags.contains(it.id) }

                // Every listed tag is kept only if its id is in customer.tags: with customer.tags
                // [a, c] and tags a, b, c, the result is a and c in list order.
                CustomerAndTags(customer, tagResponses)
            }).defaultSubscribeAndObserve()
    }
}
