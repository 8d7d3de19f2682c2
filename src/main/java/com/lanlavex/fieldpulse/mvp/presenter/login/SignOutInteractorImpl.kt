package com.lanlavex.fieldpulse.mvp.presenter.login

import com.lanlavex.fieldpulse.network.api.LogoutApi
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve
import io.reactivex.Completable

/** Ends the session on the server; the screen clears what the device keeps. */
class SignOutInteractorImpl(private val api: LogoutApi) : SignOutInteractor {
    override fun logout(): Completable = api.logout().defaultSubscribeAndObserve()
}
