/*
 * Specification for active users with given roles, optionally narrowed to teams. It builds one
 * filter list for the server query and a field map for the local database, which the database
 * mapper reads back by key. The team filter is computed once at construction from teamList, and
 * both outputs depend on it.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification

import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.network.util.Filter

class UserListByRole(
    val teamList: Array<String>,
    private val roles: List<Role>
) : UserListFilterSpecification {

    /**
     * More than one team uses IN with a comma-joined ARRAY value, exactly one team uses EQ with
     * class INT, and no teams yields null. For example, ["3","8"] gives IN "3,8".
     */
    private val memberOfTeamsQuery = if (teamList.size > 1)
        Filter(
            Filter.Action.WHERE,
            "member_of_teams",
            Filter.Operator.IN,
            teamList.joinToString(separator = ","),
            Filter.Class.ARRAY
        )
    else if (teamList.size == 1)
        Filter(
            Filter.Action.WHERE,
            "member_of_teams",
            Filter.Operator.EQ,
            teamList[0],
            Filter.Class.INT
        )
    else null

    override val limit = 1000
    override val page = 1

    override fun toParametersMap(): Map<String, String> {
        // With no roles, the query is only is_active=true and teams are ignored. The local mapper
        // likewise keeps every active user when roles are empty.
        return if (roles.isNotEmpty()) {
            // The first role becomes a WHERE and every later role an OR, since takeLast(size - 1)
            // drops exactly the first. For example, role values 1, 2, 3 give WHERE role=1, OR
            // role=2, OR role=3.
            val rolesQuery = listOf(
                Filter(
                    Filter.Action.WHERE,
                    "role",
                    Filter.Operator.EQ,
                    roles[0].value.toString(),
                    Filter.Class.INT
                )
            ) + roles.takeLast(roles.size - 1).map {
                Filter(
                    Filter.Action.OR,
                    "role",
                    Filter.Operator.EQ,
                    it.value.toString(),
                    Filter.Class.INT
                )
            }
            val query = rolesQuery + Filter(
                Filter.Action.WHERE,
                "is_active",
                Filter.Operator.EQ,
                "true",
                Filter.Class.BOOLEAN
            )
            // The team condition, when present, is appended after is_active. A null
            // memberOfTeamsQuery leaves the query without any team condition.
            val finalQuery = memberOfTeamsQuery?.let { teamsQuery ->
                if (teamList.isNotEmpty()) query + teamsQuery else query
            } ?: query
            Filter.generateFilterQuery(finalQuery)
        } else {
            Filter.generateFilterQuery(
                Filter(
                    Filter.Action.WHERE,
                    "is_active",
                    Filter.Operator.EQ,
                    "true",
                    Filter.Class.BOOLEAN
                )
            )
        }
    }

    /**
     * ROLES holds the roles' raw value fields rather than Role objects, and IS_ACTIVE is always
     * true. MEMBER_OF_TEAMS is added only when a team filter exists; otherwise the mapper finds no
     * key and uses an empty array.
     */
    override fun toDatabaseFilter(): Map<UserDatabaseFields, Any> {
        return mapOf(
            UserDatabaseFields.ROLES to roles.map { it.value },
            UserDatabaseFields.IS_ACTIVE to true
        ).toMutableMap().apply {
            memberOfTeamsQuery?.let { query ->
                if (teamList.isNotEmpty()) {
                    this[UserDatabaseFields.MEMBER_OF_TEAMS] = teamList
                }
            }
        }
    }

}
