package com.lanlavex.fieldpulse.ui.activities

/** Told when marking a list's open invoices as paid has ended, and whether it succeeded. */
fun interface MarkPaymentFinishListener {
    fun onFinished(isSuccess: Boolean)
}
