/*
 * Numeric job list categories, each mapped to the job status codes it covers.
 */
package com.lanlavex.fieldpulse.core.model

import com.lanlavex.fieldpulse.model.Status

import java.io.Serializable

import kotlin.jvm.JvmStatic

enum class JobListType(val value: Int) : Serializable {
    ALL(0),
    OPEN(1),
    CLOSED(2),
    UNASSIGNED(3),
    PROJECT_SERVICES(42);

    /**
     * Unlike the companion's fromValue, an unknown value falls back to ALL here instead of null;
     * for example, 7 gives ALL.
     */
    fun fromValue(value: Int): JobListType {
        return JobListType.values().firstOrNull { it.value == value } ?: ALL
    }

    companion object {
        fun fromValue(value: Int): JobListType? {
            return JobListType.values().firstOrNull { it.value == value }
        }

        @JvmStatic
        fun statusArray(listType: JobListType) = when (listType) {
            // UNASSIGNED shares ALL's five statuses, so it has to be narrowed by something other
            // than status.
            ALL, UNASSIGNED -> {
                intArrayOf(
                    Status.NEW.value,
                    Status.IN_PROGRESS.value,
                    Status.CANCELED.value,
                    Status.COMPLETED.value,
                    Status.PENDING.value,
                )
            }
            OPEN -> {
                intArrayOf(
                    Status.NEW.value,
                    Status.IN_PROGRESS.value,
                    Status.PENDING.value
                )
            }
            CLOSED -> {
                intArrayOf(
                    Status.COMPLETED.value,
                    Status.CANCELED.value
                )
            }
            else -> {
                intArrayOf()
            }
        }
    }
}
