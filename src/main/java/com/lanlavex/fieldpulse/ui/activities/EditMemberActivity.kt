/*
 * Copies a User from the intent into the form fields and into local state: team ids, a permission
 * object and an optional picked avatar. When saved, it builds a new User from that state. Teams
 * are fetched after attach and drawn by showTeams. Permissions go out to
 * EditUserPermissionActivity and come back from it, and a picked image is read from its content
 * URI into bytes. The presenter saves the user and the avatar together and answers in onUserSaved.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract
import com.lanlavex.fieldpulse.core.mvp.presenter.member.interactor.AvatarBundle
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.UserAccountPermission
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.model.events.ProfileChangedEvent
import com.lanlavex.fieldpulse.network.model.CreateUserBundle
import com.lanlavex.fieldpulse.utils.EventBusProvider
import javax.inject.Inject

/**
 * Edits a team member's avatar (an existing member's), name, contact details, notes, role, feature
 * permissions (EditUserPermissionActivity) and teams. Saving posts a ProfileChangedEvent; saving
 * the signed-in user also updates the stored copy.
 */
class EditMemberActivity : BaseFieldpulseActivity(), EditMemberContract.EditMemberView {

    companion object {
        private const val USER = "user"
        /**
         * This is the request code for the image picker. It has to differ from
         * EditUserPermissionActivity.REQUEST_CODE, because onActivityResult tells the two results
         * apart by code alone.
         */
        private const val PICK_AVATAR = 6431

        @JvmStatic
        fun launch(activity: Activity?, user: User?) {
            activity?.startActivity(Intent(activity, EditMemberActivity::class.java).putExtra(USER, user))
        }
    }

    @Inject lateinit var presenter: EditMemberContract.EditMemberPresenter
    @Inject lateinit var company: Company

    /**
     * A missing extra gives an empty User. Its null id hides the avatar and makes save mark the
     * member active.
     */
    private val user by lazy { intent.getParcelableExtra<User>(USER) ?: User() }
    private var teams = TeamList()
    /**
     * Holds the ids of the member's teams. The team dialog's OK button is the only thing that
     * replaces it after onCreate.
     */
    private var memberOfTeams = arrayOf<String>()
    /**
     * This stays null until an image is picked, and saveUser then receives null.
     */
    private var avatar: AvatarBundle? = null
    /**
     * Filled from the user's flags in onCreate. A result from the permission screen replaces it
     * whole.
     */
    private var permission = UserAccountPermission()

    private val firstName by lazy { findViewById<EditText>(R.id.member_first_name) }
    private val lastName by lazy { findViewById<EditText>(R.id.member_last_name) }
    private val email by lazy { findViewById<EditText>(R.id.member_email) }
    private val phone by lazy { findViewById<EditText>(R.id.member_phone) }
    private val notes by lazy { findViewById<EditText>(R.id.member_notes) }
    private val teamsView by lazy { findViewById<TextView>(R.id.member_teams) }
    private val avatarView by lazy { findViewById<ImageView>(R.id.member_avatar) }
    private val role by lazy { findViewById<Spinner>(R.id.member_role) }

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
        // Spinner positions follow Role.values() order, so an ordinal serves as the selection
        // index. The same index is turned back into a Role for the permission screen and for save.
        role.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, Role.values().map { it.getName() })
        // A member with no role shows SERVICE_AGENT.
        role.setSelection((user.role ?: Role.SERVICE_AGENT).ordinal)
        permission.isCanViewCustomerList = user.isCanViewCustomerList
        permission.isCanViewTeamTimesheets = user.isCanViewTeamTimesheets
        permission.isCanOpenCustomerProfiles = user.isCanOpenCustomerProfiles
        permission.isInvoicingEnabled = user.invoicingEnabled
        permission.isTimesheetEnabled = user.isTimesheetsEnabled
        permission.setInvoiceListPermission(user.invoiceListPermission.numericValue)
        findViewById<View>(R.id.member_permissions).setOnClickListener {
            // Passes the role now selected in the spinner, which may differ from the saved role.
            EditUserPermissionActivity.launch(this, Role.values()[role.selectedItemPosition], permission)
        }
        // The avatar is uploaded under the member's id, so a new member gets one once saved.
        avatarView.visibility = if (user.id == null) View.GONE else View.VISIBLE
        avatarView.setOnClickListener {
            // Lets the user pick any image content. The result comes back under PICK_AVATAR.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR)
        }
        findViewById<Button>(R.id.member_save).setOnClickListener { save() }

        presenter.attach(this)
        // Requested after attach. Until the teams arrive, teams is empty, so the team dialog has
        // no entries.
        presenter.downloadTeams()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onTeamsReady(teamList: TeamList?) {
        // A null list is kept as an empty list.
        teams = teamList ?: TeamList()
        showTeams()
    }

    private fun showTeams() {
        // Names follow the order of the team list. Ids with no matching team are left out, and
        // with no match at all it shows "No team".
        teamsView.text = teams.filter { it.id in memberOfTeams }.joinToString(", ") { it.title }
            .ifEmpty { "No team" }
    }

    private fun pickTeams() {
        // The listener fills this array, and only OK copies the picks into memberOfTeams. Closing
        // the dialog keeps the old teams.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results without data, are ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // A result of another type leaves the current permission unchanged.
            EditUserPermissionActivity.REQUEST_CODE ->
                (data.getSerializableExtra(EditUserPermissionActivity.USER_ACCOUNT_PERMISSION) as? UserAccountPermission)?.let { permission = it }
            PICK_AVATAR -> data.data?.let { uri ->
                val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
                // When the resolver knows no MIME type, "image/jpeg" is used.
                avatar = AvatarBundle(bytes, contentResolver.getType(uri) ?: "image/jpeg")
                // The preview is loaded from the URI, not from the bytes just read.
                avatarView.setImageURI(uri)
            }
        }
    }

    private fun save() {
        val email = email.text.toString().trim()
        // Email is the only required field. The names may be empty.
        if (email.isEmpty()) {
            this.email.error = "Enter an email"
            return
        }
        val phone = phone.text.toString().trim().let {
            // Formats the trimmed number for the company's country, or "US" when there is none. If
            // formatNumber cannot format it, it returns null and the raw text is kept.
            PhoneNumberUtils.formatNumber(it, company.country ?: "US") ?: it
        }
        // New members (null id) are saved active, and existing ones keep their flag. The role
        // comes from the spinner, and the teams come from memberOfTeams.
        val edited = User(user.id, user.avatar, user.company, email, user.id == null || user.isActive,
            notes.text.toString().trim(), user.notificationsAlertTime, user.isNotificationsEnabledByDefault,
            user.isNotifyAboutAssignedToMe, phone, Role.values()[role.selectedItemPosition].value, user.username, memberOfTeams,
            user.managerOfTeams, firstName.text.toString().trim(), lastName.text.toString().trim(),
            null, null, permission.isTimesheetEnabled, permission.isInvoicingEnabled)
        // The four view and list permissions are set with setters after the constructor, from the
        // local permission copy.
        edited.setCanViewCustomerList(permission.isCanViewCustomerList)
        edited.setCanViewTeamTimesheets(permission.isCanViewTeamTimesheets)
        edited.setCanOpenCustomerProfiles(permission.isCanOpenCustomerProfiles)
        edited.setInvoiceListPermission(permission.invoiceListPermission.numericValue)
        // The avatar may be null, and it is only ever set for an existing member, since the picker
        // is hidden otherwise.
        presenter.saveUser(CreateUserBundle(edited), avatar)
    }

    override fun onUserSaved(user: User?, wasActive: Boolean) {
        val prefs = PreferencesUtils.getInstance()
        // The stored copy is replaced only when the saved user's id equals the stored user's id.
        if (user != null && user.id == prefs.restoreUser()?.id) prefs.saveUser(user)
        // The event is posted on every save, whether or not it is the signed-in user.
        EventBusProvider.getInstance().post(ProfileChangedEvent())
        finish()
    }

    /**
     * Only dialog loading shows anything on this screen.
     */
    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        // Dismisses only a dialog that is showing.
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showError(message: String?) {
        super<BaseFieldpulseActivity>.showError(message ?: "Something went wrong. Please try again.")
    }
}
