/*
 * Sets the current date as a Joda DateTime; extends no base View.
 */
package com.lanlavex.fieldpulse.mvp.view.calendar

import org.joda.time.DateTime

interface CalendarView {
    fun setCurrentDate(date: DateTime)
}
