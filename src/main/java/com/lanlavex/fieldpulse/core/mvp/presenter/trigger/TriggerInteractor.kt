package com.lanlavex.fieldpulse.core.mvp.presenter.trigger

import com.lanlavex.fieldpulse.core.mvp.Interactor
import com.lanlavex.fieldpulse.model.Trigger
import io.reactivex.Single

interface TriggerInteractor : Interactor {
    /**
     * Runs a communication trigger for the object (job, invoice, payment) with that id.
     */
    fun send(triggerId: String, objectId: String): Single<Trigger>
}
