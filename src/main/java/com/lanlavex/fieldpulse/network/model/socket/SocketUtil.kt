/*
 * String constants for socket traffic: a subscribe action and four event names, whose doubled
 * backslashes become single backslashes at runtime.
 */
package com.lanlavex.fieldpulse.network.model.socket

const val SOCKET_ACTION_SUBSCRIBE = "subscribe"
const val SOCKET_EVENT_BROADCAST_NOTIFICATION_CREATED = "App\\Notifications\\Vendor\\BroadCasting\\BroadcastNotificationCreated"
const val SOCKET_EVENT_NEW_MESSAGE = "App\\Events\\Chat\\ChatMessageCreated"
const val SOCKET_EVENT_MESSAGE_MEDIA_UPDATED = "App\\Events\\Chat\\ChatMessageMediaUpdated"
const val SOCKET_EVENT_PUNCHOUT = "App\\Events\\ReecePunchout"
