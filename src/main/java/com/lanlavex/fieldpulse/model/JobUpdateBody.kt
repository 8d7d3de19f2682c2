/*
 * Gson request body for a job update; every field is nullable, and two use the keys user_location
 * and customfields.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class JobUpdateBody(

    val id: IdField?,

    val status: Int?,

    val notes: String?,

    @SerializedName("user_location")
    val locationCoordinates: LocationCoordinates?,

    @SerializedName("customfields")
    val customFieldList: CustomFieldList?
)
