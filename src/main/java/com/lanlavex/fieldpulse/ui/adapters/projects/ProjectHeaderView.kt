/*
 * A RecyclerView view holder that fills a project header (name, customer, description, location,
 * dates, status, completion percentage, assigned teams, notes and custom fields) and lets the user
 * change the status or the percentage. bind stores the project in mProject and fills every view.
 * The status menu and the percentage dialog each build a copy of the project with the new value
 * and hand it to updateProjectListener; the bound project itself is never changed here. The status
 * listener is set once in init and reads mProject when tapped, so it does nothing until bind has
 * run.
 */
package com.lanlavex.fieldpulse.ui.adapters.projects

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.andexert.library.RippleView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.view.field.CustomFieldReadView
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.CustomFieldList
import com.lanlavex.fieldpulse.model.Project
import com.lanlavex.fieldpulse.model.ProjectStatus
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.TeamList
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.CustomerActivity2
import com.lanlavex.fieldpulse.utils.extension.teamMap
import org.joda.time.DateTime

/**
 * company supplies the country that decides the date layout in time, and updateProjectListener
 * receives each edited copy of the project.
 */
class ProjectHeaderView(private val context: Activity, private val company: Company, val view: View, private val updateProjectListener: (Project) -> Unit) : RecyclerView.ViewHolder(view) {
    /**
     * Null until the first bind, then the most recently bound project; only changeStatus reads it.
     */
    private var mProject: Project? = null

    init {
        // Registered once rather than in bind, which is enough because showPopupMenuStatus reaches
        // the project through mProject when it is tapped.
        view.findViewById<RippleView>(R.id.statusRipple).setOnRippleCompleteListener { showPopupMenuStatus() }
    }

    fun bind(project: Project) {
        mProject = project

        view.findViewById<TextView>(R.id.txtProjectName).text = project.name
        view.findViewById<TextView>(R.id.txtProjectCustomer).apply {
            text = project.customer?.presentationName
        }
        view.findViewById<TextView>(R.id.txtProjectDescription).text = project.description
        view.findViewById<TextView>(R.id.txtLocation).text = project.location
        // time returns null for a missing DateTime, so an absent start or end shows "N/A".
        view.findViewById<TextView>(R.id.txtStartDate).text = time(project.startTime) ?: "N/A"
        view.findViewById<TextView>(R.id.txtEndDate).text = time(project.endTime) ?: "N/A"
        view.findViewById<TextView>(R.id.txtStatus).text = project.status.status
        view.findViewById<TextView>(R.id.txtCompletionPercentage).text = "${project.percentage}%"
        // Teams are resolved from the project's assignments against its own team map, and their
        // titles are joined, so two teams A and B show "A, B"; an empty result shows the
        // unassigned string instead.
        val assignedTeams = TeamList.fromAssignments(project.assignments, project.teamMap()).map { it.title }
        view.findViewById<TextView>(R.id.txtAssignedTeams).text = if (assignedTeams.isEmpty()) context.getString(R.string.unassigned) else TextUtils.join(", ", assignedTeams)

        setNotes(project.notes)
        isShowDescription(project.description)
        isShowLocation(project.location)
        setCustomField(project.customFields)

        view.findViewById<TextView>(R.id.txtProjectCustomer).setOnClickListener {
            val user = PreferencesUtils.getInstance().restoreUser()
            val role = user?.role
            // The customer profile opens only when a stored user exists, has the customer-profile
            // permission and has a known role other than SUBCONTRACTOR or ASSIGNMENT; in every
            // other case the tap does nothing.
            if (user != null && user.isCanOpenCustomerProfiles && role != null && role != Role.SUBCONTRACTOR && role != Role.ASSIGNMENT) {
                CustomerActivity2.launch(context, project.customer, false)
            }
        }

        // These listeners are reassigned on each bind, so a recycled holder acts on the project it
        // currently shows.
        view.findViewById<RippleView>(R.id.notesRipple).setOnRippleCompleteListener { setNotes() }
        view.findViewById<FrameLayout>(R.id.completionPercentageLayout).setOnClickListener { setPercentage(project) }
    }

    /**
     * Opens a dialog whose seek bar starts at the project's percentage; nothing is sent unless OK
     * is pressed, and Cancel only dismisses.
     */
    fun setPercentage(project: Project) {
        val percentage = project.percentage
        // Mutable copy that follows the seek bar and is read only by the OK handler.
        var percentag = percentage
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyAlertDialogStyle)).create()
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.percentage_layout, null, false)

        val seek_bar = view.findViewById<SeekBar>(R.id.seekBar)
        val text = view.findViewById<TextView>(R.id.percentage)
        val button_ok = view.findViewById<TextView>(R.id.okPercentBtn)
        val cancelBtn = view.findViewById<TextView>(R.id.cancelBtn)
        seek_bar.progressDrawable.setColorFilter(Color.parseColor("#3192CC"), PorterDuff.Mode.SRC_IN)
        // From API 16 the existing thumb is tinted; below that it is replaced with the
        // seekbar_progress drawable.
        if (Build.VERSION.SDK_INT >= 16) {
            seek_bar.thumb.setColorFilter(Color.parseColor("#3192CC"), PorterDuff.Mode.SRC_IN)
        } else {
            seek_bar.thumb = context.resources.getDrawable(R.drawable.seekbar_progress)
        }

        seek_bar.progress = percentage
        text.text = "$percentage %"

        // onProgressChanged keeps both the label and percentag current, and the start and stop
        // callbacks re-show that value, so dragging from 40 to 65 leaves "65 %" on screen and OK
        // sends 65.
        seek_bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                text.text = "$percentag %"

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                text.text = "$percentag %"
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                text.text = "$progress %"
                percentag = progress
            }
        })
        builder.setView(view)
        builder.show()
        cancelBtn.setOnClickListener({ builder.dismiss() })
        button_ok.setOnClickListener({
            // customerId and id are assigned from the original after the copy, so the listener
            // receives the same identifiers along with the new percentage.
            val update = project.copy(percentage = percentag)
            update.customerId = project.customerId
            update.id = project.id
            updateProjectListener(update)
            builder.dismiss()
        })

    }

    /**
     * Shows the text currently in txtNotes inside a scrollable TextView; the OK button has no
     * listener, so closing the dialog changes nothing.
     */
    private fun setNotes() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.MyAlertDialogStyle))
        builder.setTitle(R.string.edit_notes_field)

        val edtNotes = TextView(context)
        edtNotes.text = view.findViewById<TextView>(R.id.txtNotes).text
        edtNotes.movementMethod = ScrollingMovementMethod()
        edtNotes.setTextColor(context.resources.getColor(R.color.black_text))
        edtNotes.setHint(R.string.notes)
        edtNotes.isSingleLine = false
        edtNotes.setPadding(context.resources.getDimension(R.dimen.margin32).toInt(), context.resources.getDimension(R.dimen.margin).toInt(), context.resources.getDimension(R.dimen.margin32).toInt(), context.resources.getDimension(R.dimen.margin).toInt())
        edtNotes.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        builder.setView(edtNotes)
        builder.setPositiveButton("OK", null)
        builder.show()
    }


    /**
     * The description, its hint and its divider are hidden or shown together, all depending on
     * whether the text is empty.
     */
    private fun isShowDescription(description: String) {
        val isEmpty = description.isEmpty()
        view.findViewById<TextView>(R.id.hintDescription).visibility = if (isEmpty) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.txtProjectDescription).visibility = if (isEmpty) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.deviderDescription).visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * A null location is treated like an empty one, hiding the whole location row.
     */
    private fun isShowLocation(location: String?) {
        if (location != null) {
            val isEmpty = location.isEmpty()
            view.findViewById<TextView>(R.id.hintLocation).visibility = if (isEmpty) View.GONE else View.VISIBLE
            view.findViewById<TextView>(R.id.txtLocation).visibility = if (isEmpty) View.GONE else View.VISIBLE
            view.findViewById<View>(R.id.deviderLocation).visibility = if (isEmpty) View.GONE else View.VISIBLE

        } else {
            view.findViewById<TextView>(R.id.hintLocation).visibility = View.GONE
            view.findViewById<TextView>(R.id.txtLocation).visibility = View.GONE
            view.findViewById<View>(R.id.deviderLocation).visibility = View.GONE
        }
    }

    private fun setNotes(notes: String) {
        // With empty notes the ripple is removed from the layout, while the hint turns INVISIBLE
        // and so keeps its space.
        view.findViewById<RippleView>(R.id.notesRipple).visibility = if (notes.isEmpty()) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.hintNotes).visibility = if (notes.isEmpty()) View.INVISIBLE else View.VISIBLE
        view.findViewById<TextView>(R.id.txtNotes).text = notes
    }

    /**
     * Rebuilds the custom field block on every bind and hides it when the adapter reports no
     * fields.
     */
    private fun setCustomField(customFields: CustomFieldList?) {

        // Clear views from a previous bind before adding the fields again
        if (view.findViewById<LinearLayout>(R.id.blockCustomField) != null) {
            view.findViewById<LinearLayout>(R.id.blockCustomField).removeAllViews()
        }

        val adapter = CustomFieldReadView.of(customFields, context, true)
        adapter.addView(view.findViewById<LinearLayout>(R.id.blockCustomField))
        // A count of zero or less hides the block, so a null or empty field list leaves no blank
        // area.
        view.findViewById<LinearLayout>(R.id.blockCustomField).visibility = if (adapter.count <= 0) View.GONE else View.VISIBLE
    }

    /**
     * Returns null for a null time; otherwise the month is spelled out and the order depends on
     * the company country, so day 5 of March gives "5 March, " plus the year when that country
     * uses 24-hour time, and "March 5, " plus the year otherwise.
     */
    fun time(time: DateTime?): String? {

        if (time != null) {
            val month = time.monthOfYear().asText
            val day = time.dayOfMonth
            val year = time.year
            val d = LocalizationFormat(company.country)
            return if (d.is24HoursFormat()) "$day $month, $year" else "$month $day, $year"
        }

        return null
    }

    /**
     * Lists the status names from a resource array and matches the chosen text against each
     * ProjectStatus.status value to pick the status to send.
     */
    private fun showPopupMenuStatus() {

        val dialog = MaterialDialog.Builder(context).items(R.array.menu_project_status)
                .itemsGravity(GravityEnum.CENTER)
                .itemsCallback { dialog, _, _, text ->
                    when (text.toString()) {
                        // Text that matches no status sends nothing, yet the label below is still
                        // set to that text.
                        ProjectStatus.OPPORTUNITY.status -> changeStatus(ProjectStatus.OPPORTUNITY)
                        ProjectStatus.ACCEPTED.status -> changeStatus(ProjectStatus.ACCEPTED)
                        ProjectStatus.PLANNING.status -> changeStatus(ProjectStatus.PLANNING)
                        ProjectStatus.IN_PROGRESS.status -> changeStatus(ProjectStatus.IN_PROGRESS)
                        ProjectStatus.PENDING.status -> changeStatus(ProjectStatus.PENDING)
                        ProjectStatus.COMPLETED.status -> changeStatus(ProjectStatus.COMPLETED)
                        ProjectStatus.CANCELED.status -> changeStatus(ProjectStatus.CANCELED)

                    }

                    // The label changes at once, before anything the listener does with the
                    // updated project.
                    view.findViewById<TextView>(R.id.txtStatus).text = text
                    dialog.dismiss()
                }
                .titleColorRes(R.color.black_text)
                .backgroundColorRes(R.color.background_dialog)
                .contentColorRes(R.color.gray_text)
                .itemsColorRes(R.color.gray_text)
                .positiveColorRes(R.color.jelly_bean)
                .negativeColorRes(R.color.red)
                .build()

        // The layout params are copied from the dialog window before it is shown, given a fixed
        // width from dimens and wrap-content height, and applied after show.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = context.resources.getDimension(R.dimen.size_dialog_menu_re_open).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Does nothing while no project is bound; otherwise it sends a copy with the new status.
     */
    private fun changeStatus(status: ProjectStatus) {
        mProject?.let {
            val updateProject = it.copy(status = status)
            // orEmpty turns a null customerId or id into an empty string on the copy that is sent.
            updateProject.customerId = it.customerId.orEmpty()
            updateProject.id = it.id.orEmpty()
            updateProjectListener(updateProject)
        }
    }

}
