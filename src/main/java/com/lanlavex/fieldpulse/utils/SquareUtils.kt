/*
 * Shows a one-button alert with a fixed message for each Square charge error code.
 */
package com.lanlavex.fieldpulse.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.squareup.sdk.pos.ChargeRequest

/** Tells the user why a charge in the Square app did not go through. */
object SquareUtils {
    @JvmStatic
    fun showSquareError(code: ChargeRequest.ErrorCode, context: Context) {
        // As an expression, this when must cover every error code, so a code added to the SDK
        // fails the build until it gets a message.
        val message = when (code) {
            ChargeRequest.ErrorCode.NO_NETWORK -> "Square needs a network connection to take the payment."
            ChargeRequest.ErrorCode.NOT_LOGGED_IN -> "Log in to the Square app first."
            ChargeRequest.ErrorCode.TRANSACTION_CANCELED -> "The payment was canceled."
            ChargeRequest.ErrorCode.TRANSACTION_ALREADY_IN_PROGRESS -> "A payment is already in progress in the Square app."
        }
        // The OK button has no listener and only closes the alert.
        AlertDialog.Builder(context)
            .setTitle("Square payment failed")
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
