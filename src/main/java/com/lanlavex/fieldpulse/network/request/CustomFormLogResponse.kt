package com.lanlavex.fieldpulse.network.request

import com.lanlavex.fieldpulse.model.Invoice
import com.google.gson.annotations.SerializedName

/**
 * The update log of a custom form; a form belongs to at most one invoice.
 */
class CustomFormLogResponse : LogResponse<BaseResponseObject>() {

    @SerializedName("invoices")
    val invoices: Invoice? = null
}
