/*
 * Specification for users with given ids. The server gets an id filter plus deleted=false, and the
 * database filter carries the raw id list for the mapper's by-id query.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification

import com.lanlavex.fieldpulse.network.util.Filter

class UserListFilterById(
    private val ids: List<String>
) : UserListFilterSpecification {

    override val limit = 1000
    override val page = 1

    /**
     * Several ids use IN with a comma-joined ARRAY value, otherwise EQ with class INT. For
     * example, ["4","9"] gives IN "4,9" and ["4"] gives EQ "4".
     */
    val filter = if (ids.size > 1) {
        Filter(
            Filter.Action.WHERE,
            "id",
            Filter.Operator.IN,
            ids.joinToString(separator = ","),
            Filter.Class.ARRAY
        )
    } else Filter(
        Filter.Action.WHERE,
        "id",
        Filter.Operator.EQ,
        ids.joinToString(separator = ","),
        Filter.Class.INT
    )

    override fun toParametersMap(): Map<String, String> {
        return Filter.generateFilterQuery(filter) + ("deleted" to "false")
    }

    override fun toDatabaseFilter(): Map<UserDatabaseFields, Any> = mapOf(UserDatabaseFields.ID to ids)

}
