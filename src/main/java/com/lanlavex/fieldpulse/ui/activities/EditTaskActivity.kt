/*
 * Edits one subtask held in the task field, which starts empty and is replaced when the presenter
 * delivers a loaded one. In onCreate the parent is settled once, from the intent extra or a
 * removed sticky Job event, and it is written into the subtask only when a new one is saved. User
 * actions call out to the presenter to load users, save, delete or load the task. Results return
 * through onSubtaskReady, onUsersReady and the update and delete callbacks, both of which finish
 * the screen after an optional SubtaskChangedEvent.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.model.Assignment
import com.lanlavex.fieldpulse.model.AssignmentList
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Job
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.ProjectInfoBundle
import com.lanlavex.fieldpulse.model.Status
import com.lanlavex.fieldpulse.model.Subtask
import com.lanlavex.fieldpulse.model.UserList
import com.lanlavex.fieldpulse.mvp.contract.TaskContract
import com.lanlavex.fieldpulse.mvp.model.events.SubtaskChangedEvent
import com.lanlavex.fieldpulse.utils.EventBusProvider
import de.greenrobot.event.EventBus
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Adds a subtask (to the job or project in the parent bundle, if any) or edits the one whose id
 * it is given. Saving or deleting posts a SubtaskChangedEvent when the opener asked to be told.
 */
class EditTaskActivity : BaseFieldpulseActivity(), TaskContract.EditTaskView {

    companion object {
        private const val TASK_ID = "task_id"
        private const val NOTIFY = "is_notification"
        private const val PARENT = "parent"

        /** A new subtask, of the project in parentBundle when there is one. */
        @JvmStatic
        @JvmOverloads
        fun launch(
            activity: Activity?,
            isNotification: Boolean = false,
            parentBundle: ProjectInfoBundle? = null,
            // A subtask carries no customer of its own; the project screen passes it along anyway.
            @Suppress("UNUSED_PARAMETER") customerId: String? = null
        ) {
            // Only the project's id is kept, as a PROJECT parent. A null bundle stores a null
            // extra, which onCreate treats as absent, so it falls back to the sticky Job.
            activity?.startActivity(Intent(activity, EditTaskActivity::class.java)
                .putExtra(NOTIFY, isNotification)
                .putExtra(PARENT, parentBundle?.let { ParentBundle(Parent.PROJECT, it.id) }))
        }

        @JvmStatic
        fun launch(activity: Activity?, taskId: String) {
            // Editing always sets the notify flag, so saving or deleting an existing subtask posts
            // the change event.
            activity?.startActivity(Intent(activity, EditTaskActivity::class.java)
                .putExtra(TASK_ID, taskId)
                .putExtra(NOTIFY, true))
        }
    }

    @Inject lateinit var taskPresenter: TaskContract.EditTaskPresenter
    @Inject lateinit var company: Company

    /**
     * Null for a new subtask; it sets the title, hides delete and skips the initial load.
     */
    private val taskId by lazy { intent.getStringExtra(TASK_ID) }
    private lateinit var parentBundle: ParentBundle
    private val notify by lazy { intent.getBooleanExtra(NOTIFY, false) }

    /**
     * Starts with an empty AssignmentList so the assignment dialog can read it before any load.
     */
    private var task = Subtask().apply { assignments = AssignmentList() }
    private var dueDate: DateTime? = null
    /**
     * Spinner positions index this filtered list, not Status.values(), since UNKNOWN is left out.
     */
    private val statuses = Status.values().filter { it != Status.UNKNOWN }

    private val title by lazy { findViewById<EditText>(R.id.task_title) }
    private val description by lazy { findViewById<EditText>(R.id.task_description) }
    private val status by lazy { findViewById<Spinner>(R.id.task_status) }
    private val dueDateView by lazy { findViewById<TextView>(R.id.task_due_date) }
    private val assigneesView by lazy { findViewById<TextView>(R.id.task_assignees) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The job's screen hands its job over as a sticky event instead: taken at once, so none is
        // left behind, and kept as the extra for a recreated screen.
        parentBundle = intent.getSerializableExtra(PARENT) as? ParentBundle
            ?: EventBus.getDefault().removeStickyEvent(Job::class.java)?.let { ParentBundle(Parent.JOB, it.id) } ?: ParentBundle.NONE
        // NONE is stored too, so a recreated screen finds an extra and never falls through to the
        // sticky lookup.
        intent.putExtra(PARENT, parentBundle)
        setContentView(R.layout.activity_edit_task)
        // Injection precedes any use of taskPresenter or company, both lateinit.
        fieldpulseComponent().editTaskScreenComponent().build().inject(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = if (taskId == null) "New subtask" else "Edit subtask"

        status.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item,
            statuses.map { it.getString(this) })
        dueDateView.setOnClickListener { pickDueDate() }
        // loadUsers gets the dialog as its callback, which onUsersReady runs once the users
        // arrive.
        assigneesView.setOnClickListener { taskPresenter.loadUsers { showAssignmentDialog(it) } }
        findViewById<Button>(R.id.task_save).setOnClickListener { save() }
        findViewById<Button>(R.id.task_delete).apply {
            visibility = if (taskId == null) View.GONE else View.VISIBLE
            setOnClickListener { taskId?.let { taskPresenter.deleteTask(it) } }
        }

        taskPresenter.attach(this)
        taskId?.let { taskPresenter.loadTask(it, false) }
    }

    override fun onDestroy() {
        taskPresenter.detach()
        super.onDestroy()
    }

    private fun pickDueDate() {
        val date = dueDate ?: DateTime.now()
        // Joda months run 1 to 12 and the picker's run 0 to 11, so March opens as 2 and is stored
        // back as 3. With no due date the picker opens on today, and a picked date is set to
        // midnight.
        DatePickerDialog(this, { _, year, month, day ->
            dueDate = DateTime(year, month + 1, day, 0, 0)
            showDueDate()
        }, date.year, date.monthOfYear - 1, date.dayOfMonth).show()
    }

    private fun showDueDate() {
        // A null due date clears the text; the format follows the company's country.
        dueDateView.text = dueDate?.let { LocalizationFormat(company.country).dateLongWeekFormat().print(it) }
    }

    /** The company's users, those assigned checked, as the job editor picks them. */
    private fun showAssignmentDialog(users: UserList) {
        // One flag per user, true when an assignment already holds their id; the dialog's clicks
        // flip these flags in place.
        val checked = BooleanArray(users.size) { i -> task.assignments.any { it.userId == users[i].id } }
        // Cancelling leaves users and assignments as they were; only OK rewrites them.
        AlertDialog.Builder(this)
            .setTitle("Assign to")
            .setMultiChoiceItems(users.map { it.fullName }.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(R.string.ok) { _, _ ->
                task.users = users.filterIndexed { i, _ -> checked[i] }
                // One already assigned keeps its team; one newly picked goes with the first team they're in.
                task.assignments = task.users.map { u ->
                    task.assignments.firstOrNull { it.userId == u.id } ?: Assignment(u.memberOfTeams?.firstOrNull(), u.id)
                }.toCollection(AssignmentList())
                showAssignees()
            }
            .show()
    }

    private fun showAssignees() {
        assigneesView.text = task.users.joinToString(", ") { it.fullName }
    }

    private fun save() {
        val text = title.text.toString().trim()
        // Only the title is required; a blank or whitespace-only title stops the save.
        if (text.isEmpty()) {
            title.error = "Enter a title"
            return
        }
        task.title = text
        task.description = description.text.toString().trim()
        task.status = statuses[status.selectedItemPosition]
        task.dueDate = dueDate
        // Parent ids are set only on a new subtask. An edited one keeps what was loaded, and NONE
        // sets neither.
        if (taskId == null) {
            when (parentBundle.parent) {
                Parent.JOB -> task.service = parentBundle.id
                Parent.PROJECT -> task.projectId = parentBundle.id
                else -> {}
            }
        }
        taskPresenter.saveSubtask(task)
    }

    override fun onSubtaskReady(task: Subtask) {
        this.task = task
        title.setText(task.title)
        description.setText(task.description)
        // A status missing from the list, such as UNKNOWN, gives -1 and falls back to the first
        // entry.
        status.setSelection(statuses.indexOf(task.status).coerceAtLeast(0))
        dueDate = task.dueDate
        showDueDate()
        showAssignees()
    }

    override fun onSubtaskUpdated(task: Subtask) {
        finishChanged()
    }

    override fun onSubtaskDeleted() {
        finishChanged()
    }

    private fun finishChanged() {
        if (notify) EventBusProvider.getInstance().post(SubtaskChangedEvent())
        finish()
    }

    override fun onUsersReady(userList: UserList, postAction: (UserList) -> Unit) {
        // Runs the callback handed to loadUsers, here the assignment dialog.
        postAction(userList)
    }

    override fun showUsersLoading(isLoading: Boolean) {}

    override fun refresh() {
        taskId?.let { taskPresenter.loadTask(it, false) }
    }

    override fun showContentLoading() {}

    override fun hideContentLoading() {}

    override fun showDialogLoading() {
        dialogLoading?.show()
    }

    override fun hideDialogLoading() {
        // Dismissed only when showing, and skipped when the base has no dialog.
        if (dialogLoading?.isShowing == true) dialogLoading?.dismiss()
    }

    override fun showError(message: String?) {
        // A null message falls back to a fixed generic text.
        super<BaseFieldpulseActivity>.showError(message ?: "Something went wrong. Please try again.")
    }
}
