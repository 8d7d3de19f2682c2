/*
 * Shows one user's time entries for a single day. The floating button clocks that user in or out,
 * and a long press on it adds a manual entry. Dagger fills the presenter and company in onCreate,
 * before the view exists; onViewCreated then builds the adapter, attaches the presenter and loads
 * the day. Each step, pull to refresh or successful return from the edit screen reloads entries
 * for the current start, and they come back through the TimesheetListView callbacks.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.di.module.MyTimesheetsScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract.TimesheetListView
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract.TimesheetsPresenter
import com.lanlavex.fieldpulse.ui.activities.EditTimesheetActivityRefactored
import com.lanlavex.fieldpulse.ui.activities.Mode
import com.lanlavex.fieldpulse.ui.adapters.MyClockInAdapter
import javax.inject.Inject

/**
 * One user's day: the time entries, clocking in and out from the button, and a manual entry from
 * a long press on it.
 */
class MyDayFragment : PeriodFragment(1), TimesheetListView, MyClockInAdapter.OnItemClickListener {

    @Inject
    lateinit var presenter: TimesheetsPresenter<TimesheetListView>

    @Inject
    lateinit var company: Company

    /**
     * Resolved on first use, which is the injection in onCreate, so the arguments must be set by
     * then; a missing or empty id falls back to the signed-in user.
     */
    private val userId by lazy { userIdArgument() }
    private lateinit var adapter: MyClockInAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fieldpulseComponent().myTimesheetsScreenComponent()
            .withMyTimesheetsScreenModule(MyTimesheetsScreenModule(userId, false))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty and must exist before load runs, since load writes its selected
        // date.
        adapter = MyClockInAdapter(requireContext(), company, emptyList(), this)
        recycler.adapter = adapter
        view.findViewById<FloatingActionButton>(R.id.fab_clock).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // An open entry means the user is clocked in, so the button edits that entry in
                // clock-out mode; with none open it starts a new clock-in for the same user.
                val open = adapter.inWorkingStatus()
                if (open != null) EditTimesheetActivityRefactored.launchForEdit(this@MyDayFragment, Mode.CLOCK_OUT, open.id, userId, true)
                else EditTimesheetActivityRefactored.launchForUser(this@MyDayFragment, Mode.CLOCK_IN, userId)
            }
            setOnLongClickListener {
                EditTimesheetActivityRefactored.launchForUser(this@MyDayFragment, Mode.MANUAL, userId)
                // Returning true consumes the long press, so the plain click handler does not also
                // fire.
                true
            }
        }
        // Attached before the first load because load calls straight into the presenter.
        presenter.attach(this)
        load()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun load() {
        // The adapter's date is updated before the request, so it already matches start when the
        // entries arrive.
        adapter.selectedDate = start
        presenter.loadTimesheets(start)
    }

    override fun showItems(items: Collection<Timesheet>) = adapter.addAll(items.toList())

    override fun clearItems() {
        adapter.clear()
        adapter.notifyDataSetChanged()
    }

    override fun showNoItemsMessage(show: Boolean) {
        // An empty result also drops rows left from the day shown before, so stepping to an empty
        // day shows no stale entries.
        if (show) clearItems()
        noData.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showRefresh(show: Boolean) {
        swipe.isRefreshing = show
    }

    override fun onItemClick(timesheet: Timesheet) =
        EditTimesheetActivityRefactored.launchForEdit(this, Mode.EDIT, timesheet.id, userId, true)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the edit screen reloads; a cancelled edit leaves the list
        // as it was.
        if (requestCode == EditTimesheetActivityRefactored.REQUEST_CODE && resultCode == Activity.RESULT_OK) load()
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String) = MyDayFragment().apply { arguments = userIdBundle(userId) }
    }
}

/**
 * Bundle key shared by this file's newInstance and by MyWeekFragment.newInstance through
 * userIdBundle.
 */
private const val USER_ID = "user_id"

internal fun userIdBundle(userId: String) = Bundle().apply { putString(USER_ID, userId) }

/** The user the screen is for; the signed-in user when none was given. */
internal fun PeriodFragment.userIdArgument(): String =
    arguments?.getString(USER_ID).takeUnless { it.isNullOrEmpty() } ?: User.getAuthUser().id
