/*
 * Shows teams and their members as one flat list and opens a member's details on tap. onCreate
 * injects the presenter, and onViewCreated attaches the fragment as its view. onResume asks for
 * the teams, and the presenter answers through onTeamsReady, which flattens them into text rows.
 * onDestroyView detaches the fragment.
 */
package com.lanlavex.fieldpulse.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.mvp.contract.MemberTeamListContract
import com.lanlavex.fieldpulse.ui.activities.EditMemberActivity
import com.lanlavex.fieldpulse.ui.activities.MemberDetailActivityRefactored
import javax.inject.Inject

/** The team members, each team's title followed by its members; a tap opens the member, the add button a new one. */
class MemberListFragment : BaseServiceFragment(), MemberTeamListContract.MemberTeamListView {

    @Inject
    lateinit var presenter: MemberTeamListContract.MemberTeamListPresenter

    override fun getContentResId() = R.layout.fragment_member_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, since reading the lateinit presenter before it is set
        // throws.
        fieldpulseComponent().memberListScreenComponent().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_add).setOnClickListener { EditMemberActivity.launch(activity, null) }
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads when the user comes back from another screen,
        // such as the member editor.
        presenter.loadTeams()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onTeamsReady(teams: TeamsWithUsers?) {
        // Users keyed by id; on duplicate ids the last one wins. Member ids with no matching user
        // are dropped below: team A with members u1 and u9, where only u1 ("Ann") is known, gives
        // the rows "A" and "    Ann".
        val users = teams?.users.orEmpty().associateBy { it.id }
        // Each row's user id, null for a team title.
        val rows = mutableListOf<Pair<String, String?>>()
        teams?.teams.orEmpty().forEach { team ->
            rows.add(team.title to null)
            team.members.mapNotNull { users[it] }.forEach { rows.add("    ${it.fullName}" to it.id) }
        }
        val list = view?.findViewById<ListView>(R.id.list) ?: return
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, rows.map { it.first })
        // Title rows carry a null id, so tapping them does nothing.
        list.setOnItemClickListener { _, _, position, _ ->
            rows[position].second?.let { MemberDetailActivityRefactored.launch(it, false, requireContext()) }
        }
    }

    override fun onJobsReadyForUser(jobs: JobList, userId: String, position: Int) {}

    override fun showContentLoading() {
        dialogLoading.show()
    }

    override fun hideContentLoading() {
        if (dialogLoading.isShowing) dialogLoading.dismiss()
    }

    override fun showError(message: String?) {
        super<BaseServiceFragment>.showError(message ?: getString(R.string.something_went_wrong))
    }
}
