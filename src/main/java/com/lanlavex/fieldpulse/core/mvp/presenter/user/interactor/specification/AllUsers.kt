/*
 * Specification for all active users. The server query filters is_active equal to true. The
 * database filter is empty, so the local mapper falls through to returning every stored user.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification

import com.lanlavex.fieldpulse.network.util.Filter

class AllUsers : UserListFilterSpecification {

    override val limit = 1000
    override val page = 1

    override fun toParametersMap(): Map<String, String> {
        return Filter.generateFilterQuery(Filter(
            Filter.Action.WHERE,
            "is_active",
            Filter.Operator.EQ,
            "true",
            Filter.Class.BOOLEAN
        ))
    }

    override fun toDatabaseFilter(): Map<UserDatabaseFields, Any> = emptyMap()

}
