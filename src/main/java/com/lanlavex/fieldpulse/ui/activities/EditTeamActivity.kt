/*
 * Edits a team through three pieces of screen state: a title field, a description field and a
 * local list of member ids. The list view holds one row showing the member count. Tapping that row
 * sends the current ids to SelectTeamMembersActivity, and onActivityResult takes back the new
 * selection. When the intent carries an id, the presenter fetches that team and showTeam fills the
 * fields. When it carries none, a new team is built from the fields. The presenter's onSaveReady
 * and onDeleteReady callbacks close the screen, and delete also sets a distinct result code.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.TeamContract
import com.lanlavex.fieldpulse.core.mvp.contract.TeamDetailsContract
import com.lanlavex.fieldpulse.model.IdList
import com.lanlavex.fieldpulse.model.Team
import javax.inject.Inject

/**
 * Creates a team or edits one: its title, description and members (picked in
 * SelectTeamMembersActivity). Deleting answers RESULT_DELETED.
 */
class EditTeamActivity : BaseFieldpulseActivity(), TeamContract.TeamView {

    @Inject
    lateinit var presenter: TeamContract.TeamPresenter

    /**
     * A null id means a new team: it picks the menu, skips the fetch in onCreate and goes into the
     * saved Team as null.
     */
    private val teamId: String? by lazy { intent.getStringExtra(TEAM_ID) }

    /**
     * Holds the last fetched team only so that its managers can be carried into the saved Team;
     * for a new team it stays null, so managers are saved as null.
     */
    private var team: Team? = null

    /**
     * The working selection, replaced as a whole by showTeam and by the picker's result, never
     * merged with the old one.
     */
    private var memberIds = arrayListOf<String>()

    private val name by lazy { findViewById<EditText>(R.id.edit_title) }

    private val description by lazy { findViewById<EditText>(R.id.edit_notes) }

    private val list by lazy { findViewById<ListView>(R.id.list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_template)
        // Must run before presenter.attach below, because presenter is lateinit and reading it
        // earlier throws UninitializedPropertyAccessException.
        fieldpulseComponent().editTeamScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.teams)
        // Any tap on the list opens the picker, since the list only ever has the single count row.
        list.setOnItemClickListener { _, _, _, _ ->
            startActivityForResult(Intent(this, SelectTeamMembersActivity::class.java)
                .putStringArrayListExtra(SelectTeamMembersActivity.SELECTED_MEMBERS, memberIds), PICK_MEMBERS)
        }
        // Draws the count row at once with the current selection, for example "(0)" for a new
        // team, before any fetch answers.
        showMembers()
        presenter.attach(this)
        teamId?.let { presenter.fetch(it) }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // An existing team gets the delete menu and a new team gets the save menu.
        menuInflater.inflate(if (teamId == null) R.menu.save_menu else R.menu.delete_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_save -> {
            // A title of only spaces counts as blank and shows the error. A valid title is trimmed
            // before saving, but the description is saved untrimmed.
            if (name.text.isBlank()) name.error = getString(R.string.title_required)
            else presenter.saveTeam(Team(teamId, name.text.toString().trim(), description.text.toString(), IdList(memberIds), team?.managers))
            true
        }
        R.id.action_delete -> {
            // Does nothing without an id, so only a fetched team can be deleted.
            teamId?.let { presenter.deleteTeam(it) }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun showTeam(team: TeamDetailsContract.TeamWithUsers) {
        this.team = team.team
        name.setText(team.team.title)
        description.setText(team.team.description)
        // Copied into a new ArrayList because putStringArrayListExtra needs an ArrayList, and so
        // that the selection doesn't share a list with the fetched team.
        memberIds = ArrayList(team.team.members)
        showMembers()
    }

    private fun showMembers() {
        // Shows the team_members string with the count, for example "Team members (3)" for three
        // ids.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, listOf("${getString(R.string.team_members)} (${memberIds.size})"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes and a cancelled picker, which leaves the selection
        // unchanged.
        if (requestCode != PICK_MEMBERS || resultCode != RESULT_OK) return
        // If the data or its extra is null, the method returns here and keeps both the old
        // selection and the old row.
        memberIds = data?.getStringArrayListExtra(SelectTeamMembersActivity.SELECTED_MEMBERS) ?: return
        showMembers()
    }

    override fun onSaveReady(team: Team) = finish()

    override fun onDeleteReady() {
        // RESULT_FIRST_USER differs from RESULT_OK and RESULT_CANCELED, so a caller that launched
        // with REQUEST_CODE can tell a deletion apart from a save or a back press.
        setResult(RESULT_DELETED)
        finish()
    }

    override fun showContentLoading() = showProgress(true)

    override fun hideContentLoading() = showProgress(false)

    override fun showDialogLoading() = showProgress(true)

    override fun hideDialogLoading() = showProgress(false)

    override fun showError(message: String?) {
        // A null message from the presenter becomes the generic something_went_wrong text.
        super<BaseFieldpulseActivity>.showError(message ?: getString(R.string.something_went_wrong))
    }

    companion object {
        const val REQUEST_CODE = 6421
        const val RESULT_DELETED = Activity.RESULT_FIRST_USER
        private const val TEAM_ID = "team_id"
        /**
         * Differs from REQUEST_CODE so that the picker's result can't be confused with results
         * meant for the launching screen.
         */
        private const val PICK_MEMBERS = 6422

        /** A null id creates a new team. */
        @JvmStatic
        fun launch(activity: Activity, teamId: String?) {
            // A null teamId still goes into the extra, and getStringExtra then reads it back as
            // null, which opens the screen in create mode.
            activity.startActivityForResult(Intent(activity, EditTeamActivity::class.java).putExtra(TEAM_ID, teamId), REQUEST_CODE)
        }
    }
}
