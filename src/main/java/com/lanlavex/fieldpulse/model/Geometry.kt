package com.lanlavex.fieldpulse.model

/**
 * The geometry of a geocoding result; only its location is read.
 */
data class Geometry(
    val location: GeometryCoordinates
)
