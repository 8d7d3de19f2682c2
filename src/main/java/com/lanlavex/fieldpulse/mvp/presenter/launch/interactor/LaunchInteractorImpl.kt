/*
 * Gives the launch flow the saved login and an API version check. restoreUserData builds the
 * bundle from PreferenceStorage at subscribe time, reads storage on the io scheduler and delivers
 * on the main thread, so presenters can touch the view in their callbacks. checkApiVersion leaves
 * threading to defaultSubscribeAndObserve.
 */
package com.lanlavex.fieldpulse.mvp.presenter.launch.interactor

import com.lanlavex.fieldpulse.model.ApiVersionDataJsonObject
import com.lanlavex.fieldpulse.model.util.PreferenceStorage
import com.lanlavex.fieldpulse.mvp.contract.LaunchContract
import com.lanlavex.fieldpulse.network.api.RegistrationApi
import com.lanlavex.fieldpulse.utils.defaultSubscribeAndObserve

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LaunchInteractorImpl @Inject constructor(
        private val preferenceStorage: PreferenceStorage,
        private val registrationApi: RegistrationApi
) : LaunchInteractor {

    override fun restoreUserData(): Single<LaunchContract.UserDataBundle> {
        // fromCallable defers the reads, so each subscription sees the values stored at that
        // moment.
        return Single.fromCallable {
            return@fromCallable LaunchContract.UserDataBundle(preferenceStorage.user, preferenceStorage.password)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun checkApiVersion(version: String): Single<ApiVersionDataJsonObject> {
        return registrationApi.checkApiVersion(version).defaultSubscribeAndObserve()
    }
}
