package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A saved starting point for new jobs: the job name and notes it fills in.
 */
data class JobTemplate(
    @SerializedName("id") val id: String? = null,
    @SerializedName("job_type") val jobType: String = "",
    @SerializedName("notes") val notes: String? = null
) : Serializable
