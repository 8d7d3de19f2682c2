/*
 * Opens a date picker starting at today and passes the chosen day, at midnight, to the caller's
 * action.
 */
package com.lanlavex.fieldpulse.ui.views

import android.app.Activity
import org.joda.time.DateTime

class CalendarViewUtils {

    companion object {
        fun showCalendar(activity: Activity, action: (DateTime) -> Unit) {
            CalendarDialog(activity, DateTime.now()).apply {
                setOnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                    val selectedDate =
                        DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0).withMillisOfDay(0)
                    action.invoke(selectedDate)
                }
            }.show()
        }
    }
}
