package com.lanlavex.fieldpulse.core.mvp.presenter.job.list.schedule.day

import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.StatusWithDate
import com.lanlavex.fieldpulse.network.api.mapper.Mapper

/**
 * Expands each job across every calendar day it touches, collecting the distinct statuses seen on
 * each day.
 */
class JobsToStatusWithDatesMapper : Mapper<JobList, StatusWithDate> {

    override fun map(source: JobList): StatusWithDate {
        val map = StatusWithDate()

        source.forEach { job ->
            val countOfDays = job.endTime.withHourOfDay(23)
                    .withMinuteOfHour(59)
                    .withSecondOfMinute(59)
                    .dayOfYear - job.startTime.withMillisOfDay(0).dayOfYear + 1

            // A job from day-of-year 10 to day 12 gives 12 - 10 + 1 = 3, so its status goes under
            // midnight of days 10, 11 and 12.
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
