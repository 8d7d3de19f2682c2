package com.lanlavex.fieldpulse.model

import java.io.Serializable

/**
 * The id and shown name of a customer, handed from one screen to another.
 */
data class CustomerInfoBundle(
    val id: String,
    val name: String?
) : Serializable
