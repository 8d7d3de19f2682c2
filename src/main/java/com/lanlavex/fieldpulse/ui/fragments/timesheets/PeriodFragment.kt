/*
 * Base for the timesheet screens that cover a fixed number of days. It keeps the first day shown,
 * derives the period's last instant, labels the period and steps it back or forward by its own
 * length. Subclasses supply load, which each step and each pull to refresh calls, and may use
 * total and periodTotal to format logged time. Loading states from the presenter drive the refresh
 * spinner.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.view.View as MvpView
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceFragment
import com.lanlavex.fieldpulse.utils.DateTimeHelper
import com.lanlavex.fieldpulse.utils.TimesheetHelper
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat

/**
 * A timesheet screen over one day or one week, starting today, stepped back and forth from the
 * bar on top.
 */
abstract class PeriodFragment(private val days: Int) : BaseServiceFragment(), MvpView {

    /**
     * Midnight today; a seven-day period moves back to that week's Monday, which is day 1 in
     * Joda's ISO week, so a Thursday becomes the Monday before it.
     */
    protected var start: DateTime = DateTime.now().withTimeAtStartOfDay()
        .let { if (days == 7) it.withDayOfWeek(1) else it }
    /**
     * Last millisecond of the period: a day starting at midnight ends at 23:59:59.999 the same
     * day, and a week from Monday ends at that time on Sunday.
     */
    protected val end: DateTime get() = start.plusDays(days).minusMillis(1)

    /**
     * Looked up on each access through requireView, so these throw when no view exists, for
     * example after onDestroyView.
     */
    protected val recycler: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
    protected val swipe: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe_refresh_layout)
    protected val noData: View get() = requireView().findViewById(R.id.txt_no_data)

    override fun getContentResId() = R.layout.fragment_timesheet_period

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler.layoutManager = LinearLayoutManager(context)
        swipe.setOnRefreshListener { load() }
        view.findViewById<View>(R.id.previous).setOnClickListener { step(-days) }
        view.findViewById<View>(R.id.next).setOnClickListener { step(days) }
        showPeriod()
    }

    private fun step(by: Int) {
        start = start.plusDays(by)
        showPeriod()
        load()
    }

    private fun showPeriod() {
        val format = DateTimeFormat.forPattern("EEE, MMM dd")
        requireView().findViewById<TextView>(R.id.period).text =
            if (days == 1) format.print(start) else "${format.print(start)} - ${format.print(end)}"
    }

    abstract fun load()

    override fun showDialogLoading() {
        swipe.isRefreshing = true
    }

    override fun hideDialogLoading() {
        swipe.isRefreshing = false
    }

    override fun showContentLoading() = Unit

    override fun hideContentLoading() = Unit

    /** The time logged on a day, as "3hrs 20min". */
    protected fun total(timesheets: List<Timesheet>, day: DateTime): String =
        DateTimeHelper.formatter().print(Duration(TimesheetHelper.calculateDuration(null, timesheets, day)).toPeriod())

    /** The time logged in this period. */
    protected fun periodTotal(timesheets: List<Timesheet>): String =
        DateTimeHelper.formatter().print(Duration((0 until days).sumOf {
            // Each day's amount comes from TimesheetHelper for its own date, and the amounts are
            // summed, so a week adds seven daily figures counted from start before formatting.
            TimesheetHelper.calculateDuration(null, timesheets, start.plusDays(it))
        }).toPeriod())
}
