/*
 * Creates a location-sharing link for a job in three chained asynchronous steps: the technician is
 * saved as the Pathshare user, a session is built from the job and configuration, and the session
 * is saved. Only then does onSessionCreated receive it. Each step starts from the previous step's
 * success callback, so onSessionCreated fires only if all three succeed.
 */
package com.lanlavex.fieldpulse.utils

import android.content.Context
import androidx.core.content.ContextCompat
import ch.freshbits.pathshare.sdk.Pathshare
import ch.freshbits.pathshare.sdk.helper.ResponseListener
import ch.freshbits.pathshare.sdk.model.Destination
import ch.freshbits.pathshare.sdk.model.Session
import ch.freshbits.pathshare.sdk.model.UserType
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.SessionConfiguration
import com.lanlavex.fieldpulse.model.User
import org.joda.time.LocalDateTime
import timber.log.Timber

class PathshareUtil(val context: Context, val onSessionCreated: (Session) -> Unit) {

    fun createShareLink(service: Job, user: User, configuration: SessionConfiguration) {
        // The catch covers only exceptions thrown while starting the call; failures reported later
        // arrive in onError instead.
        try {
            val client = Pathshare.client()
            client.saveUser(user.fullName, user.email,
                    "+19999999999",
                    UserType.TECHNICIAN,
                    ContextCompat.getDrawable(context, R.drawable.face),
                    object : ResponseListener {
                        override fun onSuccess() {
                            val session = createSession(service, configuration)
                            session?.run { saveSession(session) }
                        }

                        override fun onError(throwable: Throwable) {
                            Timber.d("Error here!")
                            Timber.d(throwable)
                        }
                    })
        } catch (exception: Exception) {
            Timber.d(exception)
        }
    }

    private fun saveSession(session: Session) {
        session.save(object : ResponseListener {
            override fun onSuccess() {
                onSessionCreated(session)
            }

            override fun onError(t: Throwable) {
            }
        })
    }

    private fun createSession(service: Job, configuration: SessionConfiguration): Session {
        // A destination is set only when the job has coordinates, with the job's location as its
        // identifier; otherwise the session is built with a null destination.
        val destination = if (service.locationCoords != null) {
            Destination.Builder()
                    .setIdentifier(service.location)
                    .setLatitude(service.locationCoords.latitude)
                    .setLongitude(service.locationCoords.longitude)
                    .build()
        } else {
            null
        }
        // The expiration is the current time plus configuration.duration in milliseconds, so a
        // duration of 3,600,000 ends the session one hour after it is built. The job type becomes
        // the session name.
        val session = Session.Builder()
                .setDestination(destination)
                .setExpirationDate(LocalDateTime(System.currentTimeMillis() + configuration.duration).toDate())
                .setName(service.jobType)
                .build()
        return session
    }
}
