package com.lanlavex.fieldpulse.model

/**
 * The answer to registering the device's push token; only its arrival matters.
 */
class SavePushNotificationTokenResponse
