/*
 * Builds an upcoming-job alert from a JSON payload by reading its "id" field as a string, and
 * returns null when that id is absent.
 */
package com.lanlavex.fieldpulse.engage.util.notification.entity

import com.google.gson.JsonParser

class UpcomingJob private constructor(
    val jobId: String,
    val message: String
) {
    companion object {
        fun from(notification: String, message: String): UpcomingJob? {
            val notificationJson = JsonParser().parse(notification)?.asJsonObject
            val jobId = notificationJson?.get("id")?.asString
            return jobId?.let {
                UpcomingJob(jobId, message)
            }
        }
    }
}
