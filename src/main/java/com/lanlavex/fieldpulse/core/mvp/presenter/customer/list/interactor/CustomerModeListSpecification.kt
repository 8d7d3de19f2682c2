/*
 * Builds one page's server query and local filter for a customer list tab. toParametersMap
 * combines up to two filters with a sort and a dynamic-attribute request: a parent or status
 * filter first, then an assignment filter. toDatabaseFilter hands the same four inputs, without
 * page and limit, to the local lookup.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.customer.list.interactor

import com.lanlavex.fieldpulse.core.io.specification.customer.CustomerListSpecification
import com.lanlavex.fieldpulse.core.model.customer.CustomerListType
import com.lanlavex.fieldpulse.core.mvp.contract.CustomerGroupListContract.CustomersMode
import com.lanlavex.fieldpulse.core.util.extension.stringValue
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.network.util.Filter

/**
 * One page of a customer list tab: a status (or all / recent), optionally under a parent and
 * optionally only the customers assigned to the user.
 */
class CustomerModeListSpecification(
    private val customerListType: CustomerListType,
    private val userId: String,
    private val parentBundle: ParentBundle,
    private val customersMode: CustomersMode,
    override val page: Int,
    override val limit: Int
) : CustomerListSpecification {

    override fun toParametersMap(): Map<String, String> {
        val filters = mutableListOf<Filter>()
        // A parent takes precedence: with one set, no status is sent, even for a type such as
        // LEAD.
        if (parentBundle.parent != Parent.NONE) {
            filters += Filter(Filter.Action.WHERE, "parent_id", Filter.Operator.EQ, parentBundle.id ?: "", Filter.Class.INT)
        } else if (customerListType != CustomerListType.ALL && customerListType != CustomerListType.RECENT) {
            filters += Filter(Filter.Action.WHERE, "status", Filter.Operator.EQ, customerListType.stringValue())
        }
        // This check is independent of the parent branch, so an ASSIGNED_TO_ME list under a parent
        // gets both parent_id and assigned_to.
        if (customersMode == CustomersMode.ASSIGNED_TO_ME) {
            filters += Filter(Filter.Action.WHERE, "assigned_to", Filter.Operator.EQ, userId, Filter.Class.INT)
        }
        // Recent customers come newest first, the others by name
        val sort = if (customerListType == CustomerListType.RECENT) {
            mapOf("sort[0][attribute]" to "updated_at", "sort[0][order]" to "desc")
        } else {
            mapOf("sort[0][attribute]" to "searchable", "sort[0][order]" to "asc")
        }
        // The filter query comes first, then the sort, then has_available_forms. With Map plus, a
        // repeated key would take the later value.
        return Filter.generateFilterQuery(filters) + sort + ("dynamic_attributes[0]" to "has_available_forms")
    }

    override fun toDatabaseFilter(): Map<CustomerDatabaseFields, Any?> = mapOf(
        CustomerDatabaseFields.LIST_TYPE to customerListType,
        CustomerDatabaseFields.PARENT_BUNDLE to parentBundle,
        CustomerDatabaseFields.MODE to customersMode,
        CustomerDatabaseFields.USER_ID to userId
    )
}
