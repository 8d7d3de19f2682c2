package com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification

import com.lanlavex.fieldpulse.core.util.specification.DatabaseSpecification

/**
 * A list of users: the server query and the local filter. The defaults ask for every user.
 */
interface UserListFilterSpecification : DatabaseSpecification<UserDatabaseFields> {
    val limit: Int get() = 1000
    val page: Int get() = 1

    fun toParametersMap(): Map<String, String> = emptyMap()

    override fun toDatabaseFilter(): Map<UserDatabaseFields, Any?> = emptyMap()
}
