package com.lanlavex.fieldpulse.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** Schedule and jobs (jobs 6-10): the day's schedule, job lists, a job's screen, editing a job, its status. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {

    @Before
    fun backend() = Driver.backend()

    @After
    fun closeScreens() = Driver.closeScreens()

    private fun content(home: HomeActivity): View = home.findViewById(R.id.container_body)

    /** Home's schedule (a manager's first screen), then today's job opened from its card. */
    private fun jobFromSchedule(): JobActivity {
        tap(content(home()), "Water heater repair")
        return opened(JobActivity::class.java)
    }

    @Test
    fun theScheduleShowsEachDaysJobs() {
        val home = home()
        shows(home, "Water heater repair")
        shows(home, "John Smith")
        home.findViewById<View>(R.id.btn_next_day).performClick()
        waitFor("the next day's job") { texts(home).let { "Kitchen drain cleaning" in it && "Water heater repair" !in it } }
    }

    @Test
    fun teamJobsListsTheJobsAndOpensThePickedOne() {
        val home = home()
        openFromDrawer(home, "Jobs")
        tap(content(home), "Water heater repair")
        val next = nextScreen()
        assertEquals(JobActivity::class.java.name, next.component?.className)
        assertEquals("1", next.getStringExtra(JobActivity.JOB_ID))
    }

    @Test
    fun aJobsScreenShowsItsDetails() {
        val job = jobFromSchedule()
        shows(job, "Water heater repair")
        shows(job, "Pilot light keeps going out.")
    }

    @Test
    fun aNewJobIsSavedForTheChosenCustomer() {
        val home = home()
        openFromDrawer(home, "Jobs")
        home.findViewById<View>(R.id.btn_add).performClick()
        val edit = opened(EditServiceActivity::class.java)
        edit.findViewById<EditText>(R.id.txt_job_name).setText("Boiler service")
        edit.findViewById<View>(R.id.txt_customer_name).performClick()
        val searchIntent = nextScreen()
        val search = open(CustomerSearchActivity::class.java, searchIntent)
        search.findViewById<EditText>(R.id.searchEditText).setText("Smith")
        tap(search.findViewById(R.id.recyclerView), "John Smith")
        shadowOf(edit).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        edit.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        waitFor("the job saved") { Backend.records("jobs").any { it.get("job_type")?.asString == "Boiler service" } }
        val saved = Backend.records("jobs").single { it.get("job_type")?.asString == "Boiler service" }
        assertEquals("1", saved.get("customer_id").asString)
        // It lists, and opens in the editor again.
        openFromDrawer(home, "Jobs")
        waitFor("the new job listed") {
            views(content(home)).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(maxOf(0, it.adapter!!.itemCount - 1)) }
            "Boiler service" in texts(home)
        }
        val again = open(EditServiceActivity::class.java, Intent(app, EditServiceActivity::class.java).putExtra("job_id", saved.get("id").asString))
        waitFor("the job in the editor") { again.findViewById<EditText>(R.id.txt_job_name).text.toString() == "Boiler service" }
    }

    @Test
    fun aStatusTappedOnTheJobIsSaved() {
        val job = jobFromSchedule()
        shows(job, "Pilot light keeps going out.")
        job.findViewById<View>(R.id.btn_status_pending).performClick()
        waitFor("the status saved") { Backend.records("jobs/1").single().get("status").asString == "3" }
    }
}
