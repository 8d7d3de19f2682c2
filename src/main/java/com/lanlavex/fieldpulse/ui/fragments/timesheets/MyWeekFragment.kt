/*
 * Shows one user's week as eight text rows: the time logged on each day from start, then the
 * week's total. Dagger fills the presenter in onCreate. onViewCreated attaches it and loads the
 * range from start to end, and each step or pull to refresh loads that range again through load.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets

import android.os.Bundle
import android.view.View
import com.lanlavex.fieldpulse.di.module.MyTimesheetsScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract.TimesheetListView
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract.TimesheetsPresenter
import com.lanlavex.fieldpulse.ui.adapters.TextRowAdapter
import org.joda.time.format.DateTimeFormat
import javax.inject.Inject

/**
 * One user's week: the time logged each day and in the whole week.
 */
class MyWeekFragment : PeriodFragment(7), TimesheetListView {

    @Inject
    lateinit var presenter: TimesheetsPresenter<TimesheetListView>

    @Inject
    lateinit var company: Company

    private val userId by lazy { userIdArgument() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fieldpulseComponent().myTimesheetsScreenComponent()
            .withMyTimesheetsScreenModule(MyTimesheetsScreenModule(userId, true))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        load()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun load() = presenter.loadTimesheets(start, end)

    override fun showItems(items: Collection<Timesheet>) {
        val timesheets = items.toList()
        val format = DateTimeFormat.forPattern("EEEE, MMM dd")
        // Days are counted from start, which the base class puts on a Monday for a seven-day
        // period and steps by seven. The rows therefore run Monday to Sunday, each labelled like
        // "Monday, Jan 05", followed by a row labelled Week.
        recycler.adapter = TextRowAdapter((0 until 7).map { start.plusDays(it) }.map { format.print(it) to total(timesheets, it) } +
            ("Week" to periodTotal(timesheets)))
    }

    override fun clearItems() {
        recycler.adapter = null
    }

    override fun showNoItemsMessage(show: Boolean) {
        // An empty result still draws the eight rows, each with the total of no entries; a false
        // flag leaves the rows as they are.
        if (show) showItems(emptyList())
    }

    override fun showRefresh(show: Boolean) {
        swipe.isRefreshing = show
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String) = MyWeekFragment().apply { arguments = userIdBundle(userId) }
    }
}
