/*
 * Loads one user from the remote user API and applies the shared subscribe-and-observe scheduling
 * to the resulting Single; nothing is read from or written to local storage.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor

import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve

import io.reactivex.Single

class UserInteractorImpl(
    private val userApi: UserApi,
) : UserInteractor {

    override fun load(id: String): Single<User> =
        userApi.user(id)
            .defaultSubscribeAndObserve()

}
