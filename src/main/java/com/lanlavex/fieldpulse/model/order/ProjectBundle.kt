package com.lanlavex.fieldpulse.model.order

import java.io.Serializable

/**
 * The project an order is linked to, by name and id.
 */
data class ProjectBundle(val name: String, val id: String) : Serializable
