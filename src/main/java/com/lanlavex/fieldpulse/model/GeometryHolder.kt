/*
 * Wraps a single Geometry value in the geometry property.
 */
package com.lanlavex.fieldpulse.model

data class GeometryHolder(
    val geometry:Geometry
)
