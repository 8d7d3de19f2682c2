/*
 * Holds a refund's id and its amount as text, and is Java-serializable.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Refund(
    @SerializedName("id")
    val id: IdField,
    val amount: String
) : Serializable
