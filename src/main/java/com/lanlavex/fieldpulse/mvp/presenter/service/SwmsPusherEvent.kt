/*
 * Holds a pusher event's id, type and data as strings.
 */
package com.lanlavex.fieldpulse.mvp.presenter.service

data class SwmsPusherEvent(
    val id: String,
    val type: String,
    val data: String
)
