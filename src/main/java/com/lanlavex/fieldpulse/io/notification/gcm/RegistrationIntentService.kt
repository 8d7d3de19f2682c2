package com.lanlavex.fieldpulse.io.notification.gcm

import android.app.IntentService
import android.content.Intent
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import java.util.concurrent.ExecutionException
import timber.log.Timber

/**
 * Fetches this device's push token off the main thread and stores it; the next data sync sends it
 * to the server. Without a token nothing is stored, so the screens start this again later.
 */
@Suppress("DEPRECATION")
class RegistrationIntentService : IntentService("RegistrationIntentService") {

    override fun onHandleIntent(intent: Intent?) {
        try {
            val token = Tasks.await(FirebaseMessaging.getInstance().token)
            PreferencesUtils.getInstance().saveGoogleApiToken(token)
        } catch (e: ExecutionException) {
            Timber.w(e.cause, "Push token unavailable")
        } catch (e: InterruptedException) {
            Timber.w(e, "Push token request interrupted")
        }
    }
}
