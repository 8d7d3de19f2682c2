/*
 * Turns a job list specification into an Observable of locally stored jobs by matching its
 * concrete type and choosing a jobsDao query. Each branch reads typed values out of the
 * specification's toDatabaseFilter map through unwrapEntity, which yields null for a missing key
 * or a value of another type. Four branches fall back to allJobs when a needed value is null.
 * JobListForUserSpecification throws on a missing value, JobListSpecificationImpl returns an empty
 * list without a parent, and an unmatched type raises NotImplementedError.
 */
package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.specification

import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.model.database.DatabaseJob
import com.lanlavex.fieldpulse.core.mvp.LocalDataSourceSpecificationMapper
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.JobListForUserSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.JobListSpecificationImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.UserJobListSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListAfterDate
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobListForDateSpecification
import com.lanlavex.fieldpulse.core.mvp.presenter.job.list.interactor.JobStatusesSpecification
import com.lanlavex.fieldpulse.core.util.specification.DatabaseSpecification
import com.lanlavex.fieldpulse.core.util.specification.JobListSpecification
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.User
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime

class JobListFilterLocalSpecificationMapper(private val database: CoreDatabase) : LocalDataSourceSpecificationMapper<List<DatabaseJob>, JobListSpecification> {

    override fun execute(specification: JobListSpecification): Observable<List<DatabaseJob>> {
        // The is-checks are tried top to bottom, so a specification that satisfies more than one
        // goes to the earliest branch.
        return when (specification) {
            is JobListForDateSpecification -> {
                val startTime = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListForDateSpecification, DateTime>(JobListSpecification.JobDatabaseFields.START_TIME, specification)
                val endTime = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListForDateSpecification, DateTime>(JobListSpecification.JobDatabaseFields.END_TIME, specification)
                // A missing status array becomes empty, so the spread below passes no status
                // arguments.
                val jobStatus = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListForDateSpecification, IntArray>(JobListSpecification.JobDatabaseFields.STATUS, specification) ?: intArrayOf()
                val user = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListForDateSpecification, String>(JobListSpecification.JobDatabaseFields.ASSIGNED_MEMBER, specification)
                val assignments = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListForDateSpecification, Map<String, Any?>>(JobListSpecification.JobDatabaseFields.ASSIGNMENTS, specification)
                val oneUser = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListForDateSpecification, Boolean>(JobListSpecification.JobDatabaseFields.ONE_USER, specification)
                var jobs: Observable<List<DatabaseJob>>

                // When oneUser is null, meaning the key is absent or not a Boolean, the comparison
                // with false fails. isManager then becomes false and teams becomes empty, just as
                // when oneUser is true.
                val isManager = if (oneUser == false) assignments?.get("isManager") as? Boolean else false
                val teams = if (oneUser == false) ( assignments?.get("teams") as? List<String> ?:  emptyList()) else  emptyList<String>()

                // An assigned member takes priority over team scope whenever both times are
                // present. The id is wrapped in % wildcards so it is matched as a pattern rather
                // than an exact value.
                if (user != null && startTime != null && endTime != null) {//Users schedule
                    jobs = database.jobsDao.jobsForMySchedule("%$user%", startTime, endTime, *jobStatus.toTypedArray()).toObservable()
                } else if (oneUser == false && startTime != null && endTime != null ) {//Team schedule
                    jobs = if (isManager == true) {
                        database.jobsDao.jobsForTeamScheduleWithUnassiged(teams.toTypedArray(), startTime, endTime).toObservable()
                    } else {
                        database.jobsDao.jobsForMySchedule(teams.toTypedArray(), startTime, endTime).toObservable()
                    }
                } else {
                    // Reached when a time is missing, or when no member is given and oneUser is
                    // not false; the query then returns every stored job.
                    jobs = database.jobsDao.allJobs().toObservable()
                }

                jobs
            }
            is JobStatusesSpecification -> {
                // This branch reads the times as Long, while the date branch reads them as
                // DateTime. A value of the other type unwraps to null and leads to allJobs.
                val startTime = unwrapEntity<JobListSpecification.JobDatabaseFields, JobStatusesSpecification, Long>(JobListSpecification.JobDatabaseFields.START_TIME, specification)
                val endTime = unwrapEntity<JobListSpecification.JobDatabaseFields, JobStatusesSpecification, Long>(JobListSpecification.JobDatabaseFields.END_TIME, specification)
                val jobStatus = unwrapEntity<JobListSpecification.JobDatabaseFields, JobStatusesSpecification, IntArray>(JobListSpecification.JobDatabaseFields.STATUS, specification)
                val user = unwrapEntity<JobListSpecification.JobDatabaseFields, JobStatusesSpecification, String>(JobListSpecification.JobDatabaseFields.ASSIGNED_MEMBER, specification)
                val assignments = unwrapEntity<JobListSpecification.JobDatabaseFields, JobStatusesSpecification, Map<String, Any?>>(JobListSpecification.JobDatabaseFields.ASSIGNMENTS, specification)
                val oneUser = unwrapEntity<JobListSpecification.JobDatabaseFields, JobStatusesSpecification, Boolean>(JobListSpecification.JobDatabaseFields.ONE_USER, specification)
                var jobs: Single<List<DatabaseJob>>

                val isManager = if (oneUser == false) assignments?.get("isManager") as? Boolean else false
                val teams = if (oneUser == false) ( assignments?.get("teams") as? List<String> ?:  emptyList()) else  emptyList<String>()

                // A null oneUser takes the user schedule path below, not the team path.
                if (oneUser == false) {//Team schedule
                    jobs = if (endTime != null && startTime != null) {
                        // Only the time range is passed, so the team query does not narrow by
                        // team.
                        database.jobsDao.jobStatusesTeamSchedule(startTime, endTime)
                    } else {
                        database.jobsDao.allJobs()
                    }
                } else {//Users schedule
                    jobs = if (startTime != null && endTime != null && user != null) {
                        database.jobsDao.jobStatusesForMySchedule(startTime, endTime, "%$user%")
                    } else {
                        database.jobsDao.allJobs()
                    }
                }

                jobs.toObservable()
            }
            is UserJobListSpecification -> {
                // jobsForUser is used as an Observable as returned. When no member id is given,
                // allJobs is converted instead.
                val user = unwrapEntity<JobListSpecification.JobDatabaseFields, UserJobListSpecification, String>(JobListSpecification.JobDatabaseFields.ASSIGNED_MEMBER, specification)
                (user?.let { database.jobsDao.jobsForUser(it) } ?: database.jobsDao.allJobs().toObservable())
            }
            is JobListAfterDate -> {
                val startTime = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListAfterDate, DateTime>(JobListSpecification.JobDatabaseFields.START_TIME, specification)
                val user = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListAfterDate, String>(JobListSpecification.JobDatabaseFields.ASSIGNED_MEMBER, specification)
                (startTime?.let { user?. let { userId -> database.jobsDao.jobsAfterDate(startTime, userId).toObservable() }}
                    ?: database.jobsDao.allJobs().toObservable())
            }
            is JobListForUserSpecification -> {
                val user = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListForUserSpecification, User>(JobListSpecification.JobDatabaseFields.USER, specification)
                val showUnassiged = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListForUserSpecification, Boolean>(JobListSpecification.JobDatabaseFields.SHOW_UNASSIGNED, specification)
                val jobListType = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListForUserSpecification, JobListType>(JobListSpecification.JobDatabaseFields.JOB_LIST_TYPE, specification)

                // Unlike the other branches, a missing value here throws instead of falling back
                // to a broader query.
                if (user == null || showUnassiged == null || jobListType == null) throw IllegalArgumentException("One of the provided arguments for ${specification.javaClass.name} is null")

                // Showing unassigned jobs ignores the user and the list type entirely.
                if (showUnassiged) {
                    database.jobsDao.teamScheduleUnassigned().toObservable()
                } else {
                    // The user's id is required here and throws if null. The list type is expanded
                    // to its status values as vararg filters.
                    database.jobsDao.jobsForUser(user.id!!, *JobListType.statusArray(jobListType).toTypedArray()).toObservable()
                }

            }
            is JobListSpecificationImpl -> {
                val user = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListSpecificationImpl, String>(JobListSpecification.JobDatabaseFields.ASSIGNED_MEMBER, specification)
                val jobListType = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListSpecificationImpl, JobListType>(JobListSpecification.JobDatabaseFields.JOB_LIST_TYPE, specification)
                val parentBundle = unwrapEntity<JobListSpecification.JobDatabaseFields, JobListSpecificationImpl, ParentBundle>(JobListSpecification.JobDatabaseFields.PARENT_BUNDLE, specification)
                // With no parent, or the NONE bundle, the result is an empty list and the database
                // is not queried.
                if (parentBundle == null || parentBundle == ParentBundle.NONE) {
                    Single.just(emptyList<DatabaseJob>()).toObservable()
                } else {
                    // Only customer parents have a query. Any other parent yields an empty list,
                    // and the id must be non-null for customers.
                    when (parentBundle.parent) {
                        Parent.CUSTOMER -> {
                            database.jobsDao.jobsForCustomer(parentBundle.id!!).toObservable()
                        }
                        else -> Observable.just(emptyList())
                    }
                }

            }
            else -> throw NotImplementedError("${specification.javaClass.name} mapper is not implemented")
        }
    }

    /**
     * Calls toDatabaseFilter on every lookup, so each key rebuilds the whole map; a
     * JobStatusesSpecification is mapped six times per execute. The reified safe cast returns null
     * on a type mismatch. Because generic arguments are erased, a Map<String, Any?> request only
     * checks that the value is a Map, hence the suppressed unchecked warning.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <F : JobListSpecification.JobDatabaseFields, S : DatabaseSpecification<F>, reified C> unwrapEntity(key: F, specification: S): C? {
        return specification.toDatabaseFilter()[key]?.let { it as? C }
    }
}
