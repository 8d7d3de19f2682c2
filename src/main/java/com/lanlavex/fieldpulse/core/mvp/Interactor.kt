package com.lanlavex.fieldpulse.core.mvp

/**
 * Base contract for interactors.
 * Interactor can do requests to API(or any other source) and provide results(interaction)
 * to Presenter that called it.
 */
interface Interactor {
    //default implementation does nothing
    fun unsubscribe() = Unit
}
