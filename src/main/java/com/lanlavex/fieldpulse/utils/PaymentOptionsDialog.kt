/*
 * Shows a dialog that lists only the payment methods whose callbacks were supplied, and runs the
 * chosen method's callback. The options list is filled once at construction in a fixed order. The
 * list adapter is built from it, and the tapped row's position indexes it, so display order and
 * click mapping stay in step.
 */
package com.lanlavex.fieldpulse.utils

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.util.RecyclerItemClickListener
import com.lanlavex.fieldpulse.ui.activities.PaymentOption
import com.lanlavex.fieldpulse.ui.activities.PaymentOptionsListAdapter

class PaymentOptionsDialog(
        private val context: Activity,
        private val squarePaymentCallback: (() -> Unit)?,
        private val cardPointePaymentCallback: (() -> Unit)?,
        private val markPaymentCallback: (() -> Unit)?,
        private val sendPaymentLinkCallback: (() -> Unit)?
) {
    /**
     * Row positions in the adapter match indices in this list; when no callbacks are supplied, it
     * stays empty and the dialog shows no rows.
     */
    val paymentOptions = mutableListOf<PaymentOption>()

    /**
     * The order of these checks sets the display order. For example, with only the Square and
     * mark-payment callbacks the list is [SQUARE, MARK_PAYMENT], and tapping row 1 runs
     * markPaymentCallback.
     */
    init {
        if (squarePaymentCallback != null) {
            paymentOptions.add(PaymentOption.SQUARE)
        }
        if (cardPointePaymentCallback != null) {
            paymentOptions.add(PaymentOption.CARD_POINTE)
        }
        if (markPaymentCallback != null) {
            paymentOptions.add(PaymentOption.MARK_PAYMENT)
        }
        if (sendPaymentLinkCallback != null) {
            paymentOptions.add(PaymentOption.SEND_PAYMENT_LINK)
        }
    }

    fun show() {
        val dialog = MaterialDialog.Builder(context)
                .title("Select Payment Type")
                .titleColorRes(R.color.black_text)
                .backgroundColorRes(R.color.background_dialog)
                .contentColorRes(R.color.gray_text)
                .itemsColorRes(R.color.gray_text)
                .positiveColorRes(R.color.jelly_bean)
                .negativeColorRes(R.color.red)
                .adapter(PaymentOptionsListAdapter(context, paymentOptions), LinearLayoutManager(context))

                .build()

        dialog.recyclerView.addOnItemTouchListener(RecyclerItemClickListener(context, RecyclerItemClickListener.OnItemClickListener { view, position ->
            when (paymentOptions[position]) {
                PaymentOption.SQUARE -> {
                    squarePaymentCallback?.invoke()
                }
                PaymentOption.CARD_POINTE -> {
                    cardPointePaymentCallback?.invoke()
                }
                PaymentOption.MARK_PAYMENT -> {
                    markPaymentCallback?.invoke()
                }
                PaymentOption.SEND_PAYMENT_LINK -> {
                    sendPaymentLinkCallback?.invoke()
                }
            }
            // The dialog is dismissed after any tapped row, once that row's callback has returned.
            dialog.dismiss()
        }))
        dialog.show()
    }

}
