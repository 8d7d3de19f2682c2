/*
 * Shows a day's timesheets as a RecyclerView list, with one row per clock-in/clock-out session.
 * Callers load rows through addAll, which puts open sessions first and then newest first, and set
 * selectedDate, the day whose times print without a date. Each bind turns a Timesheet into display
 * strings through calculateTimeForTimesheet, colours manual entries, marks geotags and opens
 * MapActivity when a geotag is tapped. Only the final row shows the day total. Row taps go out
 * through OnItemClickListener, and updateActiveTimesheet and updateDuration rebind single rows so
 * running times refresh.
 */
package com.lanlavex.fieldpulse.ui.adapters

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.activity.MapActivity
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.ui.activities.Method
import com.lanlavex.fieldpulse.utils.DateTimeHelper
import com.lanlavex.fieldpulse.utils.TimesheetHelper
import com.lanlavex.fieldpulse.utils.Utils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.PeriodFormatterBuilder

class MyClockInAdapter(
    val context: Context,
    private val company : Company,
    var timesheetList: List<Timesheet>,
    val listener: OnItemClickListener,

    ) :
    RecyclerView.Adapter<MyClockInAdapter.ItemViewHolder>() {
    /**
     * Day the list is showing. Clock times falling on this date print as time only, and other
     * times get a date prefix. Assigning it does not notify the adapter, so rows keep their old
     * text until they are rebound.
     */
    var selectedDate: DateTime = DateTime.now()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_clock_timesheet, parent, false)
        // The holder is an inner class, so it reads the adapter's company for country-specific
        // formatting as well as the context passed here.
        return ItemViewHolder(view, context, timesheetList)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The day total is computed on every bind, but bind only displays it on the last position.
        holder.bind(timesheetList[position], selectedDate, listener,
            isLast = isLast(position),
            totalDuration = TimesheetHelper.calculateDuration(null, timesheetList, selectedDate))
    }

    /**
     * Display strings for one row. A null clockOut means the session is still open and the row
     * shows the working state instead.
     */
    data class TimesheetTime(
        val clockIn: String,
        val clockOut: String?,
        val duration: String
    )

    inner class ItemViewHolder(itemView: View,
                               var context: Context,
                               val list: List<Timesheet>) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            timesheet: Timesheet,
            selectedDate: DateTime,
            listener: OnItemClickListener,
            isLast:Boolean,
            totalDuration: Long
        ) {

            // Recycled views keep their old visibility, so non-last rows must hide the total
            // explicitly or a stale total would appear mid-list.
            if(isLast) {
                itemView.findViewById<TextView>(R.id.total_day_time).text = DateTimeHelper.formatter().print(Duration(totalDuration).toPeriod())
                itemView.findViewById<TextView>(R.id.total_day_time).visibility = View.VISIBLE
            }else{
                itemView.findViewById<TextView>(R.id.total_day_time).visibility = View.GONE
            }
            val timesheetTime = calculateTimeForTimesheet(timesheet, selectedDate)
            val clockInTime = timesheetTime.clockIn
            val clockOutTime = timesheetTime.clockOut
            val duration = timesheetTime.duration

            itemView.setOnClickListener{
                listener.onItemClick(timesheet)
            }
            itemView.findViewById<TextView>(R.id.clock_in_time).text = clockInTime
            itemView.findViewById<TextView>(R.id.clock_in_title).text = timesheet.clockInTitle
            itemView.findViewById<TextView>(R.id.duration).text = duration

            // Manually entered clock-ins use the clock_out colour. Both branches set a colour
            // because a recycled view would otherwise keep the previous row's colour.
            if (Method.fromName(timesheet.clockInMethod) == Method.MANUAL) {
                itemView.findViewById<TextView>(R.id.clock_in_time).setTextColor(getColor(context,R.color.clock_out))
            } else {
                itemView.findViewById<TextView>(R.id.clock_in_time).setTextColor(getColor(context,R.color.text_time_timesheet))
            }
            // A null clock-out means the session is running: the row gets the timer icon, the
            // working label and an empty title.
            if (clockOutTime != null) {
                itemView.findViewById<ImageView>(R.id.ic_clock_out).setImageResource(R.drawable.ic_clockout_gray_vector)

                itemView.findViewById<TextView>(R.id.txt_clock_out_time).text = clockOutTime
                itemView.findViewById<TextView>(R.id.txt_clock_out_time).setTextColor(getColor(context,R.color.text_time_timesheet))
                itemView.findViewById<TextView>(R.id.txt_clock_out_title).text = timesheet.clockOutTitle
                // A missing clockOutMethod is treated as AUTOMATIC, so only an explicit manual
                // method recolours the time. The default colour was already reset just above,
                // which undoes any colour left by a recycled view.
                if (
                    Method.fromName(
                        timesheet.clockOutMethod ?: Method.AUTOMATIC.value
                    ) == Method.MANUAL
                ) {
                    itemView.findViewById<TextView>(R.id.txt_clock_out_time).setTextColor(getColor(context,R.color.clock_out))
                }
            } else {
                itemView.findViewById<ImageView>(R.id.ic_clock_out).setImageResource(R.drawable.ic_timer_green_vector)
                itemView.findViewById<TextView>(R.id.txt_clock_out_time).text = context.resources.getString(R.string.working)
                itemView.findViewById<TextView>(R.id.txt_clock_out_time).setTextColor(getColor(context,R.color.clock_in))
                itemView.findViewById<TextView>(R.id.txt_clock_out_title).text = ""
            }

            if (timesheet.clockInLocation != null) {
                itemView.findViewById<ImageView>(R.id.geotag_in).setImageResource(R.drawable.ic_location_blue_vector)
            } else {
                itemView.findViewById<ImageView>(R.id.geotag_in).setImageResource(R.drawable.ic_location_off_vector)
            }
            if (timesheet.clockOutLocation != null) {
                itemView.findViewById<ImageView>(R.id.geotag_out).setImageResource(R.drawable.ic_location_blue_vector)
            } else {
                itemView.findViewById<ImageView>(R.id.geotag_out).setImageResource(R.drawable.ic_location_off_vector)
            }

            // The listeners are attached even without a location, so the null check inside keeps
            // taps on the "location off" icon from launching the map.
            itemView.findViewById<ImageView>(R.id.geotag_in).setOnClickListener {
                if (timesheet.clockInLocation != null) {
                    MapActivity.launch(context,timesheet.clockInLocation)
                }
            }

            itemView.findViewById<ImageView>(R.id.geotag_out).setOnClickListener {
                if (timesheet.clockOutLocation != null) {
                    MapActivity.launch(context,timesheet.clockOutLocation)
                }
            }
        }
        /**
         * On API 23 and above this uses ContextCompat, and below it falls back to
         * Resources.getColor without a theme.
         */
        fun getColor(context: Context, id: Int): Int {
            val version = Build.VERSION.SDK_INT
            return if (version >= 23) {
                ContextCompat.getColor(context, id)
            } else {
                context.resources.getColor(id)
            }
        }

        /**
         * Returns clock-in, optional clock-out and duration text for one row, relative to
         * currentDate, which bind passes as selectedDate.
         */
        private fun calculateTimeForTimesheet(
            timesheet: Timesheet,
            currentDate: DateTime
        ): TimesheetTime {
            val countryCode = company.country
            val clockInTime = timesheet.clockInTime
            val clockOutTime = timesheet.clockOutTime

            // For start time, if this time is not on the same day as the timesheet,
            // then we need to print out the date and time together.
            val clockInTimeFormatted =
                if (clockInTime.toLocalDate().isEqual(currentDate.toLocalDate()))
                    formatTime(countryCode, clockInTime)
                else
                    formatTime(countryCode, clockInTime, getDatePattern(countryCode))

            // For end time, if the time is not on the same day,
            // then we need to print out the date and time together.
            val clockOutTimeFormatted = clockOutTime?.let {
                if (clockOutTime.toLocalDate().isEqual(currentDate.toLocalDate()))
                    formatTime(countryCode, clockOutTime)
                else
                    formatTime(countryCode, clockOutTime, getDatePattern(countryCode))
            }

            // Calculate duration
            val duration = Utils.duration(timesheet, currentDate)
            // The millisecond duration from Utils.duration is split into year/month/day/time
            // fields, and the formatter choice below reads those fields.
            val timeSessionDuration = Period(duration, PeriodType.yearMonthDayTime())

            // Fallback format for sessions shorter than a minute. Weeks, days and hours print only
            // when non-zero, and minutes always print. For example, 40 seconds gives "0min". Hours
            // take "hr" or "hrs" depending on the count.
            val hmsFormatter = PeriodFormatterBuilder()
                .appendWeeks()
                .appendSuffix("w")
                .appendSeparator(" ")
                .appendDays()
                .appendSuffix("d")
                .appendSeparator(" ")
                .appendHours()
                .appendSuffix("hr", "hrs")
                .appendSeparator(" ")
                .printZeroAlways()
                .appendMinutes()
                .appendSuffix("min")
                .appendSeparator(" ")
                .toFormatter()

            // If the hours or minutes field is at least one, the shared simple formatter is used;
            // otherwise hmsFormatter ensures a minutes value still appears.
            val formatter =
                if (timeSessionDuration.hours >= 1 || timeSessionDuration.minutes >= 1) {
                    DateTimeHelper.simpleFormatter()
                } else {
                    hmsFormatter
                }

            val durationString = formatter.print(timeSessionDuration)

            return TimesheetTime(
                clockInTimeFormatted,
                clockOutTimeFormatted,
                durationString
            )
        }

        private fun getTimePattern(countryCode: String?): String {
            // In Joda "H" is the 0–23 hour field, so a time of 00:30 prints as "0:30".
            return if (countryCode == LocalizationFormat.CountryEnum.AU.country) {
                "H:mm"
            } else {
                "h:mm a"
            }
        }

        /**
         * For Australia this gives day-first 24-hour output, such as 05/03/24 14:05. Any other
         * country code, including null, gets month-first output with AM/PM, such as 03/05/24 2:05
         * PM.
         */
        private fun getDatePattern(countryCode: String?): String {
            return if (countryCode == LocalizationFormat.CountryEnum.AU.country) {
                "dd/MM/yy H:mm"
            } else {
                "MM/dd/yy h:mm a"
            }
        }

        /**
         * The time is converted to the device's default zone before printing. The default pattern
         * is chosen per call from the country code, giving time only unless a date pattern is
         * passed.
         */
        private fun formatTime(
            countryCode: String?,
            time: DateTime,
            pattern: String = getTimePattern(countryCode)
        ): String =
            DateTimeFormat.forPattern(pattern).print(time.withZone(DateTimeZone.getDefault()))
    }

    override fun getItemCount(): Int {
        return timesheetList.size
    }


    /**
     * Swaps in an empty list and redraws everything.
     */
    fun clear() {
        timesheetList = listOf()
        notifyDataSetChanged()
    }

    /**
     * Sorts ascending by (still open, clock-in time), then reverses. For example, closed 9:00,
     * closed 13:00 and open 15:00 become open 15:00, closed 13:00, closed 9:00. Open sessions come
     * first, and the last row is the earliest closed one.
     */
    fun addAll(timesheets: List<Timesheet>) {
        timesheetList = timesheets
            .sortedWith(compareBy({ it.clockOutTime == null }, { it.clockInTime }))
            .reversed()
        notifyDataSetChanged()
    }

    /**
     * Rebinds the row of the first open session so its running duration refreshes.
     */
    fun updateActiveTimesheet() {
        notifyItemChanged(timesheetList.indexOf(inWorkingStatus()))
    }

    /**
     * Rebinds only the last row, the one that displays the day total.
     */
    fun updateDuration(){
        notifyItemChanged(timesheetList.lastIndex)
    }

    private fun isLast(position: Int):Boolean{
        return position == timesheetList.size -1
    }

    /**
     * Returns the first session without a clock-out, or null when none is open. After addAll, this
     * is position 0 whenever one exists.
     */
    fun inWorkingStatus():Timesheet?{
        return timesheetList.firstOrNull { it.clockOutTime == null }
    }


    /**
     * Receives the Timesheet of any tapped row. Geotag icon taps are handled separately and open
     * the map instead.
     */
    interface OnItemClickListener {
        fun onItemClick(timesheet: Timesheet)
    }
}
