/*
 * Holds an id, title and URL, and maps a response into it.
 */
package com.lanlavex.fieldpulse.model

data class HazardCoSwms(val id: Int, val title: String, val url: String)

/**
 * A null title or swmsUrl becomes an empty string.
 */
fun HazardSwmsResponse.toHazardCoSwms() = HazardCoSwms(
    id = id,
    title = title?:"",
    url = swmsUrl ?:""
)
