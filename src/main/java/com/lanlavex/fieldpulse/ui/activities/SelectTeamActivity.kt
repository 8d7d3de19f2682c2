/*
 * Lists the teams the presenter loads, with a check per row, and pre-checks those whose ids the
 * caller passed. Save posts the checked teams as a sticky EventBus TeamList and finishes with
 * RESULT_OK. Callers start the screen through launch, which passes the preselected ids and whether
 * more than one team may be checked; the picked teams travel in the event, not in the result
 * intent.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.TeamListContract
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.TeamsWithUsers
import com.lanlavex.fieldpulse.utils.consume
import de.greenrobot.event.EventBus
import javax.inject.Inject

/**
 * Picks teams from the company's teams. Save posts the picked TeamList as a sticky event and
 * returns RESULT_OK to the caller's REQUEST_CODE.
 */
class SelectTeamActivity : BaseFieldpulseActivity(), TeamListContract.SelectTeamListView {

    @Inject
    lateinit var teamListPresenter: TeamListContract.TeamListPresenter<TeamListContract.SelectTeamListView>

    /**
     * Lazy, so the lookup happens after setContentView.
     */
    private val list by lazy { findViewById<ListView>(R.id.team_list) }
    /**
     * Empty until onTeamsWithUsersReady, so saving before the load posts an empty TeamList.
     */
    private var teams = TeamList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_team)
        fieldpulseComponent().selectTeamScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Multiple choice is the default when the extra is absent.
        list.choiceMode = if (intent.getBooleanExtra(MULTI_CHOICE, true)) ListView.CHOICE_MODE_MULTIPLE
        else ListView.CHOICE_MODE_SINGLE
        teamListPresenter.attach(this)
        teamListPresenter.loadTeamList()
    }

    override fun onDestroy() {
        teamListPresenter.detach()
        super.onDestroy()
    }

    override fun onTeamsWithUsersReady(teamsWithUsers: TeamsWithUsers) {
        teams = teamsWithUsers.teams
        // The check-box row layout is used in single-choice mode too; the ListView's choice mode
        // alone limits how many rows stay checked.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, teams.map { it.title })
        val selected = intent.getStringArrayExtra(SELECTED).orEmpty()
        // Matches by id: with selected ids ["a", "c"] and teams a, b, c, positions 0 and 2 are
        // checked.
        teams.forEachIndexed { index, team -> list.setItemChecked(index, team.id in selected) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> consume { onBackPressed() }
        R.id.action_save -> {
            // Positions absent from the SparseBooleanArray read as false. Filtering keeps the
            // loaded order.
            val checked = list.checkedItemPositions
            // Sticky, so a receiver that registers after this screen finishes still gets the list.
            EventBus.getDefault().postSticky(teams.filterIndexed { index, _ -> checked[index] }.toCollection(TeamList()))
            setResult(Activity.RESULT_OK)
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showError(message: String?) {
        // A null message is replaced with a generic one.
        super<BaseFieldpulseActivity>.showError(message ?: "Something went wrong. Please try again.")
    }

    companion object {
        /**
         * The request code the caller's onActivityResult compares against.
         */
        const val REQUEST_CODE = 5397
        private const val SELECTED = "selected_team_ids"
        private const val MULTI_CHOICE = "multi_choice"

        @JvmStatic
        fun launch(activity: Activity, selected: TeamList?, multiChoice: Boolean) {
            val intent = Intent(activity, SelectTeamActivity::class.java)
                .putExtra(SELECTED, selected.orEmpty().map { it.id }.toTypedArray())
                .putExtra(MULTI_CHOICE, multiChoice)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
