package com.lanlavex.fieldpulse.engage.io.repository.call

import com.lanlavex.fieldpulse.engage.model.Line

/**
 * All calls of one line in a single request, newest first.
 */
class Calls(private val line: Line) {

    fun toParametersMap(): Map<String, String> = mapOf(
        "line" to line.name.lowercase(),
        "rel[customer]" to "",
        "sort[0][attribute]" to "created_at",
        "sort[0][order]" to "desc",
        "limit" to "1000"
    )
}
