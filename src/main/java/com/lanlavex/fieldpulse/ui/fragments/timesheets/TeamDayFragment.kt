/*
 * Shows the team's day by hosting a child screen for start: the list of entries, or the chart when
 * the toggle is on. It has no presenter of its own, so the base class's swipe layout is hidden.
 * Each toggle or step calls load, which replaces the child with a fresh one for the current date
 * and mode.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets

import android.os.Bundle
import android.view.View
import com.lanlavex.fieldpulse.R

/**
 * The team's day, as a list or, toggled from the bar, as a chart.
 */
class TeamDayFragment : PeriodFragment(1) {

    private var chart = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipe.visibility = View.GONE
        view.findViewById<View>(R.id.timesheet_container).visibility = View.VISIBLE
        view.findViewById<View>(R.id.chart_toggle).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                chart = !chart
                load()
            }
        }
        load()
    }

    override fun load() {
        childFragmentManager.beginTransaction().replace(
            R.id.timesheet_container,
            if (chart) TimesheetGanttFragment.newInstance(start) else TimesheetOverviewFragment.newInstance(start)
        ).commit()
    }

    companion object {
        @JvmStatic
        fun newInstance() = TeamDayFragment()
    }
}
