package com.lanlavex.fieldpulse.model

import java.io.Serializable

/**
 * A point in degrees. Gson goes through LocationCoordinatesSerializer and
 * LocationCoordinatesDeserializer.
 */
data class LocationCoordinates(
    val latitude: Double,
    val longitude: Double
) : Serializable
