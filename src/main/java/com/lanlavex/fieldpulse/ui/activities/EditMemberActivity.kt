package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.model.events.ProfileChangedEvent
import com.lanlavex.fieldpulse.network.model.CreateUserBundle
import com.lanlavex.fieldpulse.utils.EventBusProvider
import javax.inject.Inject

/**
 * Edits a team member's name, contact details, notes and teams. Saving posts a
 * ProfileChangedEvent; saving the signed-in user also updates the stored copy.
 */
class EditMemberActivity : BaseFieldpulseActivity(), EditMemberContract.EditMemberView {

    companion object {
        private const val USER = "user"

        @JvmStatic
        fun launch(activity: Activity?, user: User?) {
            activity?.startActivity(Intent(activity, EditMemberActivity::class.java).putExtra(USER, user))
        }
    }

    @Inject lateinit var presenter: EditMemberContract.EditMemberPresenter
    @Inject lateinit var company: Company

    private val user by lazy { intent.getParcelableExtra<User>(USER) ?: User() }
    private var teams = TeamList()
    private var memberOfTeams = arrayOf<String>()

    private val firstName by lazy { findViewById<EditText>(R.id.member_first_name) }
    private val lastName by lazy { findViewById<EditText>(R.id.member_last_name) }
    private val email by lazy { findViewById<EditText>(R.id.member_email) }
    private val phone by lazy { findViewById<EditText>(R.id.member_phone) }
    private val notes by lazy { findViewById<EditText>(R.id.member_notes) }
    private val teamsView by lazy { findViewById<TextView>(R.id.member_teams) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_member)
        fieldpulseComponent().editMemberScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Edit member"

        firstName.setText(user.firstName)
        lastName.setText(user.lastName)
        email.setText(user.email)
        phone.setText(user.phone)
        notes.setText(user.notes)
        memberOfTeams = user.memberOfTeams ?: arrayOf()
        teamsView.setOnClickListener { pickTeams() }
        findViewById<Button>(R.id.member_save).setOnClickListener { save() }

        presenter.attach(this)
        presenter.downloadTeams()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onTeamsReady(teamList: TeamList?) {
        teams = teamList ?: TeamList()
        showTeams()
    }

    private fun showTeams() {
        teamsView.text = teams.filter { it.id in memberOfTeams }.joinToString(", ") { it.title }
            .ifEmpty { "No team" }
    }

    private fun pickTeams() {
        val checked = BooleanArray(teams.size) { teams[it].id in memberOfTeams }
        AlertDialog.Builder(this)
            .setTitle("Teams")
            .setMultiChoiceItems(teams.map { it.title }.toTypedArray(), checked) { _, which, isChecked ->
                checked[which] = isChecked
            }
            .setPositiveButton("OK") { _, _ ->
                memberOfTeams = teams.filterIndexed { i, _ -> checked[i] }.map { it.id }.toTypedArray()
                showTeams()
            }
            .setNegativeButton(R.string.close, null)
            .show()
    }

    private fun save() {
        val email = email.text.toString().trim()
        if (email.isEmpty()) {
            this.email.error = "Enter an email"
            return
        }
        val phone = phone.text.toString().trim().let {
            PhoneNumberUtils.formatNumber(it, company.country ?: "US") ?: it
        }
        val edited = User(user.id, user.avatar, user.company, email, user.isActive,
            notes.text.toString().trim(), user.notificationsAlertTime, user.isNotificationsEnabledByDefault,
            user.isNotifyAboutAssignedToMe, phone, user.role?.value ?: 0, user.username, memberOfTeams,
            user.managerOfTeams, firstName.text.toString().trim(), lastName.text.toString().trim(),
            null, null, user.isTimesheetsEnabled, user.invoicingEnabled)
        presenter.saveUser(CreateUserBundle(edited))
    }

    override fun onUserSaved(user: User?, wasActive: Boolean) {
        val prefs = PreferencesUtils.getInstance()
        if (user != null && user.id == prefs.restoreUser()?.id) prefs.saveUser(user)
        EventBusProvider.getInstance().post(ProfileChangedEvent())
        finish()
    }

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showError(message: String?) {
        super<BaseFieldpulseActivity>.showError(message ?: "Something went wrong. Please try again.")
    }
}
