/*
 * Converts stored users to a domain UserList in their original order. A null receiver or an empty
 * list yields an empty UserList.
 */
@file:JvmName("UserListInteractorImplKt")

package com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor

import com.lanlavex.fieldpulse.core.model.database.DatabaseUser
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.model.UserList

internal fun List<DatabaseUser>?.toUserList(): UserList {
    return this?.map { it.asDomainModel() }?.toCollection(UserList()) ?: UserList()
}
