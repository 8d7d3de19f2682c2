/*
 * Loads a UserList with no criteria, unlike UserListInteractor, which takes a filter
 * specification.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.UserList
import io.reactivex.Single

interface UserInteractorRefactored : Interactor {
    fun load(): Single<UserList>
}
