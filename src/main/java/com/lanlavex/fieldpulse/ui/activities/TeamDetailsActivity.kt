/*
 * Shows one team's title, description and member names, and opens the team editor from the edit
 * action. The team id comes from the launch intent. Each onResume asks the presenter to load the
 * team again, and onLoadTeamReady fills the toolbar title, the description and the member list.
 * When the editor reports a deletion through onActivityResult, the screen closes. In onCreate,
 * attach follows injection; in onDestroy, detach comes before the base teardown.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.TeamDetailsContract
import javax.inject.Inject

/** One team: its title, description and members; the edit action opens the team editor. */
class TeamDetailsActivity : BaseFieldpulseActivity(), TeamDetailsContract.TeamDetailsView {

    @Inject
    lateinit var presenter: TeamDetailsContract.TeamDetailsPresenter

    /**
     * A launch without the extra yields an empty id, which is still passed to loadTeam.
     */
    private val teamId: String by lazy { intent.getStringExtra(TEAM_ID).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team_details)
        // Injection must come before attach, because presenter is lateinit.
        fieldpulseComponent().teamDetailsScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        presenter.attach(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings back edits made in the editor.
        presenter.loadTeam(teamId)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.action_edit_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than edit, such as the up arrow, goes to the base handling.
        if (item.itemId != R.id.action_edit) return super.onOptionsItemSelected(item)
        EditTeamActivity.launch(this, teamId)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the editor's REQUEST_CODE together with RESULT_DELETED closes the screen, since the
        // team it showed is gone. Any other result is left to the reload in onResume.
        if (requestCode == EditTeamActivity.REQUEST_CODE && resultCode == EditTeamActivity.RESULT_DELETED) finish()
    }

    override fun onLoadTeamReady(team: TeamDetailsContract.TeamWithUsers) {
        // The toolbar title becomes the team's title.
        title = team.team.title
        findViewById<TextView>(R.id.txt_description).text = team.team.description
        // One row per value of userMap, each showing that user's fullName; rows follow the order
        // of the map's values.
        findViewById<ListView>(R.id.list).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            team.userMap().values.map { it.fullName })
    }

    override fun showContentLoading() = showProgress(true)

    override fun hideContentLoading() = showProgress(false)

    /**
     * Dialog loading uses the same progress as content loading.
     */
    override fun showDialogLoading() = showProgress(true)

    override fun hideDialogLoading() = showProgress(false)

    override fun showError(message: String?) {
        // A null message falls back to the stock error string.
        super<BaseFieldpulseActivity>.showError(message ?: getString(R.string.something_went_wrong))
    }

    companion object {
        private const val TEAM_ID = "team_id"

        @JvmStatic
        fun launch(activity: Activity, teamId: String) {
            // The id travels as an intent extra, so it survives the activity being recreated.
            activity.startActivity(Intent(activity, TeamDetailsActivity::class.java).putExtra(TEAM_ID, teamId))
        }
    }
}
