/*
 * Stateless top-level helpers that fill the rows of an updates list. They map a job status to an
 * upper-case label, a text colour and an icon, and format a job's start and end times or a due
 * date with date patterns chosen by the company's country. They also build HTML spans that bold a
 * name and colour an action word. Each formatter is built fresh from the company on every call, so
 * nothing is cached between rows.
 */
package com.lanlavex.fieldpulse.ui.adapters.updates.viewholders

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.widget.ImageView
import android.widget.TextView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Status
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter

/**
 * Date-only pattern; a new LocalizationFormat is created on every invocation.
 */
private val firstDateFormatter: (Company) -> DateTimeFormatter = { LocalizationFormat(it.country).dateFormat() }
/**
 * Time-and-date pattern, used only for the end time of a job that starts and ends on the same day.
 */
private val secondDateFormatter: (Company) -> DateTimeFormatter = { LocalizationFormat(it.country).timeDateFormat() }

/**
 * Each of the five handled statuses sets the label, colour and icon together. A null or any other
 * status falls into the empty branch and leaves all three views as they were, so a recycled row
 * keeps its previous status.
 */
internal fun setStatus(mContext: Context, status: Status?, txtStatus: TextView, imgServiceStatus: ImageView) {
    when (status) {
        Status.NEW -> {
            txtStatus.text = mContext.getString(R.string.status_new).toUpperCase()
            txtStatus.setTextColor(mContext.resources.getColor(R.color.tufts_blue))
            imgServiceStatus.setImageResource(R.drawable.status_new)
        }

        Status.IN_PROGRESS -> {
            txtStatus.text = mContext.getString(R.string.status_in_progress).toUpperCase()
            txtStatus.setTextColor(mContext.resources.getColor(R.color.yellow_green))
            imgServiceStatus.setImageResource(R.drawable.status_in_progress)
        }

        Status.PENDING -> {
            txtStatus.text = mContext.getString(R.string.status_pending).toUpperCase()
            txtStatus.setTextColor(mContext.resources.getColor(R.color.saffron))
            imgServiceStatus.setImageResource(R.drawable.status_pending)
        }

        Status.COMPLETED -> {
            txtStatus.text = mContext.getString(R.string.status_completed).toUpperCase()
            txtStatus.setTextColor(mContext.resources.getColor(R.color.aluminum))
            imgServiceStatus.setImageResource(R.drawable.status_completed)
        }

        Status.CANCELED -> {
            txtStatus.text = mContext.getString(R.string.status_canceled).toUpperCase()
            txtStatus.setTextColor(mContext.resources.getColor(R.color.jasper))
            imgServiceStatus.setImageResource(R.drawable.status_canceled)
        }

        else -> {}
    }
}

/**
 * Nothing is written when the service or either time is null, so the TextView keeps its old text.
 * Otherwise the start always gets the date-only pattern, and the end gets the time-date pattern on
 * the same day or the date-only pattern on a different day.
 */
internal fun setDateText(company: Company, service: Job?, time: TextView) {
    if (service != null) {
        val startTime = service.startTime
        val endTime = service.endTime

        if (startTime != null && endTime != null) {
            // Both fields must match because dayOfYear alone is equal for day 41 of two different
            // years. Day 41 to day 41 of the same year takes the first branch, and day 41 to day
            // 42 takes the else branch.
            if (startTime.dayOfYear == endTime.dayOfYear && startTime.year == endTime.year) {
                time.text = String.format("%s → %s",
                        firstDateFormatter(company).print(startTime),
                        secondDateFormatter(company).print(endTime))
            } else {
                time.text = String.format("%s → %s",
                        firstDateFormatter(company).print(startTime),
                        firstDateFormatter(company).print(endTime))
            }
        }
    }
}

/**
 * Overload for a single due date: a null date shows the unscheduled string instead of leaving
 * stale text.
 */
internal fun setDateText(company: Company, dueDate: DateTime?, time: TextView) {
    if (dueDate != null) {
        time.text = String.format("%s", firstDateFormatter(company).print(dueDate))
    } else {
        time.setText(R.string.unscheduled)
    }
}

/**
 * When actionText is non-empty, normalText is dropped and normalText2 comes before the blue bold
 * action. When actionText is empty, only the bold name and normalText are shown. Arguments are
 * spliced into the markup unescaped.
 */
internal fun getActionText(name: String, normalText: String, normalText2: String = "", actionText: String = ""): Spanned {
    return if (actionText.isNotEmpty()) {
        Html.fromHtml("<b>$name</b> $normalText2 <font color=#3192CC><b>$actionText</b></font>")
    } else {
        Html.fromHtml("<b>$name</b> $normalText")
    }
}

/**
 * Always emits the blue action span, even when actionText is empty. The order is bold name,
 * normalText, action, then normalText2.
 */
internal fun getActionMiddleText(name: String, normalText: String, normalText2: String = "", actionText: String = ""): Spanned {
    return Html.fromHtml("<b>$name</b> $normalText <font color=#3192CC><b>$actionText</b></font> $normalText2")
}
