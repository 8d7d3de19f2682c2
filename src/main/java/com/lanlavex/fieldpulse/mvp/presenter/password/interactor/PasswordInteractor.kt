/*
 * Declares changing the password from an update bundle and asking for a reset by email; each call
 * only completes or fails.
 */
package com.lanlavex.fieldpulse.mvp.presenter.password.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.PasswordUpdateBundle
import io.reactivex.Completable

interface PasswordInteractor : Interactor {
    fun updatePassword(bundle: PasswordUpdateBundle): Completable
    fun resetPassword(email: String): Completable
}
