/*
 * Wraps the hazard SWMS response that a pusher event carries.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service

import com.lanlavex.fieldpulse.model.HazardSwmsResponse

data class SwmsPusherEventData(
    val swms: HazardSwmsResponse
)
