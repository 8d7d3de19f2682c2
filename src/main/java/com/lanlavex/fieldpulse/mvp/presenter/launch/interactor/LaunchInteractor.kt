/*
 * Declares the launch screen's data source: restoring the saved user data bundle and checking an
 * API version string, each emitted once.
 */
package com.lanlavex.fieldpulse.mvp.presenter.launch.interactor

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.ApiVersionDataJsonObject
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract
import io.reactivex.Single

interface LaunchInteractor : Interactor {
    fun restoreUserData(): Single<LaunchContract.UserDataBundle>
    fun checkApiVersion(version: String): Single<ApiVersionDataJsonObject>
}
