/*
 * Handles the result of inviting a customer to a location-sharing session. On success it posts a
 * notification carrying the message, a Base64 copy of it, the session identifier, the job id and
 * the link. It arranges for that notification to be removed when the session expires, then hands
 * the link to the wrapper's options dialog. On failure it only logs.
 */
package com.lanlavex.fieldpulse.utils

import android.app.NotificationManager
import android.content.Context
import android.util.Base64
import ch.freshbits.pathshare.sdk.helper.InvitationResponseListener
import ch.freshbits.pathshare.sdk.model.Session
import com.lanlavex.fieldpulse.io.notification.NotificationCenter
import com.lanlavex.fieldpulse.model.Customer
import timber.log.Timber
import java.net.URL

class InviteCustomerResponseListener(private val customer: Customer?, private val wrapper: PathshareWrapper, private val session: Session) : InvitationResponseListener {
    override fun onSuccess(url: URL?) {
        val message = "Now ${customer?.fullName} will see your location"
        val notificationInfo = NotificationCenter.createPathshareNotification(
                wrapper.context,
                message,
                Base64.encodeToString(message.toByteArray(), Base64.DEFAULT),
                session.identifier,
                wrapper.service?.id,
                url.toString())
        // The notification's tag and id are captured here so that the expiration callback cancels
        // exactly the notification posted above.
        session.setSessionExpirationListener {
            val manager: NotificationManager = wrapper.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(notificationInfo.tag, notificationInfo.id)
        }
        wrapper.showPathshareOptionsDialog(url, wrapper.company, wrapper.user, customer, wrapper.service)
    }

    override fun onError(t: Throwable) {
        Timber.d(t)
    }
}
