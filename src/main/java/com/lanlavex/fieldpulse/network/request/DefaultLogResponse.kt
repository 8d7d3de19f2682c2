package com.lanlavex.fieldpulse.network.request

import com.lanlavex.fieldpulse.model.InvoiceList
import com.google.gson.annotations.SerializedName

/**
 * The update log of a job, customer, project, invoice or subtask.
 */
class DefaultLogResponse : LogResponse<BaseResponseObject>() {

    @SerializedName("invoices")
    val invoices: InvoiceList? = null
}
