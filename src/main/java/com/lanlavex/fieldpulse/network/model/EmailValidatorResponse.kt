/*
 * Response holding whether an email is valid, read from is_valid.
 */
package com.lanlavex.fieldpulse.network.model

import com.google.gson.annotations.SerializedName

data class EmailValidatorResponse(
    @SerializedName("is_valid")
    val isValid: Boolean
)
