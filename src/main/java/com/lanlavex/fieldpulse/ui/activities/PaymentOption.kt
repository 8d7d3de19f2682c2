package com.lanlavex.fieldpulse.ui.activities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanlavex.fieldpulse.R

/**
 * The ways to take a payment for an invoice, as PaymentOptionsDialog lists them.
 */
enum class PaymentOption(@StringRes val title: Int, @DrawableRes val image: Int) {
    SQUARE(R.string.payment_option_square, R.drawable.duotone_address_card),
    CARD_POINTE(R.string.payment_option_card, R.drawable.duotone_address_card),
    MARK_PAYMENT(R.string.payment_option_mark_paid, R.drawable.duotone_dollar_sign),
    SEND_PAYMENT_LINK(R.string.payment_option_send_link, R.drawable.duotone_file_invoice_dollar)
}
