/*
 * Takes an existing location-sharing session through to sending its link to one customer.
 * handlePathshareSession joins an unexpired session, a successful join invites the customer, and
 * the invitation's response listener calls back into showPathshareOptionsDialog with the session
 * URL. That dialog sends the message through the device's SMS app or, when the company has Engage
 * enabled and a customer is known, lets the user pick the Engage channel instead. The last shown
 * dialog is kept in pathshareDialog so its click handler can read the message.
 */
package com.lanlavex.fieldpulse.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import ch.freshbits.pathshare.sdk.helper.ResponseListener
import ch.freshbits.pathshare.sdk.model.Session
import ch.freshbits.pathshare.sdk.model.UserType
import com.cocosw.bottomsheet.BottomSheet
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.engage.ui.activity.CustomerEngageCommunication
import com.lanlavex.fieldpulse.io.util.getDefaultSmsAppPackageName
import com.lanlavex.fieldpulse.io.util.messageIntent
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.ui.views.dialog.PathshareDialog
import java.net.URL

class PathshareWrapper(
        val context: Activity,
        private val fragment: Fragment,
        val customer: Customer?,
        val service: Job?,
        val user: User?,
        val company: Company?
) {
    /**
     * Assigned only after the dialog is shown; the click handler reads it later to get the current
     * message text.
     */
    var pathshareDialog: PathshareDialog? = null

    fun handlePathshareSession(session: Session) {
        if (!session.isExpired) {
            joinSession(session, customer, service, user)
        }
    }


    private fun joinSession(session: Session, customer: Customer?, service: Job?, user: User?) {
        try {
            // A session the user has already joined is skipped entirely, so no further invitation
            // is sent for it.
            if (!session.isUserJoined) {
                session.join(object : ResponseListener {
                    override fun onSuccess() {
                        inviteCustomer(session, customer)
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                    }
                })
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun inviteCustomer(session: Session, customer: Customer?) {
        // An empty customer e-mail is replaced by a placeholder address
        session.inviteUser(customer?.fullName, UserType.CLIENT,
                when {
                    // Only a non-null but empty e-mail is replaced; a null e-mail or a null
                    // customer passes null through to the invitation.
                    customer != null && customer.email != null && customer.email!!.isEmpty() -> "customer@email.com"
                    else -> customer?.email
                }, "+19999999999",
                false,
                InviteCustomerResponseListener(customer, this, session))
    }

    fun showPathshareOptionsDialog(url: URL?, company: Company?, user: User?, customer: Customer?, service: Job?) {
        val dialog = PathshareDialog(context)

        // Takes the first non-null number in the order phone, secondary phone, alternate phone; if
        // all three are null, an empty string is used.
        val phoneNumber = customer?.phone ?: customer?.secondaryPhone ?: customer?.altPhone ?: ""
        dialog.onClick { _, dialog ->
            val pathsharemessage = pathshareDialog?.getMessage()
            // With Engage enabled and a known customer, a bottom sheet offers sending from the
            // device or from Engage; otherwise the device SMS app is used directly.
            if (company?.isEngageEnabled == true && customer != null) {
                val engageCommunication = CustomerEngageCommunication(fragment, context, customer)
                val builder = BottomSheet.Builder(context, R.style.BottomSheet)
                        .sheet(R.menu.menu_send_sms_options)
                builder.listener { dialog, which ->
                    when (which) {
                        R.id.send_from_device -> {
                            dialog.dismiss()
                            fun createIntent(): Intent? {
                                val defaultSmsPackageName = getDefaultSmsAppPackageName(context)
                                // No intent is built when no default SMS app is found, so nothing
                                // is started and the message is not sent.
                                return if (defaultSmsPackageName == null) {
                                    null
                                } else {
                                    messageIntent(phoneNumber, pathsharemessage)
                                }
                            }
                            val intent = createIntent()
                            intent?.run { context.startActivity(intent) }
                        }
                        R.id.send_from_engage -> {
                            engageCommunication.tryMessageEngage(
                                    phoneNumber,
                                    pathsharemessage)
                            dialog.dismiss()
                        }
                    }
                }.show()
            } else {
                fun createIntent(): Intent? {
                    val defaultSmsPackageName = getDefaultSmsAppPackageName(context)
                    return if (defaultSmsPackageName == null) {
                        null
                    } else {
                        messageIntent(phoneNumber, pathsharemessage)
                    }
                }
                val intent = createIntent()
                intent?.run { context.startActivity(intent) }
            }
            // The options dialog closes after every click, even when the bottom sheet it just
            // opened is still showing.
            dialog?.dismiss()
        }


        dialog.customer = customer
        dialog.service = service
        dialog.user = user
        dialog.link = url.toString()
        dialog.userCompany = this.company
        dialog.setMessage()
        dialog.show()

        pathshareDialog = dialog
    }
}
