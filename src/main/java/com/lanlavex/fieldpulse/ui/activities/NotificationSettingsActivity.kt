/*
 * Shows the signed-in user, read once from preferences, as two switches and an alert-time spinner.
 * On Save it sends an edited copy of that user to the edit-member presenter. The spinner's labels
 * and the stored minutes both come from the alertMinutes list, so a selected position maps back to
 * its minutes by index. When the presenter reports the user saved, the returned user is written
 * back to preferences, a ProfileChangedEvent is posted on the event bus, and the screen closes.
 * Both injected presenters are attached in onCreate and detached in onDestroy.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.mvp.contract.EditMemberContract
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.NotificationsSchedulingJobListContract.NotificationsScheduleJobListPresenter
import com.lanlavex.fieldpulse.mvp.model.events.ProfileChangedEvent
import com.lanlavex.fieldpulse.network.model.CreateUserBundle
import com.lanlavex.fieldpulse.utils.EventBusProvider
import javax.inject.Inject

/**
 * The signed-in user's notification settings: notices about jobs assigned to them, whether new
 * jobs notify by default, and how long before a job the alert comes. Saved on the user.
 */
class NotificationSettingsActivity : BaseFieldpulseActivity(), EditMemberContract.EditMemberView {

    companion object {
        // Alert times offered, in minutes before the job.
        private val ALERT_MINUTES = intArrayOf(0, 5, 10, 15, 30, 60, 120, 1440)

        @JvmStatic
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, NotificationSettingsActivity::class.java))
        }
    }

    @Inject lateinit var editUserPresenter: EditMemberContract.EditMemberPresenter
    @Inject lateinit var schedulePresenter: NotificationsScheduleJobListPresenter

    /**
     * The user is read from preferences on first use and then kept, so later changes in
     * preferences do not reach this screen.
     */
    private val user: User by lazy { PreferencesUtils.getInstance().restoreUser() }
    // The alert times offered, with the stored one among them.
    private val alertMinutes by lazy { (ALERT_MINUTES.toList() + user.notificationsAlertTime).distinct().sorted() }

    private val assignedToMe by lazy { findViewById<CompoundButton>(R.id.notify_assigned_to_me) }
    private val enabledByDefault by lazy { findViewById<CompoundButton>(R.id.notifications_enabled_by_default) }
    private val alertTime by lazy { findViewById<Spinner>(R.id.notifications_alert_time) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_settings)
        fieldpulseComponent().notificationScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Notification settings"

        assignedToMe.isChecked = user.isNotifyAboutAssignedToMe
        enabledByDefault.isChecked = user.isNotificationsEnabledByDefault
        alertTime.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            alertMinutes.map(::alertLabel))
        // Because alertMinutes includes the stored value, indexOf always finds it. A stored 45
        // gives [0, 5, 10, 15, 30, 45, 60, 120, 1440] and index 5. A stored 60 is merged by
        // distinct and gives index 6.
        alertTime.setSelection(alertMinutes.indexOf(user.notificationsAlertTime))
        findViewById<Button>(R.id.notifications_save).setOnClickListener { save() }

        editUserPresenter.attach(this)
        schedulePresenter.attach(this)
    }

    override fun onDestroy() {
        editUserPresenter.detach()
        schedulePresenter.detach()
        super.onDestroy()
    }

    /**
     * The day check comes before the hour check because 1440 is also a multiple of 60; in the
     * other order it would read "24 hour(s) before". For example, 0 gives "At the start time",
     * 1440 gives "1 day before", 120 gives "2 hour(s) before" and 45 gives "45 minutes before".
     */
    private fun alertLabel(minutes: Int) = when {
        minutes == 0 -> "At the start time"
        minutes % 1440 == 0 -> "${minutes / 1440} day before"
        minutes % 60 == 0 -> "${minutes / 60} hour(s) before"
        else -> "$minutes minutes before"
    }

    private fun save() {
        // Every field is copied from the stored user except three. The alert time is taken from
        // alertMinutes at the spinner's position, and the other two are the switch states. A null
        // role is sent as 0.
        val edited = User(user.id, user.avatar, user.company, user.email, user.isActive, user.notes,
            alertMinutes[alertTime.selectedItemPosition], enabledByDefault.isChecked,
            assignedToMe.isChecked, user.phone, user.role?.value ?: 0, user.username,
            user.memberOfTeams, user.managerOfTeams, user.firstName, user.lastName, null, null,
            user.isTimesheetsEnabled, user.invoicingEnabled)
        // These four permissions are copied with setters after construction, so the saved user
        // keeps them as they were.
        edited.setCanViewCustomerList(user.isCanViewCustomerList)
        edited.setCanViewTeamTimesheets(user.isCanViewTeamTimesheets)
        edited.setCanOpenCustomerProfiles(user.isCanOpenCustomerProfiles)
        edited.setInvoiceListPermission(user.invoiceListPermission.numericValue)
        editUserPresenter.saveUser(CreateUserBundle(edited))
    }

    override fun onUserSaved(user: User?, wasActive: Boolean) {
        // A null user from the presenter leaves the stored one unchanged, but the event and finish
        // still happen.
        user?.let { PreferencesUtils.getInstance().saveUser(it) }
        EventBusProvider.getInstance().post(ProfileChangedEvent())
        finish()
    }

    // The presenter's team list is not part of this screen.
    override fun onTeamsReady(teamList: TeamList?) {}

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        // Only a dialog that is present and showing is dismissed; a null dialogLoading is skipped.
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showError(message: String?) {
        // A null message becomes a fixed generic text before the base class shows it.
        super<BaseFieldpulseActivity>.showError(message ?: "Something went wrong. Please try again.")
    }
}
