/*
 * Draws the team's day as a chart, one row per member name with a bar for each entry placed along
 * the 24 hours of date. It reuses TimesheetOverviewFragment's loading flow and changes only two
 * things: the injection through inject, which the parent's onCreate calls, and the way showItems
 * lays out rows. Each row is a vertical layout whose first child is the name and whose second is a
 * BarsView. The BarsView draws itself again whenever its entries change.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.di.module.TimesheetGanntScreenModule
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.model.User
import org.joda.time.DateTime

/**
 * The team's day as a chart: a row per member with a bar for each time entry over the 24 hours.
 */
class TimesheetGanttFragment : TimesheetOverviewFragment() {

    override fun inject() = fieldpulseComponent().timesheetGanntScreenComponent()
        .withTimesheetGanntScreenModule(TimesheetGanntScreenModule(User.getAuthUser()))
        .build()
        .inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chart does not use the per-member totals list from the shared layout.
        binding.recyclerDaysView.visibility = View.GONE
    }

    override fun showItems(items: Collection<Timesheet>) {
        // Entries whose user is not among the loaded members all get the blank name, so they share
        // one row.
        val rows = items.groupBy { nameOf(it) }.toList()
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(32, 16, 32, 16)
                    addView(TextView(parent.context))
                    // The bar strip is 48 pixels high, and the padding is also set in raw pixels.
                    addView(BarsView(parent.context, date), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48))
                }) {}

            override fun getItemCount() = rows.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Children are read by index, so onCreateViewHolder must keep adding them name
                // first, bars second.
                val row = holder.itemView as LinearLayout
                (row.getChildAt(0) as TextView).text = rows[position].first
                (row.getChildAt(1) as BarsView).timesheets = rows[position].second
            }
        }
    }

    /** Bars for the time entries of one member; an open entry runs to now. */
    class BarsView(context: Context, private val day: DateTime) : View(context) {
        var timesheets: List<Timesheet> = emptyList()
            set(value) {
                field = value
                invalidate()
            }
        private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.curious_blue) }
        private val track = Paint().apply { color = ContextCompat.getColor(context, R.color.divider) }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), track)
            val dayStart = day.withTimeAtStartOfDay().millis
            val dayLength = 24 * 60 * 60 * 1000f
            for (timesheet in timesheets) {
                // Both ends are clamped to the day, so an entry that began the day before starts
                // at the left edge and one running past midnight stops at the right edge.
                val from = (timesheet.clockInTime.millis - dayStart).coerceIn(0, dayLength.toLong())
                val to = ((timesheet.clockOutTime ?: DateTime.now()).millis - dayStart).coerceIn(0, dayLength.toLong())
                // Positions scale linearly: with a width of 1000 px, 06:00 is 21,600,000 ms into
                // the day and lands at x 250, and 18:00 lands at x 750.
                canvas.drawRect(width * from / dayLength, 0f, width * to / dayLength, height.toFloat(), paint)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(date: DateTime) = TimesheetGanttFragment().apply {
            arguments = Bundle().apply { putLong(DATE, date.millis) }
        }
    }
}
