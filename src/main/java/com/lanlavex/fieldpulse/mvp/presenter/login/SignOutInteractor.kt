/*
 * Declares one call that ends the signed-in session, and only completes or fails.
 */
package com.lanlavex.fieldpulse.mvp.presenter.login

import com.lanlavex.fieldpulse.core.mvp.Interactor
import io.reactivex.Completable

interface SignOutInteractor : Interactor {
    fun logout(): Completable
}
