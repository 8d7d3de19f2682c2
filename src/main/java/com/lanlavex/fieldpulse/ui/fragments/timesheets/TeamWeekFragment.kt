/*
 * Shows how much time each team member logged in the week from start. Dagger fills the presenter
 * for the signed-in user in onCreate. onViewCreated attaches it and asks for the team first; only
 * onTeamsReady stores the members and loads the week's entries, which then arrive in showItems.
 */
package com.lanlavex.fieldpulse.ui.fragments.timesheets

import android.os.Bundle
import android.view.View
import com.lanlavex.fieldpulse.di.module.TimesheetTeamWeekScreenModule
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.mvp.contract.timesheet.TimesheetListContract
import com.lanlavex.fieldpulse.ui.adapters.TextRowAdapter
import javax.inject.Inject

/**
 * The team's week: the time each member logged.
 */
class TeamWeekFragment : PeriodFragment(7), TimesheetListContract.TimesheetTeamListView {

    @Inject
    lateinit var presenter: TimesheetListContract.TimesheetsTeamListPresenter

    @Inject
    lateinit var company: Company

    private var users: List<User> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fieldpulseComponent().timesheetTeamWeekScreenComponent()
            .withTimesheetTeamWeekScreenModule(TimesheetTeamWeekScreenModule(User.getAuthUser()))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        presenter.loadUsers()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onTeamsReady(teams: TeamsWithUsers) {
        users = teams.users
        load()
    }

    override fun load() = presenter.loadTimesheets(start, end)

    override fun showItems(items: Collection<Timesheet>) {
        val byUser = items.groupBy { it.userId?.value }
        // Rows follow the member list when there is one, so a member with no entries still gets a
        // row and entries from ids outside the list are left out. With no members, the rows come
        // from the ids found in the entries, with blank names.
        val members = users.ifEmpty { null }?.map { it.id to it.fullName }
            ?: byUser.keys.map { it to "" }
        // Example: members A and B with entries only for A give two rows, and B's total is built
        // from an empty list.
        recycler.adapter = TextRowAdapter(members.map { (id, name) -> name to periodTotal(byUser[id].orEmpty()) })
    }

    override fun clearItems() {
        recycler.adapter = null
    }

    override fun showNoItemsMessage(show: Boolean) {
        if (show) showItems(emptyList())
    }

    override fun showRefresh(show: Boolean) {
        swipe.isRefreshing = show
    }

    companion object {
        @JvmStatic
        fun newInstance() = TeamWeekFragment()
    }
}
