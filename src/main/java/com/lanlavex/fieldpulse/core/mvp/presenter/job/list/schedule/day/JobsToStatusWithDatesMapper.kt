package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.schedule.day

import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.StatusWithDate
import com.lanlavex.fieldpulse.network.api.mapper.Mapper
import org.joda.time.Days

/**
 * Expands each job across every calendar day it touches, collecting the distinct statuses seen on
 * each day.
 */
class JobsToStatusWithDatesMapper : Mapper<JobList, StatusWithDate> {

    override fun map(source: JobList): StatusWithDate {
        val map = StatusWithDate()

        source.forEach { job ->
            val countOfDays = Days.daysBetween(job.startTime.toLocalDate(), job.endTime.toLocalDate()).days + 1

            // A job from the 10th to the 12th gives 2 + 1 = 3, so its status goes under midnight of
            // the 10th, 11th and 12th; a job over New Year counts its days across the year.
            for (i in 0 until countOfDays) {
                val date = job.startTime
                        .withMillisOfDay(0)
                        .plusDays(i)

                map.getOrPut(date) { hashSetOf() }.add(job.status)
            }
        }

        return map
    }

}
