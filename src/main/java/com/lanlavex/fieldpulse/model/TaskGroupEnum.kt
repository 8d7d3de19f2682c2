package com.lanlavex.fieldpulse.model

/**
 * A subtask list tab and the statuses it shows. (TaskGroup.kt holds its values() helper.)
 */
enum class TaskGroup(val statusList: Array<Status>) {
    OPEN(arrayOf(Status.NEW, Status.IN_PROGRESS, Status.PENDING)),
    CLOSED(arrayOf(Status.COMPLETED, Status.CANCELED)),
    ALL(arrayOf(Status.NEW, Status.IN_PROGRESS, Status.PENDING, Status.COMPLETED, Status.CANCELED))
}
