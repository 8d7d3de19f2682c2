/*
 * Turns a successful job response into a domain Job, filling its timesheet id from a response
 * header; a failed call or empty body yields null.
 */
package com.lanlavex.fieldpulse.utils.network

import com.lanlavex.fieldpulse.core.model.database.asDatabaseModel
import com.lanlavex.fieldpulse.core.model.database.asDomainModel
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.network.model.NetworkJob
import retrofit2.Response

fun Response<NetworkJob>.transformResponse2Service(): Job? {
    if (!isSuccessful) return null

    val timesheetId = headers()["FieldPulse-User-Timesheet"]

    return with(body()) {
        // A header text of "null" in any letter case is stored as a real null.
        this?.timesheetId = if (timesheetId.equals("null", true)) null else timesheetId
        this?.asDatabaseModel()?.asDomainModel()?.also {
            // Assignments and files are copied from the network body onto the converted Job.
            it.assignments = this?.assignments
            it.files = this?.relatedFiles
        }
    }
}
