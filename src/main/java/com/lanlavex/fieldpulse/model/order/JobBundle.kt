package com.lanlavex.fieldpulse.model.order

import java.io.Serializable

/**
 * The job an order is linked to, by title and id.
 */
data class JobBundle(val title: String, val id: String) : Serializable
