/*
 * Describes the project list for one customer as a single page of up to 10000 items, filtered
 * where customer_id equals the given id.
 */
package com.lanlavex.fieldpulse.mvp.presenter.project

import com.lanlavex.fieldpulse.network.util.Filter
import com.lanlavex.fieldpulse.network.util.filter

/**
 * For loading Project List Information - Projects per Customer
 */
class ProjectListForCustomer(val customerId: String): ProjectListSpecification {
    override val limit: Int = 10000
    override val page: Int = 1

    /**
     * The query map comes from one WHERE clause that Filter.generateFilterQuery turns into request
     * parameters.
     */
    override fun toParametersMap(): Map<String, String> =
        Filter.generateFilterQuery(
            filter {
                action = Filter.Action.WHERE
                attribute = "customer_id"
                operator = Filter.Operator.EQ
                value = customerId
            }
        )
}
