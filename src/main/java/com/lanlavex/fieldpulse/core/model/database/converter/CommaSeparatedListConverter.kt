/*
 * Stores string arrays as one comma-joined string, for example ["a","b"] becomes "a,b". Reading
 * drops empty pieces, so "" gives an empty array.
 */
package com.lanlavex.fieldpulse.core.model.database.converter

class CommaSeparatedListConverter {

    fun fromTeams(teams: Array<String>?): String? {
        return teams?.joinToString(",") { it }?.trim()
    }

    fun toTeamList(source: String?): Array<String>? {
        return source?.splitToSequence(",")?.filter { it.isNotEmpty() }?.toList()?.toTypedArray()
    }
}
