/*
 * Holds the event name string for one kind of socket notification.
 */
package com.lanlavex.fieldpulse.network.model.socket

object PusherEventType {
    const val SWMS_NOTIFICATION = "App\\Notifications\\SwmsNotification"
}
