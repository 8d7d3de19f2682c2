/*
 * Shows the team's entries for the day in date: a per-member totals list above a list of every
 * entry, where tapping an entry opens it for editing. Dagger fills the presenter in onCreate
 * through the overridable inject. onViewCreated binds the layout, attaches the presenter and loads
 * the team first. onTeamsReady stores the members and then loads the day's entries, so names are
 * known before showItems runs. Pull to refresh and a successful edit reload only the entries.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.databinding.FragmentTimesheetOverviewBinding
import com.lanlavex.fieldpulse.di.module.TimesheetOverviewScreenModule
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract
import com.lanlavex.fieldpulse.ui.activities.EditTimesheetActivityRefactored
import com.lanlavex.fieldpulse.ui.activities.Mode
import com.lanlavex.fieldpulse.ui.fragments.BaseServiceFragment
import com.lanlavex.fieldpulse.utils.DateTimeHelper
import com.lanlavex.fieldpulse.utils.TimesheetHelper
import com.lanlavex.fieldpulse.ui.adapters.TextRowAdapter
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat
import javax.inject.Inject

/**
 * The team's day as a list: each member's total, then every time entry; an entry opens for
 * editing.
 */
open class TimesheetOverviewFragment : BaseServiceFragment(), TimesheetListContract.TimesheetTeamListView {

    @Inject
    lateinit var presenter: TimesheetListContract.TimesheetsTeamListPresenter

    protected lateinit var binding: FragmentTimesheetOverviewBinding
    /**
     * Read once from the arguments written by newInstance; requireArguments throws if the fragment
     * was built without them.
     */
    protected val date by lazy { DateTime(requireArguments().getLong(DATE)) }
    protected var users: List<User> = emptyList()

    override fun getContentResId() = R.layout.fragment_timesheet_overview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection goes through inject so a subclass can swap in its own component while keeping
        // this lifecycle.
        inject()
    }

    protected open fun inject() = fieldpulseComponent().timesheetsOverviewScreenComponent()
        .withTimesheetOverviewScreenModule(TimesheetOverviewScreenModule(User.getAuthUser()))
        .build()
        .inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTimesheetOverviewBinding.bind(view)
        binding.recyclerDaysView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.loadTimesheets(date) }
        presenter.attach(this)
        presenter.loadUsers()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onTeamsReady(teams: TeamsWithUsers) {
        users = teams.users
        presenter.loadTimesheets(date)
    }

    /**
     * Matches the entry's user id against the loaded members and falls back to a blank name when
     * nothing matches or the entry has no user id.
     */
    protected fun nameOf(timesheet: Timesheet) =
        users.firstOrNull { it.id == timesheet.userId?.value }?.fullName ?: ""

    override fun showItems(items: Collection<Timesheet>) {
        // Sorted by clock-in, so the entry list runs in time order. The totals groups keep
        // first-seen order, so they follow each member's earliest clock-in.
        val timesheets = items.sortedBy { it.clockInTime }
        val time = DateTimeFormat.forPattern("h:mm a")
        binding.recyclerDaysView.adapter = TextRowAdapter(timesheets.groupBy { nameOf(it) }.map { (name, list) ->
            name to DateTimeHelper.formatter().print(Duration(TimesheetHelper.calculateDuration(null, list, date)).toPeriod())
        })
        // Each row reads like "Name  9:05 AM - 5:30 PM", with the working string in place of the
        // end while an entry is open, and the clock-in title as its second text.
        binding.recyclerView.adapter = TextRowAdapter(timesheets.map {
            "${nameOf(it)}  ${time.print(it.clockInTime)} - ${it.clockOutTime?.let(time::print) ?: getString(R.string.working)}" to it.clockInTitle
        }) { position ->
            val timesheet = timesheets[position]
            // The click position indexes the same sorted list the rows were built from, so it
            // selects the tapped entry; an entry without a user id opens with an empty one.
            EditTimesheetActivityRefactored.launchForEdit(this, Mode.EDIT, timesheet.id, timesheet.userId?.value ?: "", false)
        }
    }

    override fun clearItems() {
        binding.recyclerDaysView.adapter = null
        binding.recyclerView.adapter = null
    }

    override fun showNoItemsMessage(show: Boolean) {
        if (show) clearItems()
        binding.noDataLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showRefresh(show: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = show
    }

    override fun showDialogLoading() = showRefresh(true)

    override fun hideDialogLoading() = showRefresh(false)

    override fun showContentLoading() = Unit

    override fun hideContentLoading() = Unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads the day's entries only when the edit screen reports success.
        if (requestCode == EditTimesheetActivityRefactored.REQUEST_CODE && resultCode == Activity.RESULT_OK) presenter.loadTimesheets(date)
    }

    companion object {
        internal const val DATE = "date"

        @JvmStatic
        fun newInstance(date: DateTime) = TimesheetOverviewFragment().apply {
            arguments = Bundle().apply { putLong(DATE, date.millis) }
        }
    }
}
