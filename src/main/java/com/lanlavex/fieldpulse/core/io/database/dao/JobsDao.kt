package com.lanlavex.fieldpulse.core.io.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

/**
 * Jobs kept for the offline schedule. Times are stored in seconds; a job belongs to a range when
 * it starts before the range ends and ends (or, without an end, starts) after the range starts.
 * User patterns are LIKE patterns over the comma-joined assignedUsersIds, e.g. "%42%".
 */
@Dao
abstract class JobsDao : BaseDao<DatabaseJob> {

    @Query("delete from jobs")
    abstract fun clear()

    @Query("select * from jobs where id = :id")
    abstract fun getJob(id: String): Single<DatabaseJob>

    @Query("select * from jobs order by startTime")
    abstract fun allJobs(): Single<List<DatabaseJob>>

    @Query("select * from jobs where assignedUsersIds like :user and startTime <= :endTime and coalesce(endTime, startTime) >= :startTime and status in (:status) order by startTime")
    abstract fun jobsForMySchedule(user: String, startTime: DateTime, endTime: DateTime, vararg status: Int?): Single<List<DatabaseJob>>

    @Query("select * from jobs where startTime <= :endTime and coalesce(endTime, startTime) >= :startTime order by startTime")
    abstract fun jobsBetween(startTime: DateTime, endTime: DateTime): Single<List<DatabaseJob>>

    /**
     * Jobs in the range assigned to any of the teams. Team ids are kept comma-joined in one
     * column, so the match is made on the loaded rows.
     */
    fun jobsForMySchedule(teams: Array<String>, startTime: DateTime, endTime: DateTime): Single<List<DatabaseJob>> =
        jobsBetween(startTime, endTime).map { jobs -> jobs.filter { job -> job.assignedTeamsIds.any { it in teams } } }

    /**
     * As jobsForMySchedule for teams, plus the jobs in the range that nobody is assigned to.
     */
    fun jobsForTeamScheduleWithUnassiged(teams: Array<String>, startTime: DateTime, endTime: DateTime): Single<List<DatabaseJob>> =
        jobsBetween(startTime, endTime).map { jobs ->
            jobs.filter { job -> job.assignmentsCount == 0 || job.assignedTeamsIds.any { it in teams } }
        }

    @Query("select * from jobs where startTime <= :endTime and coalesce(endTime, startTime) >= :startTime order by startTime")
    abstract fun jobStatusesTeamSchedule(startTime: Long, endTime: Long): Single<List<DatabaseJob>>

    @Query("select * from jobs where assignedUsersIds like :user and startTime <= :endTime and coalesce(endTime, startTime) >= :startTime order by startTime")
    abstract fun jobStatusesForMySchedule(startTime: Long, endTime: Long, user: String): Single<List<DatabaseJob>>

    /**
     * Emits again whenever the jobs table changes.
     */
    @Query("select * from jobs where assignedUsersIds like '%' || :userId || '%' order by startTime")
    abstract fun jobsForUser(userId: String): Observable<List<DatabaseJob>>

    @Query("select * from jobs where assignedUsersIds like '%' || :userId || '%' and status in (:status) order by startTime")
    abstract fun jobsForUser(userId: String, vararg status: Int?): Single<List<DatabaseJob>>

    @Query("select * from jobs where startTime >= :startTime and assignedUsersIds like '%' || :userId || '%' order by startTime")
    abstract fun jobsAfterDate(startTime: DateTime, userId: String): Single<List<DatabaseJob>>

    @Query("select * from jobs where assignmentsCount = 0 order by startTime")
    abstract fun teamScheduleUnassigned(): Single<List<DatabaseJob>>

    @Query("select * from jobs where customerId = :customerId order by startTime desc")
    abstract fun jobsForCustomer(customerId: String): Single<List<DatabaseJob>>

    @Query("select * from jobs where recurringJobId in (:recurringJobIds)")
    abstract fun jobsWithRecurringParents(recurringJobIds: List<String>): Single<List<DatabaseJob>>

    @Query("delete from jobs where id in (:ids)")
    abstract fun removeAll(ids: List<String>): Int

    /**
     * Removes the jobs that ended (or, without an end, started) before the given time in seconds.
     */
    @Query("delete from jobs where coalesce(endTime, startTime) < :date")
    abstract fun removeJobsOlderThan(date: Long): Int
}
