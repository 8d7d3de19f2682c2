/*
 * Lists teams by title. A tap opens that team's details, and the add button opens the team editor
 * with no id. onCreate builds the shared list layout, injects the presenter and attaches this
 * view. Every onResume loads the list again, and onTeamListReady draws it through showRows.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract
import com.lanlavex.fieldpulse.model.TeamList
import javax.inject.Inject

/** The company's teams; a tap opens a team, the add button creates one. */
class TeamListActivity : SimpleListActivity(), TeamListContract.TeamListView {

    @Inject
    lateinit var presenter: TeamListContract.TeamListPresenter<TeamListContract.TeamListView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setUpList goes first, because it sets the layout that showRows later needs.
        setUpList(R.string.teams) { EditTeamActivity.launch(this, null) }
        fieldpulseComponent().teamListScreenComponent().build().inject(this)
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up teams added, changed or deleted on the screens this
        // one opens.
        presenter.loadTeamList()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onTeamListReady(teamList: TeamList) {
        // Each row shows a team's title; a tap passes that team's id to the details screen.
        showRows(teamList, { it.title }) { TeamDetailsActivity.launch(this, it.id) }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, TeamListActivity::class.java))
        }
    }
}
