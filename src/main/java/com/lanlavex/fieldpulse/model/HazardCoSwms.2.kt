package com.lanlavex.fieldpulse.model

/**
 * A null title or URL from the response becomes an empty string.
 */
fun HazardSwmsResponse.toHazardCoSwms() = HazardCoSwms(
    id = id,
    title = title?:"",
    swmsUrl = swmsUrl ?:""
)
