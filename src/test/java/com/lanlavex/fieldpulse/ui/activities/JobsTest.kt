/*
 * Drives the job screens under Robolectric and checks both what the screens show and what the
 * Backend records. Each test starts from Driver.backend() and ends with Driver.closeScreens(), so
 * every test sees freshly seeded data. Views are found by their text. tab clicks the tab with a
 * matching title, shownTab returns the resumed child fragment of Home's content, and mapJobs reads
 * the map fragment's private job list by reflection. answer waits for a dialog holding a question
 * and then taps a reply. completeFromItsCard sets a GPS fix before Home opens, so the status
 * change it drives carries a known position.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.Backend
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.open
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.opened
import com.lanlavex.fieldpulse.Driver.shows
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.texts
import com.lanlavex.fieldpulse.Driver.views
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity
import com.lanlavex.fieldpulse.model.JobList
import com.lanlavex.fieldpulse.ui.fragments.schedule.ScheduleMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Schedule and jobs: the day's schedule, job lists, a job's screen, editing a job, its status. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {

    /**
     * Runs before each test so that every test starts against the Backend's seeded records.
     */
    @Before
    fun backend() = Driver.backend()

    /**
     * Closes the screens a test opened, so the next test's lookups do not find activities left
     * over from this one.
     */
    @After
    fun closeScreens() = Driver.closeScreens()

    /**
     * Home shows its current screen (schedule or lists) in container_body, so tap and texts calls
     * given this view only search that screen.
     */
    private fun content(home: HomeActivity): View = home.findViewById(R.id.container_body)

    /** Home's schedule (a manager's first screen), then today's job opened from its card. */
    private fun jobFromSchedule(): JobActivity {
        tap(content(home()), "Water heater repair")
        return opened(JobActivity::class.java)
    }

    @Test
    fun theScheduleShowsEachDaysJobs() {
        // home() lands on today's schedule, which shows the seeded job and its customer.
        val home = home()
        shows(home, "Water heater repair")
        shows(home, "John Smith")
        // The check needs the next day's job present and today's job gone, so a schedule that only
        // added jobs would not pass.
        home.findViewById<View>(R.id.btn_next_day).performClick()
        waitFor("the next day's job") { texts(home).let { "Kitchen drain cleaning" in it && "Water heater repair" !in it } }
        // The day's other views, each a tab of the schedule.
        tab(home, "Gantt")
        // Job rows in the Gantt and Day tabs have a prefix, then two spaces, then the job name, so
        // endsWith matches them whatever the prefix is. Reading only the shown tab's view keeps
        // rows from other tabs out of the match.
        waitFor("the day by worker") { texts(shownTab(home).requireView()).let { "Walt Worker" in it && it.any { t -> t.endsWith("  Kitchen drain cleaning") } } }
        tab(home, "Day")
        waitFor("the day by time") { texts(shownTab(home).requireView()).any { it.endsWith("  Kitchen drain cleaning") } }
        tab(home, "Map")
        // The map draws nothing readable, so the job types handed to it are compared instead.
        // mapJobs gives null while another tab is shown, which keeps the wait going.
        waitFor("the day's map") { mapJobs(home) == listOf("Kitchen drain cleaning") }
        // With New excluded in the filter, no tab lists the day's job, which is New.
        shadowOf(home).clickMenuItem(R.id.action_status)
        // The status filter sheet is opened from the menu. Tapping New and then Apply leaves New
        // excluded, and each tab checked below must then drop the day's job while keeping its
        // other content, such as the worker row.
        val sheet = home.findViewById<View>(R.id.schedule_filter_sheet)
        tap(sheet, app.getString(R.string.status_new))
        tap(sheet, "Apply")
        // An empty list only comes from a map that is shown with no jobs; null means the map tab
        // is not shown yet.
        waitFor("the map without it") { mapJobs(home) == emptyList<String>() }
        tab(home, "Gantt")
        waitFor("the day by worker without it") { texts(shownTab(home).requireView()).let { "Walt Worker" in it && it.none { t -> t.endsWith("  Kitchen drain cleaning") } } }
        tab(home, "Cards")
        // The empty cards tab shows a message starting "There are no ", and the wait needs that
        // message as well as the job's absence.
        waitFor("the cards without it") { texts(home).let { it.any { t -> t.startsWith("There are no ") } && "Kitchen drain cleaning" !in it } }
        tab(home, "Day")
        // The day view must show its empty-day message and no job row, matched the same way as in
        // the Gantt check.
        waitFor("the day by time without it") { texts(shownTab(home).requireView(), shown = true).let { "No jobs for this day." in it && it.none { t -> t.endsWith("  Kitchen drain cleaning") } } }
        // Turned, the schedule stays on its day.
        home.recreate()
        // recreate replaces the activity, so the new HomeActivity is found among the resumed
        // activities as the one that is not home. turned keeps it for the checks below.
        var turned: Activity? = null
        // singleOrNull gives null until exactly one other resumed HomeActivity exists, so the wait
        // also keeps failing if two of them appear.
        waitFor("the schedule again") { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<HomeActivity>().singleOrNull { it !== home }?.also { turned = it } != null }
        tab(turned!!, "Cards")
        // The next day's job present and today's job absent show that the recreated schedule kept
        // the selected day.
        waitFor("the same day's job") { texts(turned!!).let { "Kitchen drain cleaning" in it && "Water heater repair" !in it } }
    }

    /** Taps the tab with the title (a tab acts on performClick, with no click listener). */
    private fun tab(activity: Activity, title: String) =
        (views(activity.window.decorView).last { (it as? TextView)?.text == title }.parent as View).performClick()

    /** The schedule's tab that shows. */
    private fun shownTab(home: HomeActivity): Fragment =
        home.supportFragmentManager.findFragmentById(R.id.container_body)!!.childFragmentManager.fragments.single { it.isResumed }

    /** The jobs handed to the shown map (it draws nothing readable here). */
    private fun mapJobs(home: HomeActivity) = (shownTab(home) as? ScheduleMapFragment)?.let { map ->
        (ScheduleMapFragment::class.java.getDeclaredField("jobs").apply { isAccessible = true }.get(map) as JobList).map { it.jobType }
    }

    /** Answers the dialog that asks the question. */
    private fun answer(question: Int, answer: Int) {
        // The dialog is captured inside the wait so that the tap below acts on the same dialog
        // whose text matched.
        var dialog: Dialog? = null
        // Only a showing dialog whose window text contains the question counts. A dismissed latest
        // dialog, or one asking something else, keeps the wait going.
        waitFor("the question") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && app.getString(question) in texts(it.window!!.decorView) }?.also { dialog = it } != null }
        tap(dialog!!.window!!.decorView, app.getString(answer))
    }

    @Test
    fun teamJobsListsTheJobsAndOpensThePickedOne() {
        val home = home()
        // Opening Jobs from the drawer puts the team's job list in Home's content.
        openFromDrawer(home, "Jobs")
        tap(content(home), "Water heater repair")
        // nextScreen gives the intent Home started, which is checked without launching it:
        // JobActivity is the target and "1" is the job id extra.
        val next = nextScreen()
        assertEquals(JobActivity::class.java.name, next.component?.className)
        assertEquals("1", next.getStringExtra(JobActivity.JOB_ID))
    }

    @Test
    fun aJobsScreenShowsItsDetails() {
        // jobFromSchedule taps today's card on the schedule and returns the job screen it opened.
        val job = jobFromSchedule()
        shows(job, "Water heater repair")
        shows(job, "Pilot light keeps going out.")
    }

    @Test
    fun aNewJobIsSavedForTheChosenCustomer() {
        val home = home()
        openFromDrawer(home, "Jobs")
        // The add button on the Jobs list opens the job editor for a new job.
        home.findViewById<View>(R.id.btn_add).performClick()
        val edit = opened(EditServiceActivity::class.java)
        edit.findViewById<EditText>(R.id.txt_job_name).setText("Boiler service")
        edit.findViewById<View>(R.id.txt_customer_name).performClick()
        // The customer field starts a search. Its intent is kept both to open that screen and to
        // match the result handed back to the editor.
        val searchIntent = nextScreen()
        val search = open(CustomerSearchActivity::class.java, searchIntent)
        search.findViewById<EditText>(R.id.searchEditText).setText("Smith")
        tap(search.findViewById(R.id.recyclerView), "John Smith")
        // The search screen's result intent is delivered to the editor with receiveResult, matched
        // to searchIntent, as RESULT_OK.
        shadowOf(edit).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        edit.findViewById<View>(R.id.txt_team).performClick()
        // The team field opens a dialog of teams and users, and the wait needs the user listed
        // before any tap.
        waitFor("the teams and users") { ShadowDialog.getLatestDialog()?.let { it.isShowing && "Walt Worker" in texts(it.window!!.decorView) } == true }
        // Each tap looks up the latest dialog again, so the team, the user and OK all reach the
        // dialog current at that moment.
        listOf("Field team", "Walt Worker", app.getString(R.string.ok)).forEach { tap(ShadowDialog.getLatestDialog().window!!.decorView, it) }
        // Save is sent through onOptionsItemSelected with a RoboMenuItem rather than a toolbar
        // click.
        edit.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        // The save reaches the Backend asynchronously, so the record is awaited before single()
        // asserts that exactly one such job exists.
        waitFor("the job saved") { Backend.records("jobs").any { it.get("job_type")?.asString == "Boiler service" } }
        val saved = Backend.records("jobs").single { it.get("job_type")?.asString == "Boiler service" }
        // The test expects customer id "1" for the John Smith picked in the search.
        assertEquals("1", saved.get("customer_id").asString)
        // The user is assigned within the team picked with them.
        val assignment = saved.getAsJsonArray("assignments").single().asJsonObject
        // Team and user are compared as a pair, so a failure shows both ids at once.
        assertEquals("1" to "2", assignment.get("team_id").asString to assignment.get("user_id").asString)
        // It lists, opens in the editor again, and deleted there, closes its screen too.
        openFromDrawer(home, "Jobs")
        waitFor("the new job listed") {
            // The new job may be far down the list. Scrolling each RecyclerView to its last item
            // binds that row so texts can find it, and maxOf keeps an empty list at position 0
            // rather than -1.
            views(content(home)).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(maxOf(0, it.adapter!!.itemCount - 1)) }
            "Boiler service" in texts(home)
        }
        tap(content(home), "Boiler service")
        val job = opened(JobActivity::class.java)
        shows(job, "Boiler service")
        shadowOf(job).clickMenuItem(R.id.action_edit)
        val again = opened(EditServiceActivity::class.java)
        // The editor loads the job asynchronously. Waiting for its name makes the delete act on
        // the loaded job.
        waitFor("the job in the editor") { again.findViewById<EditText>(R.id.txt_job_name).text.toString() == "Boiler service" }
        again.onOptionsItemSelected(RoboMenuItem(R.id.action_delete))
        // Delete asks for confirmation in a warning dialog, and Yes confirms it.
        answer(R.string.warning, R.string.yes)
        // The job screen finishing shows that a delete from the editor also closes the job screen
        // under it.
        waitFor("the job's screen closed") { job.isFinishing }
        waitFor("the list without the job") { "Boiler service" !in texts(home) }
    }

    /** Completes today's job from its card on Home's schedule, its subtask too, the device at a known place; [meanwhile] runs once the card shows. */
    private fun completeFromItsCard(meanwhile: () -> Unit = {}): HomeActivity {
        // The fix has the current time and is simulated before Home opens. It is what the later
        // status change reports as user_location.
        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.95; longitude = -90.37; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(gps)
        val home = home()
        shows(home, "Water heater repair")
        // meanwhile runs after the card loads and before the status tap, so a test can change
        // Backend records between load and save.
        meanwhile()
        // The card's status button shows the current status, In Progress here, in upper case, so
        // it is matched by the uppercased string.
        tap(content(home), app.getString(R.string.status_in_progress).uppercase())
        // Completed is picked from the popup window that the status button opened.
        tap(shadowOf(app).latestPopupWindow.contentView, app.getString(R.string.status_completed), shown = false)
        // The answers follow the order of the dialogs: first whether to complete the open subtask,
        // then whether to mark the remaining open invoices as paid.
        answer(R.string.subtask_question, R.string.yes)
        answer(R.string.mark_remaining_open_invoices_as_paid, R.string.no)
        return home
    }

    @Test
    fun aStatusTheServerRefusesShowsAnError() {
        // Meanwhile the job went to another company, out of this user's reach.
        completeFromItsCard { Backend.seed("{\"jobs\": [${Backend.records("jobs/1").single().apply { addProperty("company_id", "2") }}]}".byteInputStream()) }
        // The job reseeded during meanwhile carries company_id "2", so the status request fails.
        // Any toast satisfies the wait.
        waitFor("the error shown") { ShadowToast.getLatestToast() != null }
    }

    @Test
    fun aStatusTappedOnTheJobIsSaved() {
        // Completed from its card, the job with an open subtask asks to complete it too; it records where the device is.
        val home = completeFromItsCard()
        // After Completed, the test expects status "4", and finish_tasks true records the Yes to
        // the subtask question. subtasks/1 then carries the same status.
        waitFor("completed with its subtasks") { Backend.records("jobs/1").single().let { it["status"].asString == "4" && it["finish_tasks"].asBoolean } }
        assertEquals("4", Backend.records("subtasks/1").single()["status"].asString)
        // The job stores the location sent with the change, and its latitude matches the simulated
        // 40.95 within 0.001.
        assertEquals(40.95, Backend.records("jobs/1").single()["user_location"].asJsonObject["latitude"].asDouble, 0.001)
        tap(content(home), "Water heater repair")
        val job = opened(JobActivity::class.java)
        shows(job, "Pilot light keeps going out.")
        // The pending button on the job screen saves the status, which the test expects the
        // Backend to store as "3".
        job.findViewById<View>(R.id.btn_status_pending).performClick()
        waitFor("the status saved") { Backend.records("jobs/1").single().get("status").asString == "3" }
        // Completed in its editor with a new open subtask, it asks again.
        Backend.seed("""{"subtasks": [{"id": 3, "company_id": "1", "title": "Flush the tank", "status": 1, "job_id": "1"}]}""".byteInputStream())
        // Subtask 3 was seeded open on job 1, so completing the job from the editor asks about
        // subtasks again.
        shadowOf(job).clickMenuItem(R.id.action_edit)
        val edit = opened(EditServiceActivity::class.java)
        waitFor("the job to edit") { edit.findViewById<EditText>(R.id.txt_job_name).text.toString() == "Water heater repair" }
        // The editor's complete button sets the status. Saving then raises the same two questions
        // as the card did, and both are answered No here.
        edit.findViewById<View>(R.id.btn_service_status_complete).performClick()
        edit.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        answer(R.string.subtask_question, R.string.no)
        answer(R.string.mark_remaining_open_invoices_as_paid, R.string.no)
        // finish_tasks false records the No, while the status still reads completed.
        waitFor("completed without its subtasks") { Backend.records("jobs/1").single().let { it["status"].asString == "4" && !it["finish_tasks"].asBoolean } }
    }
}
