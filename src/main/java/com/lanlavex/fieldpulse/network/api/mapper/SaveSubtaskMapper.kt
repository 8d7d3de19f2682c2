/*
 * Builds a new Subtask from a source Subtask by assigning eight of its properties onto a
 * default-constructed instance.
 */
package com.lanlavex.fieldpulse.network.api.mapper

import com.lanlavex.fieldpulse.model.Subtask

class SaveSubtaskMapper: Mapper<Subtask,Subtask> {
    override fun map(source: Subtask):  Subtask {
        // Properties not assigned below keep the no-argument constructor's defaults instead of the
        // source's values.
        val returnTask = Subtask().apply {
            this.id = source.id
            this.assignments = source.assignments
            this.status = source.status
            this.description = source.description
            this.title = source.title
            this.dueDate = source.dueDate
            this.service = source.service
            this.projectId = source.projectId
        }
        return returnTask
    }
}
