/*
 * End-to-end Robolectric tests of projects and subtasks that drive screens the way a user would
 * and check the outcome in both the UI and Backend's stored records and logged requests. Each test
 * starts from Driver.backend() and ends with Driver.closeScreens(). Some tests first seed altered
 * copies of stored records to set up a case. The private helpers project() and editSubtask() hold
 * the shared navigation: the drawer's list, then the item's screen, then its editor, each reached
 * only once it shows its data. Asserts on stored records follow a waitFor, because saving happens
 * after the tap that starts it.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.google.gson.JsonParser
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.opened
import com.lanlavex.fieldpulse.Driver.shows
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.texts
import com.lanlavex.fieldpulse.Driver.views
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.fragments.task.TaskListFragmentRefactored
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Projects and subtasks: the drawer's lists, a project's screen and edit, a subtask's screen, status, edit, assignment, delete and creation (from a project or a job). */
@RunWith(RobolectricTestRunner::class)
class ProjectsTest {

    /**
     * JUnit runs this before every test and closeScreens after every test, even one that fails.
     */
    @Before
    fun backend() = Driver.backend()

    @After
    fun closeScreens() = Driver.closeScreens()

    @Test
    fun theDrawersProjectsListsTheOpenProjects() {
        val home = home()
        openFromDrawer(home, app.getString(R.string.projects))
        shows(home, "Basement remodel")
        // The trailing & pins the whole value list, so a list request with 1,2,3,4,5,6 would not
        // match.
        assertTrue(Backend.requests().any { it.startsWith("GET /v2/projects?") && "filter[0][value]=1,2,3,4,5&" in it })
    }

    @Test
    fun aProjectSavedAfterTheListWasTurnedShowsThere() {
        val home = home()
        openFromDrawer(home, app.getString(R.string.projects))
        shows(home, "Basement remodel")
        // Turned, the list's tabs are the ones brought back, and a saved project reaches them.
        home.recreate()
        var turned: Activity? = null
        // recreate yields a new HomeActivity. singleOrNull keeps waiting until exactly one resumed
        // instance other than the old one exists, and then captures it.
        waitFor("the list again") { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<HomeActivity>().singleOrNull { it !== home }?.also { turned = it } != null }
        tap(turned!!, "Basement remodel")
        val project = opened(ProjectActivity::class.java)
        rename(project)
        // The renamed title has to reach the recreated activity's list, not the old one's.
        shows(turned!!, "Basement and stairs")
    }

    /** Renames the project to "Basement and stairs" on its edit screen and saves it. */
    private fun rename(project: ProjectActivity) {
        shadowOf(project).clickMenuItem(R.id.action_edit)
        val edit = opened(EditProjectActivity::class.java)
        val name = edit.findViewById<EditText>(R.id.txtProjectName)
        // Typing before the project has loaded could be overwritten when the loaded name is filled
        // in.
        waitFor("the project loaded") { name.text.toString() == "Basement remodel" }
        name.setText("Basement and stairs")
        shadowOf(edit).clickMenuItem(R.id.action_save)
    }

    /** From the drawer's Projects to the project's screen. */
    private fun project(): ProjectActivity {
        val home = home()
        openFromDrawer(home, app.getString(R.string.projects))
        tap(home, "Basement remodel")
        return opened(ProjectActivity::class.java).also { shows(it, "Basement remodel") }
    }

    @Test
    fun aProjectOpensFromTheListAndItsEditIsSaved() {
        // Project 1 is read back, given assignments for users 1 and 2, and seeded again before the
        // screens open.
        Backend.seed("{\"projects\": [${Backend.records("projects/1").single().apply {
            add("assignments", JsonParser.parseString("[{\"company_id\": \"1\", \"team_id\": \"1\", \"user_id\": \"1\"}, {\"company_id\": \"1\", \"team_id\": \"1\", \"user_id\": \"2\"}]"))
        }}]}".byteInputStream())
        // Kept so that the start and end times can be compared after the save.
        val before = Backend.records("projects/1").single()
        val project = project()
        rename(project)
        waitFor("the project saved") { Backend.records("projects/1").single().get("name").asString == "Basement and stairs" }
        val saved = Backend.records("projects/1").single()
        // Sorting makes the check independent of the order in which the assignments are stored.
        assertEquals(listOf("1", "2"), saved.getAsJsonArray("assignments").map { it.asJsonObject["user_id"].asString }.sorted())
        assertEquals(before.get("start_time").asString, saved.get("start_time").asString)
        assertEquals(before.get("end_time").asString, saved.get("end_time").asString)
    }

    @Test
    fun aCommentAddedOnAProjectIsListedInItsComments() {
        val project = project()
        // The pager is moved to its second page before the fab is used.
        project.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        project.findViewById<View>(R.id.fab).performClick()
        tap(project.window.decorView, "Add Comment", shown = false)
        // The comment dialog is expected to hold exactly one EditText; single() throws otherwise.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        views(dialog).filterIsInstance<EditText>().single().setText("Stairs framed")
        tap(dialog, "OK")
        shows(project, "Stairs framed")
    }

    @Test
    fun aProjectWithoutACompletionPercentageIsListed() {
        // A copy of project 1 becomes a second project, with its own id, cuid and name and an
        // empty completion_percentage.
        Backend.seed("{\"projects\": [${Backend.records("projects/1").single().apply {
            addProperty("id", 2); addProperty("cuid", 302); addProperty("name", "Attic insulation"); addProperty("completion_percentage", "")
        }}]}".byteInputStream())
        val home = home()
        openFromDrawer(home, app.getString(R.string.projects))
        shows(home, "Attic insulation")
    }

    @Test
    fun aWorkersMySubtasksShowOnlyTheirOwn() {
        // Logged in as the worker user rather than the default login used by home().
        val home = home("worker@harbor.test", "worker123")
        openFromDrawer(home, app.getString(R.string.menu_subtasks))
        shows(home, "Order drywall")
        assertFalse(texts(home.window.decorView).contains("Pick up permits"))
    }

    @Test
    fun aJobsSubtasksThatCannotBeReachedShowTheNetworkMessage() {
        home()
        // Opens job 1 directly by intent, with ONE_USER false.
        val job = Driver.open(JobActivity::class.java, Intent(app, JobActivity::class.java).putExtra(JobActivity.JOB_ID, "1").putExtra(JobActivity.ONE_USER, false))
        waitFor("the job's subtasks") { job.supportFragmentManager.fragments.any { it is TaskListFragmentRefactored && "Order drywall" in texts(it.requireView()) } }
        // The connection is lost, and the list is loaded again.
        Backend.stop()
        try {
            // A refresh forces a new load while the server is down.
            job.supportFragmentManager.fragments.filterIsInstance<TaskListFragmentRefactored>().single().refresh()
            shows(job, app.getString(R.string.network_unavailable_warning_offline_mode))
        } finally {
            Backend.start()
        }
    }

    /** From the Team Subtasks list to the subtask's screen (where [onTask] acts) and on to its editor, loaded. */
    private fun editSubtask(title: String = "Order drywall", onTask: (TaskActivity) -> Unit = {}): EditTaskActivity {
        val home = home()
        openFromDrawer(home, app.getString(R.string.menu_subtasks))
        tap(home, title)
        val task = opened(TaskActivity::class.java)
        shows(task, title)
        onTask(task)
        shadowOf(task).clickMenuItem(R.id.action_edit)
        val edit = opened(EditTaskActivity::class.java)
        waitFor("the subtask loaded") { edit.findViewById<EditText>(R.id.task_title).text.toString() == title }
        return edit
    }

    @Test
    fun aSubtaskOpensFromTheListAndItsEditIsSaved() {
        val edit = editSubtask { task ->
            // a status tapped on the card keeps the assignees
            task.findViewById<View>(R.id.btn_status_in_progress).performClick()
            // Waits until the stored status of subtask 1 reads "2" before the assignments are
            // counted.
            waitFor("the status saved") { Backend.records("subtasks/1").single().get("status").asString == "2" }
            assertEquals(1, Backend.records("subtasks/1").single().getAsJsonArray("assignments").size())
        }
        edit.findViewById<EditText>(R.id.task_title).setText("Order forty sheets of drywall")
        edit.findViewById<View>(R.id.task_save).performClick()
        waitFor("the subtask saved") { Backend.records("subtasks/1").single().get("title").asString == "Order forty sheets of drywall" }
        // The editor finishing shows that the save completed its flow, not just that the record
        // changed.
        waitFor("the editor closed") { edit.isFinishing }
    }

    @Test
    fun aSubtaskAssignedInTheEditorIsShownThereAndInTheUsersMySubtasks() {
        val edit = editSubtask("Pick up permits")
        shows(edit, "Alice Admin")
        edit.findViewById<View>(R.id.task_assignees).performClick()
        var dialog: Dialog? = null
        // The user list fills in after the dialog opens, so the test waits for a showing dialog
        // that already lists the second user.
        waitFor("the users to pick") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Walt Worker" in texts(it.window!!.decorView) }?.also { dialog = it } != null }
        tap(dialog!!.window!!.decorView, "Walt Worker")
        tap(dialog!!.window!!.decorView, app.getString(R.string.ok))
        edit.findViewById<View>(R.id.task_save).performClick()
        waitFor("the editor closed") { edit.isFinishing }
        // Both the existing assignee and the newly picked one, users 1 and 2, must be stored.
        assertEquals(listOf("1", "2"), Backend.records("subtasks/2").single().getAsJsonArray("assignments").map { it.asJsonObject["user_id"].asString }.sorted())
        // Closing every screen makes the reopened editor load the subtask again instead of reusing
        // the open one.
        Driver.closeScreens()
        val reopened = editSubtask("Pick up permits").findViewById<TextView>(R.id.task_assignees)
        // The field joins names with ", ". Sorting makes "B, A" and "A, B" compare equal.
        waitFor("both assignees shown") { reopened.text.split(", ").sorted() == listOf("Alice Admin", "Walt Worker") }
        val home = home("worker@harbor.test", "worker123")
        openFromDrawer(home, app.getString(R.string.menu_subtasks))
        shows(home, "Pick up permits")
    }

    @Test
    fun aDeletedSubtaskLeavesTheServer() {
        val edit = editSubtask()
        edit.findViewById<View>(R.id.task_delete).performClick()
        // Deleted means that no record under subtasks has id 1 any more.
        waitFor("the subtask deleted") { Backend.records("subtasks").none { it.get("id").asString == "1" } }
        waitFor("the editor closed") { edit.isFinishing }
    }

    @Test
    fun aSubtaskCreatedFromAProjectsOrAJobsButtonBelongsToIt() {
        val project = project()
        project.findViewById<View>(R.id.fab).performClick()
        tap(project.window.decorView, "Create Subtask", shown = false)
        val edit = opened(EditTaskActivity::class.java)
        edit.findViewById<EditText>(R.id.task_title).setText("Frame the stairs")
        edit.findViewById<View>(R.id.task_save).performClick()
        waitFor("the subtask created") { Backend.records("subtasks").any { it.get("title")?.asString == "Frame the stairs" } }
        // A subtask created from project 1's button stores project_id "1".
        assertEquals("1", Backend.records("subtasks").single { it.get("title").asString == "Frame the stairs" }.get("project_id").asString)
        val job = Driver.open(JobActivity::class.java, Intent(app, JobActivity::class.java).putExtra(JobActivity.JOB_ID, "2").putExtra(JobActivity.ONE_USER, false))
        // The job's fab is tapped only once it is visible.
        waitFor("the job's button") { job.findViewById<View>(R.id.fab).visibility == View.VISIBLE }
        job.findViewById<View>(R.id.fab).performClick()
        tap(job, "Create Subtask")
        val fromJob = opened(EditTaskActivity::class.java)
        fromJob.findViewById<EditText>(R.id.task_title).setText("Test the breakers")
        fromJob.findViewById<View>(R.id.task_save).performClick()
        waitFor("the subtask created") { Backend.records("subtasks").any { it.get("title")?.asString == "Test the breakers" } }
        // A subtask created from job 2's button stores job_id "2".
        assertEquals("2", Backend.records("subtasks").single { it.get("title").asString == "Test the breakers" }.get("job_id").asString)
    }
}
