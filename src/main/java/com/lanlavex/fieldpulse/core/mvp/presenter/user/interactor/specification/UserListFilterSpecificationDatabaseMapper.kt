package com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.DatabaseUser
import com.lanlavex.fieldpulse.core.mvp.LocalDataSourceSpecificationMapper
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterSpecification.UserDatabaseFields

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
                        // role list matches nobody.
                        val isInRole = roles.contains(user.role) && isActiveUser
                        if (isInRole) {
                            val userMemberTeams = user.memberOfTeams.toSet()
                            val requestedTeams = memberOfTeams.toSet()

                            // True when every team the user is a member of is among the requested
                            // teams.
                            val isMemberOfTeamsFiltered = userMemberTeams.minus(requestedTeams).isEmpty()

                            val userManagerTeams = user.managerOfTeams.toSet()
                            val isManagerOfTeamsFiltered = userManagerTeams.minus(requestedTeams).isEmpty()
                            // A user is kept only if their member or manager teams include a team
                            // outside the requested set. Requested {1} with member {1} and manager
                            // {} excludes the user, while member {1, 2} keeps them. With no
                            // requested teams, any user with a team is kept.
                            !(isMemberOfTeamsFiltered && isManagerOfTeamsFiltered)
                        } else false
                    }

                    Single.just(roleFiltered)
                }.toObservable()
            }
            else -> database.usersDao.users().toObservable()
        }
    }

}
