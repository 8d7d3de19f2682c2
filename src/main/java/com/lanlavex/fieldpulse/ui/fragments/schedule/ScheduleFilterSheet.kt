/*
 * Builds and drives a schedule filter bottom sheet, offering a status choice, an unassigned
 * checkbox and a team/member picker. create binds the sheet's views, builds team and user
 * interactors over the API and the core database, creates the presenter and requests the user
 * load. The presenter reports back through the FilterScheduleView callbacks, and
 * onTeamsWithUsersReady fills the team picker. The Apply and Reset buttons hand a ScheduleFilter,
 * or null, to the caller and collapse the sheet. create must run first, because attach, openSheet
 * and setDimView act only through fields it fills.
 */
package com.lanlavex.fieldpulse.ui.fragments.schedule

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.ScheduleFilter
import com.lanlavex.fieldpulse.core.mvp.presenter.team.interactor.TeamListInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.UserListInteractorImpl
import com.lanlavex.fieldpulse.core.mvp.presenter.user.interactor.specification.UserListFilterSpecificationDatabaseMapper
import com.lanlavex.fieldpulse.core.util.ConnectivityManagerImpl
import com.lanlavex.fieldpulse.core.util.extension.toMap
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.TeamMap
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.model.UserMap
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.presenter.filter.FilterSchedulePresenter
import com.lanlavex.fieldpulse.mvp.view.filters.FilterScheduleView
import com.lanlavex.fieldpulse.network.ApiService
import com.lanlavex.fieldpulse.network.api.TeamApi
import com.lanlavex.fieldpulse.network.api.UserApi
import com.lanlavex.fieldpulse.ui.adapters.SelectTeamAdapter
import com.lanlavex.fieldpulse.ui.views.ChooseStatusFilter
import com.lanlavex.fieldpulse.ui.views.NonScrollExpandableListView
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.ArrayList
import java.util.Arrays

class ScheduleFilterSheet(
    private val activity: Activity
): FilterScheduleView {

    /**
     * Played on the dim view by the callback that setDimView registers: fade out on collapse, fade
     * in on drag or expand.
     */
    private val fadeOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_out)
    private var fadeInAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in)

    /**
     * These view references stay null until create binds them from the sheet layout.
     */
    private var isUnassigned: CheckBox? = null
    private var statusFilter: ChooseStatusFilter? = null
    private var loadingIndicator: ProgressBar? = null

    /**
     * Filled by showTeamList; the Reset handler feeds them back to the adapter to restore its
     * starting selection.
     */
    var teams: TeamList? = null
    var users: UserList? = null

    private var adapter: SelectTeamAdapter? = null
    private var teamList: NonScrollExpandableListView? = null
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * Stays true until the first team list is shown, so later calls to loadUsersForFilter do not
     * request the load again.
     */
    private var needLoad = true
    private var presenter: FilterSchedulePresenter? = null

    fun create(
        bottomSheet: LinearLayout,
        onApplyListener: (ScheduleFilter?) -> Unit
    ): ScheduleFilterSheet {
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        teamList = bottomSheet.findViewById(R.id.list_view1)
        loadingIndicator = bottomSheet.findViewById(R.id.loading_indicator)
        isUnassigned = bottomSheet.findViewById(R.id.is_unassigned)
        statusFilter = ChooseStatusFilter(bottomSheet)

        val user = PreferencesUtils.getInstance().restoreUser()

        val teamApi = ApiService.create(true, true).create(TeamApi::class.java)
        val database = CoreDatabase.getInstance(activity.applicationContext)
        val teamInteractor = TeamListInteractorImpl(
            teamApi,
            database,
            ConnectivityManagerImpl(PreferencesUtils.getInstance())
        )
        val userApi = ApiService.create(true, true).create(UserApi::class.java)

        val userInteractor = UserListInteractorImpl(
            userApi,
            UserListFilterSpecificationDatabaseMapper(
                CoreDatabase.getInstance(activity.applicationContext)
            ),
            CoreDatabase.getInstance(activity.applicationContext),
            ConnectivityManagerImpl(
                PreferencesUtils.getInstance()
            )
        )

        presenter = FilterSchedulePresenter(
            user,
            teamInteractor,
            userInteractor
        )

        // The load is requested here, before the caller can call attach, so the view is not
        // attached to the presenter at this point.
        loadUsersForFilter()

        bottomSheet.findViewById<TextView>(R.id.btnApply).setOnClickListener {
            // When the unassigned checkbox is missing from the layout, the filter defaults to
            // including unassigned items.
            val data = ScheduleFilter(
                statusFilter?.selectedStatusList(),
                adapter?.selectedTeam,
                isUnassigned?.isChecked ?: true
            )

            onApplyListener(data)

            // Collapsing also hides the dim view through the callback set in setDimView.
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        bottomSheet.findViewById<TextView>(R.id.btnReset).setOnClickListener {
            // Null tells the caller that no filter applies. The controls are then put back to
            // their defaults: unassigned checked, statuses reset and the adapter selection
            // rebuilt.
            onApplyListener(null)

            isUnassigned?.isChecked = true

            statusFilter?.reset()

            // The selection is rebuilt only after a team list has arrived; users may still be null
            // here and is passed through as it is.
            if (user != null && teams != null) {
                adapter?.setSelectedUsers(users, teams!!)
            }

            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        return this
    }

    /**
     * Nothing is registered when the view is null or when create has not yet set
     * bottomSheetBehavior.
     */
    fun setDimView(view: View?) {
        if (view != null) {
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
                ) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        view.startAnimation(fadeOutAnimation)
                        view.visibility = View.GONE
                    }
                    // The visibility check stops the fade-in from restarting when the state moves
                    // from dragging to expanded while the view is already shown.
                    if ((newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_EXPANDED) && view.visibility == View.GONE) {
                        view.visibility = View.VISIBLE
                        view.startAnimation(fadeInAnimation)
                    }
                }

                override fun onSlide(
                    bottomSheet: View,
                    slideOffset: Float
                ) {

                }
            })
        }
    }

    fun openSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun loadUsersForFilter() {
        if (needLoad) presenter?.loadUsers()
    }

    fun attach() {
        // Guards against a second attach. Before create the presenter is null, the comparison is
        // false, and nothing happens.
        if (presenter?.isAttached == false) {
            presenter?.attach(this)
        }
    }

    fun detach() {
        presenter?.detach()
    }

    override fun onTeamsWithUsersReady(teamsWithUsers: TeamsWithUsers) {
        // toMap turns both lists into maps that getNewList looks up by team id and by user id.
        showTeamList(teamsWithUsers.teams.toMap(), teamsWithUsers.users.toMap())
    }

    override fun showContentLoading() {
        loadingIndicator?.visibility = View.VISIBLE
        teamList?.visibility = View.GONE
    }

    override fun hideContentLoading() {
        loadingIndicator?.visibility = View.GONE
        teamList?.visibility = View.VISIBLE
    }

    override fun showError(message: String?) {
    }

    private fun showTeamList(teamMap: TeamMap, userMap: UserMap) {
        val user = PreferencesUtils.getInstance().restoreUser()
        val managedTeam = user.managerOfTeams
        // The order of the managed team ids sets the group order in the adapter.
        val managedTeamList = Arrays.asList(*managedTeam)
        val newTeamList = getNewList(managedTeamList, teamMap, userMap)
        // The adapter lists only the filtered managed teams, while setSelectedUsers below receives
        // every team in teamMap.
        adapter = SelectTeamAdapter(activity, newTeamList, userMap, false)

        teamList?.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            adapter?.select(groupPosition, childPosition)
            // Returning true consumes the click, so the list does not run its own default child
            // handling.
            true
        }

        users = UserList(ArrayList(userMap.values))
        val allTeams = TeamList(ArrayList(teamMap.values))
        teams = allTeams
        adapter?.setSelectedUsers(users, allTeams)

        teamList?.setAdapter(adapter)

        // From here on, loadUsersForFilter skips the presenter call.
        needLoad = false
    }

    // Keeps the managed teams that are not deleted, each with only its active, undeleted members.
    private fun getNewList(managedTeamList: List<String>, teamMap: TeamMap, userMap: UserMap): TeamList {
        // Ids with no entry in teamMap are skipped silently.
        val teamList = TeamList()

        for (teamId in managedTeamList) {
            val team = teamMap[teamId]
            team?.let {
                if (!(it.isDeleted)) {
                    teamList.add(it)
                }
            }
        }

        val newList = TeamList()

        // Example: a team with members u1, u2 and u3, where u2 is inactive and u3 is absent from
        // userMap, ends with members [u1].
        for (team in teamList) {
            val idList = IdList()

            for (userId in team.members) {
                val user = userMap[userId]
                user?.let {
                    if (it.isActive && !it.isDeleted) {
                        idList.add(it.id)
                    }
                }
            }
            // This assigns to the team objects that teamMap holds, so the teams stored in
            // showTeamList carry the same filtered member lists.
            team.members = idList
            newList.add(team)
        }

        return newList
    }
}
