/*
 * Runs a trigger through TriggerApi.run with the trigger and object ids, passed through
 * defaultSubscribeAndObserve; the class keeps no state.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.trigger

import com.lanlavex.fieldpulse.model.Trigger
import com.lanlavex.fieldpulse.network.api.TriggerApi
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single

class TriggerInteractorImpl(private val api: TriggerApi) : TriggerInteractor {

    override fun send(triggerId: String, objectId: String): Single<Trigger> =
        api.run(triggerId, objectId).defaultSubscribeAndObserve()
}
