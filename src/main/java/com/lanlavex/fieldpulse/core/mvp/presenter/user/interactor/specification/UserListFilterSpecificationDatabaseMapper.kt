package com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser
import com.lanlavex.fieldpulse.core.mvp.LocalDataSourceSpecificationMapper

import io.reactivex.Observable
import io.reactivex.Single

class UserListFilterSpecificationDatabaseMapper(
    private val database: CoreDatabase
) : LocalDataSourceSpecificationMapper<List<DatabaseUser>, UserListFilterSpecification> {

    /**
     * Dispatches on the concrete specification type. Any other type, such as AllUsers, reads all
     * stored users.
     */
    override fun execute(specification: UserListFilterSpecification): Observable<List<DatabaseUser>> {
        val request = specification.toDatabaseFilter()
        return when (specification) {
            is UserListFilterById -> {
                // An empty id list reads all users rather than none.
                val ids = request[UserDatabaseFields.ID] as? List<String> ?: emptyList()
                (if (ids.isNotEmpty())
                    database.usersDao.usersByIds(ids)
                else database.usersDao.users()).toObservable()
            }
            is UserListByRole -> {
                // the filter holds role values, not Role objects
                val roles = request[UserDatabaseFields.ROLES] as? List<Any?> ?: emptyList()
                // A missing active flag defaults to active users.
                val isActive = request[UserDatabaseFields.IS_ACTIVE] as? Boolean ?: true
                val memberOfTeams = request[UserDatabaseFields.MEMBER_OF_TEAMS] as? Array<String> ?: emptyArray()
                database.usersDao.users().flatMap { users ->
                    val roleFiltered = users.filter { user ->
                        val isActiveUser = user.isActive == isActive
                        // The role must be in the list and the active flag must match. An empty
                        // role list matches every role.
                        val isInRole = (roles.isEmpty() || roles.contains(user.role)) && isActiveUser
                        if (isInRole) {
                            // Without requested teams or roles every user is kept, as the server
                            // then sends no team filter; otherwise the user must be a member or a
                            // manager of one of them, as the server filters.
                            val requestedTeams = memberOfTeams.toSet()
                            roles.isEmpty() || requestedTeams.isEmpty() || user.memberOfTeams.any { it in requestedTeams } ||
                                user.managerOfTeams.any { it in requestedTeams }
                        } else false
                    }

                    Single.just(roleFiltered)
                }.toObservable()
            }
            else -> database.usersDao.users().toObservable()
        }
    }

}
