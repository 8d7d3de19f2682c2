package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

/**
 * A payment on an invoice. date is Unix time as text; the server answers a save with the
 * communication triggers the payment set off.
 */
class InvoicePayment {
    var id: String? = null

    /**
     * The id of the invoice paid.
     */
    @SerializedName("invoice_id")
    var invoice: String = ""
    var date: String? = null

    @SerializedName("payment_method")
    var paymentMethod: Int = PaymentMethod.CASH.`val`()

    @SerializedName("amount")
    var paymentAmount: String? = null

    @SerializedName("trigger_data")
    var triggers: List<CommunicationTriggerData> = emptyList()
}
