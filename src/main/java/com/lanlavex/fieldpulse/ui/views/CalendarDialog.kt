package com.lanlavex.fieldpulse.ui.views

import android.app.DatePickerDialog
import android.content.Context
import org.joda.time.DateTime

/** A date picker opened on the given day. */
class CalendarDialog(context: Context, date: DateTime) :
    DatePickerDialog(context, null, date.year, date.monthOfYear - 1, date.dayOfMonth)
