/*
 * Wraps an array of geometry holders as the response's results.
 */
package com.lanlavex.fieldpulse.model

data class AddressResponse(val results: Array<GeometryHolder>)
