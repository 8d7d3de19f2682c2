/*
 * Stores an AssignmentList in one text column as a Gson JSON array, with the empty string standing
 * for an empty list in both directions.
 */
package com.lanlavex.fieldpulse.core.model.database.converter

import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.google.gson.reflect.TypeToken

class AssignmentListConverter {

    fun fromAssignments(assignments: AssignmentList): String {
        val array = GsonProvider.gson().toJsonTree(assignments, object : TypeToken<AssignmentList>() {}.type).asJsonArray
        // An empty list is written as "" rather than "[]".
        return if (array.size() > 0) array.toString() else ""
    }

    fun toAssignments(source: String): AssignmentList {
        val gson = GsonProvider.gson()
        return if (source.isEmpty()) AssignmentList() else gson.fromJson(source, object : TypeToken<AssignmentList>() {}.type)
    }
}
