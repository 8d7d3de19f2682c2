package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName
import com.lanlavex.fieldpulse.model.File

/**
 * The files of an invoice and those of the job it belongs to.
 */
data class InvoiceFiles(
    @SerializedName("invoice") val invoice: List<File>?,
    @SerializedName("job") val job: List<File>?
)
