/*
 * Hosts a four-tab pager for one day of the schedule and keeps every tab on that day. The arrows
 * and the calendar both go through showDate, which posts the day as a sticky EventBus event, hands
 * it to the cards tab, refreshes the resumed non-card tab and redraws the status line. A statuses
 * presenter, attached on the first resume, returns a month of statuses to onStatusesReady. The
 * filter sheet writes filter, which the other tabs read through parentFragment.
 */
package com.lanlavex.fieldpulse.ui.fragments.schedule

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.model.JobListType
import com.lanlavex.fieldpulse.core.model.ScheduleFilter
import com.lanlavex.fieldpulse.core.mvp.contract.JobListContract
import com.lanlavex.fieldpulse.core.mvp.contract.ScheduleJobListContract
import com.lanlavex.fieldpulse.databinding.FragmentScheduleCardGroupBinding
import com.lanlavex.fieldpulse.di.module.ScheduleGroupScreenModule
import com.lanlavex.fieldpulse.model.StatusWithDate
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceFragment
import com.lanlavex.fieldpulse.ui.views.CalendarViewUtils
import com.lanlavex.fieldpulse.utils.Utils
import de.greenrobot.event.EventBus
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * The schedule: one day's job cards, day view, Gantt and map under a day bar that shows the
 * statuses of that day's jobs, with a calendar and a filter sheet. The chosen day is kept as the
 * sticky DateTime event.
 */
class ScheduleCardGroupFragment : BaseServiceFragment(), JobListContract.JobStatusesView {

    @Inject
    lateinit var statusesPresenter: ScheduleJobListContract.ScheduleStatusesPresenter

    /**
     * Read on first use from the arguments that newInstance sets, and false without them; onCreate
     * reads it for the screen module.
     */
    private val oneUser by lazy { arguments?.getBoolean(ONE_USER) ?: false }
    /**
     * A recreated fragment comes back on the last posted day; with none posted it starts at
     * today's midnight.
     */
    private var date: DateTime = EventBus.getDefault().getStickyEvent(DateTime::class.java) as? DateTime
        ?: DateTime.now().withMillisOfDay(0)
    private var statuses = StatusWithDate()
    private var filterSheet: ScheduleFilterSheet? = null
    /** The filter chosen in the sheet, which each tab takes as it loads. */
    var filter: ScheduleFilter? = null
        private set

    /**
     * Null until the pager creates the cards tab, so each use through ?. does nothing before then.
     */
    private val cards get() = childFragmentManager.fragments.filterIsInstance<ScheduleCardsFragment2>().firstOrNull()

    override fun getContentResId() = R.layout.fragment_schedule_group

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        // oneUser goes into the screen module here; statusesPresenter is lateinit, so onResume
        // would throw if this injection had not run.
        fieldpulseComponent().scheduleGroupScreenComponent()
            .withScheduleGroupScreenModule(ScheduleGroupScreenModule(oneUser)).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cards, day view, Gantt and map of the day, one tab each; all but the cards read the
        // day as they resume.
        val binding = FragmentScheduleCardGroupBinding.bind(view.findViewById(R.id.schedule_container))
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the selected tab is resumed, so
        // refreshTabs reaches at most that tab, and the others refresh in their own onResume.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            private val titles = listOf("Cards", "Day", "Gantt", "Map")

            override fun getCount() = titles.size

            override fun getItem(position: Int): Fragment = when (position) {
                // The cards ask for the day each time they resume.
                0 -> ScheduleCardsFragment2.newInstance(JobListType.ALL, oneUser, null) { cards?.setCurrentDate(date) }
                1 -> ScheduleDayViewFragment.newInstance(oneUser)
                2 -> ScheduleGanttFragment.newInstance(oneUser)
                else -> ScheduleMapFragment.newInstance(oneUser)
            }

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        view.findViewById<View>(R.id.btn_prev_day).setOnClickListener { showDate(date.minusDays(1)) }
        view.findViewById<View>(R.id.btn_next_day).setOnClickListener { showDate(date.plusDays(1)) }
        view.findViewById<View>(R.id.txt_date).setOnClickListener { openCalendar() }
        // A chosen filter is stored, sent to the cards tab, and picked up by the resumed other tab
        // when refreshTabs makes it reload.
        filterSheet = ScheduleFilterSheet(requireActivity())
            .create(view.findViewById(R.id.schedule_filter_sheet)) { filter = it; cards?.setFilter(it); refreshTabs() }
            .apply { setDimView(view.findViewById(R.id.dim_view)) }
        // The month has not changed here, so no statuses are requested; onResume does that once
        // the presenter is attached.
        showDate(date)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is detached only in onDestroy, so statuses are fetched on the first
        // resume, not on each return from pause.
        if (!statusesPresenter.isAttached) {
            statusesPresenter.attach(this)
            loadStatuses()
        }
        filterSheet?.attach()
    }

    override fun onPause() {
        filterSheet?.detach()
        super.onPause()
    }

    override fun onDestroy() {
        statusesPresenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.job_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_status -> Utils.consume { filterSheet?.openSheet() }
        R.id.action_calendar -> Utils.consume { openCalendar() }
        else -> super.onOptionsItemSelected(item)
    }

    private fun openCalendar() = CalendarViewUtils.showCalendar(requireActivity()) { showDate(it) }

    private fun showDate(newDate: DateTime) {
        // Compared before date is replaced; the year check catches a jump to the same month of
        // another year. Example: next day from a month's last day reloads statuses, while a step
        // inside the month does not.
        val monthChanged = newDate.monthOfYear != date.monthOfYear || newDate.year != date.year
        date = newDate
        // Posted before refreshTabs because the day, Gantt and map tabs read this sticky event in
        // refresh.
        EventBus.getDefault().postSticky(date)
        requireView().findViewById<TextView>(R.id.txt_date).text = date.toString("EEE, MMM d, yyyy")
        cards?.setCurrentDate(date)
        refreshTabs()
        if (monthChanged) loadStatuses()
        // Runs even without a reload, since within the same month the cached statuses already
        // cover the new day.
        showDayStatuses()
    }

    /** The day view, Gantt or map that shows loads again. */
    private fun refreshTabs() = childFragmentManager.fragments.filter { it.isResumed && it !is ScheduleCardsFragment2 }.forEach { (it as JobListContract.JobListVieww).refresh() }

    /** Statuses of every day of the shown month. */
    private fun loadStatuses() {
        if (!statusesPresenter.isAttached) return
        // Example: for a date at midnight on any day of a month, the start is day 1 at midnight
        // and the end is one millisecond before day 1 of the next month.
        val month = date.withDayOfMonth(1)
        statusesPresenter.loadStatusesForDateRange(month, month.plusMonths(1).minusMillis(1))
    }

    override fun onStatusesReady(statusList: StatusWithDate) {
        statuses = statusList
        // Results may come back after the view is destroyed, when requireView would throw.
        if (view != null) showDayStatuses()
    }

    private fun showDayStatuses() {
        // Keeps the entries whose key is the shown day, merges their lists, drops repeats, orders
        // by index and joins the names with commas; a day with no entries gives an empty line.
        requireView().findViewById<TextView>(R.id.txt_day_statuses).text = statuses
            .filterKeys { it.toLocalDate() == date.toLocalDate() }.values.flatten().distinct()
            .sortedBy { it.index }.joinToString { it.getString(requireContext()) }
    }

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showError(message: String?) {}

    companion object {
        private const val ONE_USER = "one_user"

        @JvmStatic
        fun newInstance(oneUser: Boolean) = ScheduleCardGroupFragment().apply {
            arguments = Bundle().apply { putBoolean(ONE_USER, oneUser) }
        }
    }
}
