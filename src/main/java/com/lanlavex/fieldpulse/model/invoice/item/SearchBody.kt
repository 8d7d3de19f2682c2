/*
 * Wraps one search term in a data class.
 */
package com.lanlavex.fieldpulse.model.invoice.item

data class SearchBody(val search: String)
