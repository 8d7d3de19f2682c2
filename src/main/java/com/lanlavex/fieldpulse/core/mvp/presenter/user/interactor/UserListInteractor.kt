/*
 * Loads the users a UserListFilterSpecification describes; that specification supplies both the
 * server parameters and the local filter map.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterSpecification
import com.lanlavex.fieldpulse.model.UserList
import io.reactivex.Single

interface UserListInteractor : Interactor {
    fun load(specification: UserListFilterSpecification): Single<UserList>
}
