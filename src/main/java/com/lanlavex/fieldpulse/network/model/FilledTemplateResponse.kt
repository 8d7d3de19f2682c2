package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName
import com.lanlavex.fieldpulse.model.TemplateMessage

/**
 * A communication template with its placeholders filled from a job, read without unwrapping:
 * the filled text comes under "result".
 */
data class FilledTemplateResponse(
    @SerializedName("result") val result: TemplateMessage
)
