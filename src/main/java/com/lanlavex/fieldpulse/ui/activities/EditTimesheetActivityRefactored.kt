/*
 * Drives one screen for clocking in, clocking out, entering a time entry manually, or editing an
 * existing timesheet, chosen by the Mode extra that the companion launchers put in the intent.
 * Setup runs in onCreate for entries that need no loaded data; otherwise onResume attaches the
 * presenter, and its onTimesheetReady or onJobReady callback fills the views and installs
 * listeners. The date and time text fields hold the chosen times: pickers write them through
 * print, and validation and saving read them back through toDateTime in the same localized format.
 * A one-shot location fix is stored in mLocationCoords and attached on save. The presenter's
 * created, updated or deleted callbacks set RESULT_OK and finish.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.activity.BaseActivity
import com.lanlavex.fieldpulse.core.ui.activity.MapActivity
import com.lanlavex.fieldpulse.core.ui.view.CustomTextInputLayout
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.core.util.extension.isMoreThan
import com.lanlavex.fieldpulse.io.location.LocationCenter
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.DateTimeHelper
import com.lanlavex.fieldpulse.model.IdField
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.LocationCoordinates
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.Timesheet
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.mvp.contract.timesheet.EditTimesheetContract
import com.lanlavex.fieldpulse.mvp.contract.timesheet.EditTimesheetContract.EditTimesheetPresenter
import com.lanlavex.fieldpulse.mvp.contract.timesheet.EditTimesheetContract.EditTimesheetView
import com.lanlavex.fieldpulse.mvp.model.events.TimesheetChangeEvent
import com.lanlavex.fieldpulse.network.model.error.AppError
import com.lanlavex.fieldpulse.ui.views.MessageDialog
import com.lanlavex.fieldpulse.utils.EventBusProvider
import com.lanlavex.fieldpulse.utils.consume
import com.lanlavex.fieldpulse.utils.getImage
import com.lanlavex.fieldpulse.utils.toUnixTimestamp
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_edit_clock_in_out.*
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.PeriodFormat

/**
 * Implements the presenter's view contract, so loading, saving and deleting run through the
 * injected presenter and come back through the override callbacks below.
 */
class EditTimesheetActivityRefactored : BaseFieldpulseActivity(), EditTimesheetView {

    companion object {

        /**
         * Every launcher uses this request code; the result intent carries MODE, plus
         * TIMESHEET_EXTRA when a timesheet was created or updated.
         */
        const val REQUEST_CODE = 1035
        const val MODE = "mode_extra"
        const val TIMESHEET_EXTRA = "timesheet_extra"

        /**
         * Passed to startResolutionForResult; onActivityResult fetches a location whenever this
         * code returns, whether or not the user turned location on.
         */
        private const val LOCATION_SETTINGS_REQUEST_CODE = 1988

        private const val ONE_USER = "one_user_extra"
        private const val USER_ID = "user_id_extra"
        private const val TIMESHEET_ID = "timesheet_id_extra"
        private const val PARENT_BUNDLE = "parent_bundle_extra"

        private const val DATE_PICKER_DIALOG_TAG = "DatePickerDialog"
        private const val TIME_PICKER_DIALOG_TAG = "TimePickerDialog"

        /**
         * No timesheet id is sent, so onResume loads nothing; views are set up in onCreate, but
         * only when mode is CLOCK_IN or MANUAL.
         */
        @JvmStatic fun launchForUser(context: Fragment, mode: Mode, userId: String) {
            context.startActivityForResult(Intent(context.requireContext(), EditTimesheetActivityRefactored::class.java).apply {
                putExtra(MODE, mode)
                putExtra(USER_ID, userId)
                putExtra(ONE_USER, true)
            }, REQUEST_CODE)
        }

        /**
         * Always CLOCK_IN with a parent bundle, so onCreate skips view setup and the screen waits
         * for onResume to load the parent job and for onJobReady.
         */
        @JvmStatic fun launchNewForParent(context: Activity, userId: String, parentBundle: ParentBundle) {
            context.startActivityForResult(Intent(context, EditTimesheetActivityRefactored::class.java).apply {
                putExtra(MODE, Mode.CLOCK_IN)
                putExtra(USER_ID, userId)
                putExtra(ONE_USER, true)
                putExtra(PARENT_BUNDLE, parentBundle)
            }, REQUEST_CODE)

        }

        /**
         * Sending the timesheet id makes onResume load it; views are built in onTimesheetReady
         * from the loaded entry.
         */
        @JvmStatic fun launchClockOut(context: Activity, timesheetId: String, userId: String) {
            context.startActivityForResult(Intent(context, EditTimesheetActivityRefactored::class.java).apply {
                putExtra(MODE, Mode.CLOCK_OUT)
                putExtra(USER_ID, userId)
                putExtra(TIMESHEET_ID, timesheetId)
            }, REQUEST_CODE)
        }

        /**
         * Used for both EDIT and CLOCK_OUT from a fragment; the timesheet id triggers loading just
         * as in launchClockOut.
         */
        @JvmStatic fun launchForEdit(fragment: Fragment, mode: Mode, timesheetId: String, userId: String, oneUser: Boolean) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), EditTimesheetActivityRefactored::class.java).apply {
                putExtra(MODE, mode)
                putExtra(TIMESHEET_ID, timesheetId)
                putExtra(USER_ID, userId)
                putExtra(ONE_USER, oneUser)
            }, REQUEST_CODE)
        }

    }

    //.::INJECTIONS::.//
    @Inject lateinit var presenter: EditTimesheetPresenter
    @Inject lateinit var company: Company

    /**
     * A missing extra or one of another type falls back to NONE, which takes the else branch in
     * setupViews and hides delete.
     */
    private val mode by lazy { intent?.getSerializableExtra(MODE) as? Mode ?: Mode.NONE }
    /**
     * Read with getSerializableExtra because String is Serializable; absent extras give null.
     */
    private val userId by lazy { intent?.getSerializableExtra(USER_ID) as? String }
    private val timesheetId by lazy { intent?.getSerializableExtra(TIMESHEET_ID) as? String }
    /**
     * NONE unless launchNewForParent supplied a bundle; its id decides whether onResume loads a
     * job.
     */
    private val parentBundle by lazy { intent?.getSerializableExtra(PARENT_BUNDLE) as? ParentBundle ?: ParentBundle.NONE }

    /**
     * Set only in onTimesheetReady; stays null for new entries, so saveTimesheet sends a null _id
     * and delete does nothing.
     */
    private var mTimesheet: Timesheet? = null
    private var mJob: Job? = null
    /**
     * Holds the date chosen in the date picker; the time picker then replaces its hour and minute
     * before the text field is written.
     */
    private var mTime = DateTime.now()
    /**
     * Filled from the loaded timesheet's job, the parent job, or the job-selection result, and
     * cleared by the clear button; saved as serviceId.
     */
    private var relatedJobId: String? = null

    /**
     * Tells the time-picker callback which field to write; reset to null when either picker is
     * cancelled.
     */
    private var mCurrentDateTimeActiveText: EditText? = null
    /**
     * Null until a fix arrives, or when the fix has no last location; saveTimesheet sends whatever
     * is here at save time.
     */
    private var mLocationCoords: LocationCoordinates? = null
    private var locationClient: GoogleApiClient? = null


    /**
     * Lazy because company is injected; the first read must come after the inject call in
     * onCreate.
     */
    private val country by lazy { company.country }

    /**
     * One high-accuracy update with no delay; the same request feeds both the settings check and
     * the actual fetch.
     */
    private val locationRequest = LocationRequest.create().apply {
        numUpdates = 1
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = 0
    }

    private val locationCenter by lazy { LocationCenter(activity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first because presenter, company and the lazy country are all read by the
        // setup calls that follow.
        fieldpulseComponent().editTimesheetScreenComponent().build().inject(this)

        setContentView(R.layout.activity_edit_clock_in_out)

        findViewById<CustomTextInputLayout>(R.id.relatedJobLayout).hint =
            "Related ${PreferencesUtils.getInstance().restoreMainRecordType()}"

        // New entries without a parent have nothing to load, so views and listeners are set up
        // now; parent entries wait for onJobReady, and CLOCK_OUT and EDIT wait for
        // onTimesheetReady.
        if ((mode in arrayOf(Mode.CLOCK_IN, Mode.MANUAL)) && (parentBundle == ParentBundle.NONE)) {
            setupViews(mode, null)
            setupListeners(null)
        }

        // Only modes whose save path may attach coordinates start the location check; EDIT and
        // NONE skip it.
        if (mode in arrayOf(Mode.CLOCK_IN, Mode.MANUAL, Mode.CLOCK_OUT)) {
            checkLocationEnabled()
        }

        setupActionBar()
    }

    public override fun onResume() {
        super.onResume()
        // The attach guard keeps loads from repeating each time the screen resumes while the
        // presenter is still attached, for example after a picker or job selection returns.
        if (!presenter.isAttached()) {
            presenter.attach(this)
            timesheetId?.also { presenter.loadTimesheet(it) }
            parentBundle == ParentBundle.NONE && mode == Mode.CLOCK_IN
            // A parent id leads to presenter.loadJob and then onJobReady, which prefills the
            // related job for clock-in.
            parentBundle.id?.also { presenter.loadJob(it) }
        }
    }

    public override fun onDestroy() {
        // Disconnects the client created in checkLocationEnabled; it is null when the mode never
        // started the location check.
        locationClient?.disconnect()
        presenter.detach()
        super.onDestroy()
    }

    /**
     * mTimesheet must be assigned before setupViews because the EDIT branch calls
     * fillLayout(mTimesheet).
     */
    override fun onTimesheetReady(timesheetBundle: EditTimesheetContract.TimesheetAndJob) {
        val (timesheet, job) = timesheetBundle

        mTimesheet = timesheet
        mJob = job
        relatedJobId = job?.id

        findViewById<AppCompatEditText>(R.id.txtRelatedJob).setText(job?.jobType)

        setupViews(mode, timesheet)
        setupListeners(timesheet)

        // Runs after setupViews, so in CLOCK_OUT a stored clock-out time replaces the "now"
        // written there; an open entry keeps "now".
        fillLayout(timesheet)
    }

    override fun onJobReady(job: Job) {
        // Only a parent-launched clock-in copies the job into the related-job field and shows the
        // clear button.
        if (mode == Mode.CLOCK_IN && parentBundle != ParentBundle.NONE) {
            relatedJobId = job.id
            findViewById<AppCompatEditText>(R.id.txtRelatedJob).setText(job.jobType)
            findViewById<ImageView>(R.id.btnClearService).visibility = View.VISIBLE
            setRelatedJobVisibility(mode)
        }

        setupViews(mode, null)
        setupListeners(null)
    }

    override fun onTimesheetCreated(timesheet: Timesheet) {
        // A created entry posts the fixed "Created" event, while updates post the timesheet id
        // instead.
        EventBusProvider.getInstance().post(TimesheetChangeEvent("Created"))
        setResult(Activity.RESULT_OK, Intent().putExtra(TIMESHEET_EXTRA, timesheet).putExtra(MODE, mode))
        finish()
    }

    override fun onTimesheetUpdated(timesheet: Timesheet) {
        EventBusProvider.getInstance().post(TimesheetChangeEvent(timesheet.id))
        setResult(Activity.RESULT_OK, Intent().putExtra(TIMESHEET_EXTRA, timesheet).putExtra(MODE, mode))
        finish()
    }

    /**
     * Deletion returns only the mode, with no timesheet extra.
     */
    override fun onTimesheetDeleted() {
        setResult(Activity.RESULT_OK, Intent().putExtra(MODE, mode))
        finish()
    }

    override fun showError(e: AppError) {
        super<EditTimesheetView>.showError(e)
    }

    override fun showError(message: String?) {
        MessageDialog(this).setMessage(true, "An error occurred. Please, try again later or connect with FieldPulse support").show()
    }

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        dialogLoading?.dismiss()
    }

    override fun showContentLoading() {
    }

    override fun hideContentLoading() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The job picker returns its title and id as string extras; the title is shown and the id
        // is kept for saving.
        if (resultCode == Activity.RESULT_OK && requestCode == JobSelectionListActivity.REQUEST_CODE) {
            val job = data?.getStringExtra("job_title")
            val jobId = data?.getStringExtra("job_id")
            findViewById<AppCompatEditText>(R.id.txtRelatedJob).setText(job)
            relatedJobId = jobId
            findViewById<ImageView>(R.id.btnClearService).visibility = View.VISIBLE
        }

        if (requestCode == LOCATION_SETTINGS_REQUEST_CODE) {
            fetchUserLocation()
        }

    }
    /**
     * Only the first matching when branch runs, so a future clock-in skips the ordering check.
     * Example in CLOCK_OUT: clock-in 09:00, clock-out 08:30 gives the second warning and returns
     * false; CLOCK_IN mode only checks the future case.
     */
    private fun validateInputData(): Boolean {
        var isValid = true
        val clockInTime = toDateTime(txtClockInTime.text.toString())
        // An empty clock-out field counts as the end of today, so the ordering check passes for
        // any clock-in earlier than that.
        val clockOutTime = if (txtClockOutTime.text.isNullOrEmpty())
            DateTime.now().withTime(23, 59, 59, 59)
        else
            toDateTime(txtClockOutTime.text.toString())

        when {
            clockInTime.isAfterNow -> {
                BaseActivity.showWarning(activity, "Clock-In time shouldn't be after current time")
                isValid = false
            }

            (mode in arrayOf(Mode.CLOCK_OUT, Mode.EDIT, Mode.MANUAL)) -> if (clockOutTime.isBefore(clockInTime)) {
                BaseActivity.showWarning(activity, "Clock-Out time shouldn't be before Clock-In time")
                isValid = false
            }
        }
        return isValid
    }

    /**
     * Fills fields for the given mode; timesheet is null for new entries, leaving loaded-only
     * values blank.
     */
    private fun setupViews(mode: Mode, timesheet: Timesheet?) {
        when (mode) {
            Mode.CLOCK_IN -> {
                findViewById<CustomTextInputLayout>(R.id.relatedJobLayout).hint =
                        "Related ${PreferencesUtils.getInstance().restoreMainRecordType()}"
                txtClockInTime.setText(print(DateTime.now()))
            }
            Mode.CLOCK_OUT -> {
                clock_in_block?.setPadding(0, resources.getDimensionPixelOffset(R.dimen.margin), 0, 0)

                txtClockInTime.setText(timesheet?.clockInTime?.let { this.print(it) })

                timeLogDurationBlock.visibility = View.VISIBLE
                clockOutBlock.visibility = View.VISIBLE

                iconClockInLocation.setImageResource(getImage(timesheet?.clockInLocation))
                // A missing method falls back to the "automatic" string before the Method lookup
                // maps the name to its display value.
                txtClockInMode.text = (timesheet?.clockInMethod?.toUpperCase()
                    ?: getString(R.string.automatic)).let { Method.fromName(it) }.value

                txtClockOutTime.setText(print(DateTime.now()))

                txtClockInTitle.setText(timesheet?.clockInTitle)
                txtClockInNotes.setText(timesheet?.clockInNotes)

                // The duration runs from the stored clock-in to now; yearMonthDayTime leaves weeks
                // out, so 26 hours shows as 1 day and 2 hours.
                val duration = Period(timesheet?.clockInTime ?: null, DateTime.now(), PeriodType.yearMonthDayTime())
                txtTimeLogDuration.setText(DateTimeHelper.formatter().print(duration))
            }
            Mode.EDIT -> {
                clock_in_block?.setPadding(0, resources.getDimensionPixelOffset(R.dimen.margin), 0, 0)

                // EDIT reads the stored timesheet from mTimesheet instead of the parameter, then
                // hides the job block when no related job text is present.
                fillLayout(mTimesheet)
                setRelatedJobVisibility(Mode.EDIT)
            }
            Mode.MANUAL -> {
                clock_in_block?.setPadding(0, resources.getDimensionPixelOffset(R.dimen.margin), 0, 0)
                timeLogDurationBlock.visibility = View.VISIBLE
                clockOutBlock.visibility = View.VISIBLE

                txtClockOutTime.setText(print(DateTime.now()))
                // Both times start at now, so the first duration shown is zero until the user
                // picks times.
                txtClockInTime.setText(print(DateTime.now()))
                updateDuration()
            }
            else -> {
                findViewById<CustomTextInputLayout>(R.id.relatedJobLayout).hint =
                        "Related ${PreferencesUtils.getInstance().restoreMainRecordType()}"
                txtClockInTime.setText(print(DateTime.now()))
            }

        }
    }

    private fun setupListeners(timesheet: Timesheet?) {
        val user = PreferencesUtils.getInstance().restoreUser()

        // Time fields open the pickers only when isMoreThan(user, ADVANCED_SERVICE_AGENT) holds or
        // the company lists the user's role; otherwise the times stay as set up.
        if (isMoreThan(user, Role.ADVANCED_SERVICE_AGENT) || company.rolesCanEditTimesheets.orEmpty().contains(user.role)) {
            txtClockInTime.setOnClickListener(onClockInOutListener)
            txtClockOutTime.setOnClickListener(onClockInOutListener)
        }

        // The map opens only for a loaded timesheet with a stored clock-in location; new entries
        // pass null and do nothing.
        iconClockInLocation.setOnClickListener {
            if (timesheet?.clockInLocation != null)
                MapActivity.launch(activity, timesheet.clockInLocation)
        }

        // Clearing empties both the shown text and relatedJobId, so the next save sends an IdField
        // built from null.
        btnClearService.setOnClickListener {
            txtRelatedJob.setText("")
            relatedJobId = null
            btnClearService.visibility = View.GONE
        }

        txtRelatedJob.setOnClickListener {
            // NONE mode does not open job selection; a missing user id is sent as an empty string.
            if (mode in listOf(Mode.CLOCK_IN, Mode.CLOCK_OUT, Mode.EDIT, Mode.MANUAL))
                JobSelectionListActivity.launch(activity, userId ?: "")
        }

        iconClockOutLocation.setOnClickListener {
            if (mTimesheet != null && timesheet?.clockOutLocation != null)
                MapActivity.launch(activity, timesheet.clockOutLocation)
        }

        // Both fields get the select-all behaviour, keyed to their own label strings.
        setOnFocusListener(txtClockInTime, R.string.clock_in)
        setOnFocusListener(txtClockOutTime, R.string.clock_out)

    }

    /**
     * The home button goes back without saving; save and delete run their own flows.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> consume { onBackPressed() }
        R.id.action_save -> consume { saveTimesheet() }
        R.id.action_delete -> consume { deleteTimesheet() }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The inflated menu supplies both the save and delete items handled in
        // onOptionsItemSelected.
        menuInflater.inflate(R.menu.delete_menu, menu)

        val user = PreferencesUtils.getInstance().restoreUser()

        // Delete shows only in CLOCK_OUT and EDIT, for users with no role or a listed role.
        menu.findItem(R.id.action_delete)?.isVisible =
                (user?.role == null || user.role in arrayOf(Role.ADMIN, Role.ADVANCED_SERVICE_AGENT, Role.SERVICE_AGENT, Role.SUBCONTRACTOR, Role.ASSIGNMENT))
                        && mode in arrayOf(Mode.CLOCK_OUT, Mode.EDIT)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Opens the date picker seeded from the tapped field's current text and remembers that field
     * so the later time pick knows where to write.
     */
    private val onClockInOutListener = View.OnClickListener { textView ->
        mCurrentDateTimeActiveText = textView as EditText
        showDatePicker(
            when (textView.id) {
                txtClockInTime.id -> toDateTime(txtClockInTime.text.toString())
                txtClockOutTime.id -> toDateTime(txtClockOutTime.text.toString())
                else -> DateTimeHelper.nextFullHour()
            }
        )
    }

    /**
     * Nothing is sent when validation fails; the warning shown by validateInputData is the only
     * feedback.
     */
    private fun saveTimesheet() {
        if (!validateInputData())
            return

        // Times go from the displayed text to Unix timestamps sent as strings; the shown method
        // label is mapped back to its lower-case name.
        val field = Timesheet(
            mTimesheet?._id,
            txtClockInTitle.text.toString(),
            toUnixTimestamp(toDateTime(txtClockInTime.text.toString())).toString(),
            Method.fromValue(txtClockInMode.text.toString()).name.toLowerCase(),
            txtClockInNotes.text.toString(),
            IdField(userId)
        ).apply {
            serviceId = IdField(relatedJobId)
        }
        when (mode) {
            Mode.CLOCK_IN -> field.clockInLocation = mLocationCoords
            Mode.CLOCK_OUT, Mode.EDIT -> {
                // EDIT sends clock-out fields only when the stored entry already had a clock-out,
                // so an open entry stays open; EDIT also keeps its stored clock-out location
                // instead of the new fix.
                if ((mTimesheet?.clockOutTime != null && mode == Mode.EDIT) || mode == Mode.CLOCK_OUT) {
                    field._clockOutTime = toUnixTimestamp(toDateTime(txtClockOutTime.text.toString())).toString()
                    field.clockOutTitle = txtClockOutTitle.text.toString()
                    if (mode != Mode.EDIT)
                        field.clockOutLocation = mLocationCoords
                    field.clockOutNotes = txtClockOutNotes.text.toString()
                    field.clockOutMethod = Method.fromValue(txtClockOutMode.text.toString()).name.toLowerCase()
                }
            }
            // MANUAL sends the same coordinates for both clock-in and clock-out.
            Mode.MANUAL -> {
                field.clockInLocation = mLocationCoords
                field.clockOutLocation = mLocationCoords
                field._clockOutTime = toUnixTimestamp(toDateTime(txtClockOutTime.text.toString())).toString()
                field.clockOutTitle = txtClockOutTitle.text.toString()
                field.clockOutNotes = txtClockOutNotes.text.toString()
                field.clockOutMethod = Method.fromValue(txtClockOutMode.text.toString()).name.toLowerCase()
            }
            else -> {}
        }

        // The presenter's reply arrives as onTimesheetCreated or onTimesheetUpdated, each of which
        // finishes the screen.
        presenter.saveTimesheet(field)
    }

    private fun deleteTimesheet() {
        // Deletion needs a yes in the dialog and a loaded timesheet id; without an id the yes
        // button does nothing.
        AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert)
            .setMessage(R.string.delete_timesheet)
            .setNegativeButton(R.string.no, null)
            .setPositiveButton(R.string.yes) { _, _ -> mTimesheet?.id?.let { presenter.deleteTimesheet(it) } }
            .show()
    }

    /**
     * When a field gains focus while still showing its label text, compared without case, the
     * whole text is selected so typing replaces it.
     */
    private fun setOnFocusListener(textView: AppCompatEditText, @StringRes res: Int) {
        textView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && textView.text.toString().equals(getString(res), true)) {
                textView.requestFocus()
                textView.selectAll()
                textView.setSelectAllOnFocus(true)
            }
        }
    }

    /**
     * Only EDIT changes the job block, hiding it when the related-job text is empty.
     */
    private fun setRelatedJobVisibility(mode: Mode?) {
        if (mode == Mode.EDIT) {
            jobBlock.visibility = if (txtRelatedJob.text?.length == 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Joda months run 1 to 12 and the picker's run 0 to 11: a March date passes 2, and the
     * listener adds 1 back to get 3. A null dateTime opens at today.
     */
    private fun showDatePicker(dateTime: DateTime?) {
        val time = DateTime.now()
        val dialog = DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { _, year, month, day ->
            mTime = DateTime(year, month + 1, day, time.hourOfDay, time.minuteOfHour)
            showTimePicker(mTime)
        }, dateTime?.year ?: time.year, dateTime?.monthOfYear?.minus(1) ?: time.monthOfYear.minus(1), dateTime?.dayOfMonth ?: time.dayOfMonth)

        // Cancelling clears the active field, so no later pick can write into it.
        dialog.setOnCancelListener {
            it.dismiss()
            mCurrentDateTimeActiveText = null
        }
        dialog.accentColor = applicationContext.resources.getColor(R.color.curious_blue)
        dialog.setThemeDark(PreferencesUtils.getInstance().restoreNightMode())
        dialog.show(supportFragmentManager, DATE_PICKER_DIALOG_TAG)
    }

    /**
     * Opens at the hour and minute of the chosen date-time and uses a 24-hour clock when the
     * country's format says so.
     */
    private fun showTimePicker(dateTime: DateTime) {
        val dialog = TimePickerDialog.newInstance(TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
            mTime = mTime.withHourOfDay(hourOfDay).withMinuteOfHour(minute)
            when (mCurrentDateTimeActiveText?.id) {
                txtClockInTime.id -> {
                    txtClockInTime.setText(print(mTime))
                    // A hand-picked time marks that side's method as manual, which saveTimesheet
                    // then sends back as the method name.
                    txtClockInMode.text = getString(R.string.manual)
                }
                txtClockOutTime.id -> {
                    txtClockOutTime.setText(print(mTime))
                    txtClockOutMode.text = getString(R.string.manual)
                }
            }
            // Only modes that show the duration block recompute it.
            if (mode in arrayOf(Mode.CLOCK_OUT, Mode.MANUAL)) updateDuration()
        }, dateTime.hourOfDay, dateTime.minuteOfHour, LocalizationFormat(country).is24HoursFormat())

        dialog.setOnCancelListener {
            it.dismiss()
            mCurrentDateTimeActiveText = null
        }
        dialog.accentColor = applicationContext.resources.getColor(R.color.curious_blue)
        dialog.setThemeDark(PreferencesUtils.getInstance().restoreNightMode())
        dialog.show(supportFragmentManager, TIME_PICKER_DIALOG_TAG)
    }

    /**
     * Uses the default period type, so weeks can appear: 09:00 to 17:30 on the same day reads as 8
     * hours and 30 minutes.
     */
    private fun updateDuration() {
        val period = Period(toDateTime(txtClockInTime.text.toString()), toDateTime(txtClockOutTime.text.toString()))
        txtTimeLogDuration.setText(PeriodFormat.getDefault().print(period))
    }

    private fun checkLocationEnabled() {
        val client = GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .build()
        // Stored so onDestroy can disconnect it; the settings check below goes through the
        // settings client instead.
        locationClient = client

        client.connect()

        // setAlwaysShow(true) asks Play services to show the enable-location dialog without its
        // "never" option.
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true)

        // On RESOLUTION_REQUIRED the system location dialog opens and its result arrives in
        // onActivityResult. Any other failure (no Play services) still asks the platform for a fix.
        LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
            .addOnSuccessListener { fetchUserLocation() }
            .addOnFailureListener { e ->
                if ((e as ApiException).statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        (e as ResolvableApiException).startResolutionForResult(activity, LOCATION_SETTINGS_REQUEST_CODE)
                    } catch (ignored: IntentSender.SendIntentException) {
                    }
                } else fetchUserLocation()
            }
    }

    /**
     * Asks for a single update; a result without a last location still reaches handleLocationData
     * as null.
     */
    private fun fetchUserLocation() {
        locationCenter.fetchLocationUpdates(locationRequest, object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                val location = locationResult?.lastLocation
                val coords = if (location != null) LocationCoordinates(location.latitude, location.longitude) else null
                handleLocationData(coords)
            }
        })
    }

    /**
     * The fix is stored for saving in every mode; the icon, chosen by getImage from the
     * coordinates, changes only on the side or sides the mode records.
     */
    private fun handleLocationData(locationCoordinates: LocationCoordinates?) {
        mLocationCoords = locationCoordinates
        val image = getImage(locationCoordinates)

        when (mode) {
            Mode.CLOCK_IN -> iconClockInLocation.setImageResource(image)
            Mode.CLOCK_OUT -> iconClockOutLocation.setImageResource(image)
            Mode.MANUAL -> {
                val imageViews = arrayOf(iconClockInLocation, iconClockOutLocation)
                for (imageView in imageViews) {
                    imageView.setImageResource(image)
                }
            }
            else -> {}
        }
    }

    /**
     * The clock-out section, with its duration, is filled only when the stored entry has a
     * clock-out time; clock-in fields are always written, so a null timesheet blanks them.
     */
    private fun fillLayout(timesheet: Timesheet?) {
        if (timesheet?.clockOutTime != null) {
            timeLogDurationBlock.visibility = View.VISIBLE
            clockOutBlock.visibility = View.VISIBLE
            txtClockOutTitle.setText(timesheet.clockOutTitle)
            txtClockOutNotes.setText(timesheet.clockOutNotes)
            txtClockOutMode.text = (timesheet.clockOutMethod ?: getString(R.string.automatic)).let { Method.fromName(it) }.value
            txtClockOutTime.setText(timesheet.clockOutTime?.let { print(it) })
            iconClockOutLocation.setImageResource(getImage(timesheet.clockOutLocation))
            // The duration uses stored times with yearMonthDayTime, unlike updateDuration, which
            // uses the default type with weeks.
            val period = Period(timesheet.clockInTime, timesheet.clockOutTime, PeriodType.yearMonthDayTime())
            txtTimeLogDuration.setText(PeriodFormat.getDefault().print(period))
        }

        iconClockInLocation.setImageResource(getImage(timesheet?.clockInLocation))
        txtClockInTime.setText(timesheet?.clockInTime?.let { this.print(it) })

        txtClockInMode.text = (timesheet?.clockInMethod ?: getString(R.string.automatic)).let { Method.fromName(it) }.value
        txtClockInTitle.setText(timesheet?.clockInTitle)
        txtClockInNotes.setText(timesheet?.clockInNotes ?: null)
    }

    private fun setupActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_white)
        // Any mode other than CLOCK_IN, including MANUAL and NONE, gets the clock-out title; EDIT
        // then replaces it with "Time Entry".
        supportActionBar?.title = getString(if (mode == Mode.CLOCK_IN) R.string.clock_in else R.string.clock_out)
        if (mode == Mode.EDIT) supportActionBar?.setTitle("Time Entry")
    }

    /**
     * Parses with the same localized pattern and default zone that print uses; empty text means
     * now, and text not matching the pattern makes Joda throw IllegalArgumentException.
     */
    private fun toDateTime(isoDate: String): DateTime {
        val dateTimeFormatter = LocalizationFormat(country).monthWithYearTimeFormat().withZone(DateTimeZone.getDefault())

        return if (isoDate.isNotEmpty()) {
            dateTimeFormatter.parseDateTime(isoDate)
        } else {
            DateTime.now()
        }
    }

    /**
     * Must stay in step with toDateTime, since every field it writes is later parsed back by that
     * method.
     */
    private fun print(dateTime: DateTime) : String {
        return LocalizationFormat(country).monthWithYearTimeFormat().withZone(DateTimeZone.getDefault()).print(dateTime)
    }

}
