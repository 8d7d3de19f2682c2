/*
 * statusArray returns a new array on each call. OPEN's three statuses and CLOSED's two don't
 * overlap, and ALL lists all five.
 */
package com.lanlavex.fieldpulse.model

/**
 * Which custom forms a list shows, by status.
 */
enum class CustomFormListType {
    ALL,
    OPEN,
    CLOSED;

    fun statusArray(): Array<Status> = when (this) {
        ALL -> arrayOf(Status.NEW, Status.IN_PROGRESS, Status.PENDING, Status.COMPLETED, Status.CANCELED)
        OPEN -> arrayOf(Status.NEW, Status.IN_PROGRESS, Status.PENDING)
        CLOSED -> arrayOf(Status.COMPLETED, Status.CANCELED)
    }
}
