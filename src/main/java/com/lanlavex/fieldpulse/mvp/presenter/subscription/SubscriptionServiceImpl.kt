/*
 * Maps a subscription action to its endpoint path and sends the request through the API. It runs
 * on the IO scheduler and delivers on the Android main thread, so callers can update views
 * directly.
 */
package com.lanlavex.fieldpulse.mvp.presenter.subscription

import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.SubscriptionAction
import com.lanlavex.fieldpulse.network.api.SubscriptionApi

import com.lanlavex.fieldpulse.network.backendUrl
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SubscriptionServiceImpl(private val api: SubscriptionApi): SubscriptionService {

    override fun changeSubscription(action: SubscriptionAction): Single<Company> {
        // The when is an exhaustive expression over the enum, so a new action fails to compile
        // here until it gets a path.
        val uri = when(action) {
            SubscriptionAction.UPGRADE -> "upgrade"
            SubscriptionAction.DOWNGRADE -> "downgrade"
        }
        return api.changeSubscription(backendUrl("https://sandbox.service.example/subscription/$uri"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
