/*
 * Checks two in-memory transformations of job lists. ScheduleFilterHelper keeps jobs by excluded
 * statuses, selected teams and an unassigned flag. JobsToStatusWithDatesMapper gathers job
 * statuses per calendar day. Jobs are plain Job objects with team-to-user assignments and a
 * default 09:00 to 10:00 slot on the test day.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.schedule.day

import com.lanlavex.fieldpulse.core.model.ScheduleFilter
import com.lanlavex.fieldpulse.core.util.ScheduleFilterHelper
import com.lanlavex.fieldpulse.model.Assignment
import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.Statuses
import com.lanlavex.fieldpulse.model.Team
import com.lanlavex.fieldpulse.model.TeamList
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** What the schedule shows: the filtered jobs, and the statuses per calendar day. */
class ScheduleDayJobsTest {

    private val day = DateTime(2024, 5, 14, 0, 0)

    @Test
    fun filterKeepsSelectedTeamMembersJobsOutsideExcludedStatusesPlusUnassigned() {
        val jobs = JobList(listOf(
            job("member", Status.NEW, "t1" to "u1"),
            job("manager", Status.PENDING, "t1" to "m1"),
            job("notInTeam", Status.NEW, "t1" to "u2"),
            job("otherTeam", Status.NEW, "t2" to "u1"),
            job("canceled", Status.CANCELED, "t1" to "u1"),
            job("unassigned", Status.CANCELED)
        ))
        // t1 lists u1 in its fourth argument and m1 in its fifth, and jobs of both are kept.
        val teams = TeamList().apply { add(Team("t1", "North", null, IdList(listOf("u1")), IdList(listOf("m1")))) }
        val excluded = Statuses().apply { add(Status.CANCELED) }

        // unassigned survives although CANCELED is excluded, because the true flag keeps jobs with
        // no assignment. notInTeam names a user outside t1, and otherTeam names team t2.
        assertEquals(listOf("member", "manager", "unassigned"),
            ScheduleFilterHelper(ScheduleFilter(excluded, teams, true), jobs).filter().map { it.id })
    }

    @Test
    fun filterWithNoStatusExcludedKeepsTheSelectedTeamMembersJobs() {
        val jobs = JobList(listOf(job("member", Status.NEW, "t1" to "u1"), job("otherTeam", Status.NEW, "t2" to "u1")))
        val teams = TeamList().apply { add(Team("t1", "North", null, IdList(listOf("u1")), IdList())) }

        // A null status set excludes nothing; otherTeam is still dropped for naming t2.
        assertEquals(listOf("member"), ScheduleFilterHelper(ScheduleFilter(null, teams, false), jobs).filter().map { it.id })
    }

    @Test
    fun statusesAreCollectedOnEveryDayAJobTouches() {
        // overnight runs from 22:00 to 01:00 two days later and adds NEW to three days. The
        // year-end job adds PENDING to the days on both sides of the year boundary.
        val jobs = JobList(listOf(
            job("overnight", Status.NEW, start = day.plusHours(22), end = day.plusDays(2).plusHours(1)),
            job("morning", Status.COMPLETED, start = day.plusHours(9), end = day.plusHours(10)),
            job("nextMorning", Status.NEW, start = day.plusDays(1).plusHours(9), end = day.plusDays(1).plusHours(10)),
            job("newYear", Status.PENDING, start = DateTime(2024, 12, 31, 22, 0), end = DateTime(2025, 1, 1, 2, 0))
        ))
        // Keys are midnights in the default zone, and DateTime.equals also compares zone and
        // chronology.
        assertEquals(mapOf(
            day to setOf(Status.NEW, Status.COMPLETED),
            day.plusDays(1) to setOf(Status.NEW),
            day.plusDays(2) to setOf(Status.NEW),
            DateTime(2024, 12, 31, 0, 0) to setOf(Status.PENDING),
            DateTime(2025, 1, 1, 0, 0) to setOf(Status.PENDING)
        ), JobsToStatusWithDatesMapper().map(jobs))
    }

    /**
     * start and end follow a vararg, so callers must pass them by name.
     */
    private fun job(
        id: String, status: Status, vararg assignments: Pair<String, String>,
        start: DateTime = day.plusHours(9), end: DateTime = day.plusHours(10)
    ) = Job().also {
        it.id = id
        it.status = status
        it.startTime = start
        it.endTime = end
        it.assignments = AssignmentList().apply { assignments.forEach { (team, user) -> add(Assignment(team, user)) } }
    }
}
