/*
 * Serializable value holding a required destination number plus an optional customer id and full
 * name.
 */
package com.lanlavex.fieldpulse.engage.model

import java.io.Serializable

data class NewConversationBundle(val customerId: String?, val toNumber: String, val fullName: String?) : Serializable
