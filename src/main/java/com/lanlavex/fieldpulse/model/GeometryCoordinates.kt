/*
 * Holds a latitude and a longitude as doubles.
 */
package com.lanlavex.fieldpulse.model

data class GeometryCoordinates(
    val lat: Double,
    val lng: Double,
)
