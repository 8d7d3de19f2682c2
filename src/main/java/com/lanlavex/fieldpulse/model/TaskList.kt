/*
 * A mutable list of subtasks that starts empty or copies a collection.
 */
package com.lanlavex.fieldpulse.model

class TaskList : ArrayList<Subtask> {
    constructor() : super()
    constructor(list: Collection<Subtask>) : super(list)
}
