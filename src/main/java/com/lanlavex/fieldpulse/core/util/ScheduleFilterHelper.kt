/*
 * Narrows a JobList by a ScheduleFilter in two steps, first by status and then by users and teams.
 * Each step replaces filteredJobs, and filter() returns whatever remains.
 */
package com.lanlavex.fieldpulse.core.util

import com.lanlavex.fieldpulse.core.model.ScheduleFilter
import com.lanlavex.fieldpulse.model.JobList

class ScheduleFilterHelper(
    private val filter: ScheduleFilter,
    private val jobList: JobList
) {
    fun filter(): JobList {
        // Starts with all jobs, so with no status filter the user step narrows the full list.
        var filteredJobs = JobList(jobList)

        filter.status?.let { statusFilter ->
            val jobs = jobList.filter { !statusFilter.contains(it.status) }
            filteredJobs = JobList(jobs)
        }

        filter.users?.let { filterUsersTeams ->
            // Team id paired with all user ids (managers and members) of that team
            val allowTeamMembers = filterUsersTeams.map { userTeam ->
                userTeam.id to userTeam.managers.plus(userTeam.members)
            }

            val assignedJobs = filteredJobs.filter { job ->
                job.assignments.any { jobAssignment ->
                    val result =
                        allowTeamMembers.firstOrNull { it.first != null && it.first == jobAssignment.teamId }
                            ?: return@any false

                    // The assignment's user must be a manager or member of that same team; e.g.
                    // user 5 on team 2 matches only if team 2 lists user 5.
                    result.second.firstOrNull { userId ->
                        userId == jobAssignment.userId
                    } != null
                }
            }

            filteredJobs = JobList(assignedJobs)

            // Only checked when a user filter is set. Jobs with null or empty assignments are
            // appended from the full list, not the status-narrowed one.
            if (filter.isUnassigned) {
                val unassignedJobs = jobList.filter { it.assignments.isNullOrEmpty() }
                filteredJobs = JobList(filteredJobs + unassignedJobs)
            }
        }

        return filteredJobs
    }
}
