/*
 * Drives the app through the Driver helpers against the seeded Backend server. It covers posting a
 * comment on a job and what the internal activity feed lists. One test posts a comment from a
 * job's screen and checks the stored record and the job's list. The feed tests first change data
 * at the server through raw HTTP calls or extra seed records, then open the feed from home's
 * drawer and wait for its text. Each test starts from Driver.backend() and closes its screens
 * afterwards.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.login
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.open
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.shows
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.texts
import com.lanlavex.fieldpulse.Driver.views
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Comments on a record and the activity feed. */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {

    /**
     * Runs before every test so that each one starts from the same server state.
     */
    @Before
    fun backend() = Driver.backend()

    /**
     * Closes the screens a test opened, so none of them remains for the next test.
     */
    @After
    fun closeScreens() = Driver.closeScreens()

    @Test
    fun aCommentOnAJobIsPostedWithWhomItNotifiesAndListed() {
        login("admin@harbor.test", "admin123")
        // Moves on to the screen the login opened.
        nextScreen()
        // Opens the job with id "1" with ONE_USER set to false.
        val job = open(JobActivity::class.java, Intent(app, JobActivity::class.java).putExtra(JobActivity.JOB_ID, "1").putExtra(JobActivity.ONE_USER, false))
        // The click waits until the FAB is visible.
        waitFor("the job's FAB") { job.findViewById<View>(R.id.fab).visibility == View.VISIBLE }
        job.findViewById<View>(R.id.fab).performClick()
        tap(job.window.decorView, "Add Comment", shown = false)
        // The comment form is the most recent dialog shown.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog is expected to hold exactly one text field, the comment's text.
        views(dialog).filterIsInstance<EditText>().single().setText("Pilot assembly replaced")
        // A check box takes the click itself.
        views(dialog).first { (it as? TextView)?.text == "Notify managers" }.performClick()
        tap(dialog, "Post")
        waitFor("the comment at the server") { Backend.records("comments").isNotEmpty() }
        val comment = Backend.records("comments").single()
        assertEquals("Pilot assembly replaced", comment.get("text").asString)
        // The flag is read with asString, so a JSON boolean true also compares as "true".
        assertEquals("true", comment.get("notify_managers").asString)
        // The posted comment is also listed on the job's own screen.
        shows(job, "Pilot assembly replaced")
    }

    @Test
    fun theInternalActivityFeedListsAJobsStatusChange() {
        val home = home()
        // Another member moves the job on at the server.
        val put = URL(Backend.url() + "jobs/1").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.setRequestProperty("Content-Type", "application/json")
        put.setRequestProperty("Authorization", "Bearer " + PreferencesUtils.getInstance().restoreAuthorizeData().token)
        put.outputStream.use { it.write("{\"status\": 3}".toByteArray()) }
        // Reading responseCode sends the request, and 200 confirms that the server took the
        // change.
        assertEquals(200, put.responseCode)
        // And attaches a file to it.
        val upload = URL(Backend.url() + "files?parent-type=job&parent-id=1&display-name=report&file-extension=.pdf").openConnection() as HttpURLConnection
        upload.doOutput = true
        upload.setRequestProperty("Content-Type", "application/pdf")
        upload.outputStream.use { it.write("%PDF-1.4".toByteArray()) }
        assertEquals(200, upload.responseCode)
        // The feed is opened only after both changes, so its first load can include them.
        openFromDrawer(home, app.getString(R.string.internal_activity))
        waitFor("the status change in the feed") { texts(home.findViewById(R.id.container_body)).any { it.contains("status") } }
        assertTrue(texts(home.findViewById(R.id.container_body)).any { it.contains("Water heater repair") })
        // The file's name and extension appear as separate texts in the feed.
        waitFor("the file's name in the feed") { texts(home.findViewById(R.id.container_body)).containsAll(listOf("report", ".pdf")) }
    }

    @Test
    fun theFeedListsAFileWithoutAnExtension() {
        // Seeds a file whose extension is empty, and a create update that points to it.
        Backend.seed("""{"files": [{"id": 9, "title": "README", "extension": "", "parent_type": "job", "parent_id": 1}],
            "updates": [{"class": "file", "type": "create", "fields": {"name": {"new": "README"}}, "author_id": "1", "file_id": 9, "job_id": 1}]}""".byteInputStream())
        val home = home()
        openFromDrawer(home, app.getString(R.string.internal_activity))
        waitFor("the file's name in the feed") { "README" in texts(home.findViewById(R.id.container_body)) }
        // No text in the feed may contain "null", so the empty extension must not show as that
        // word.
        assertTrue(texts(home.findViewById(R.id.container_body)).none { it.contains("null") })
    }

    @Test
    fun theFeedListsAChangeToAJobWithoutACustomer() {
        // The seeded job has no customer_id.
        Backend.seed("""{"jobs": [{"id": 3, "job_type": "Boiler service", "status": 1, "company_id": "1"}]}""".byteInputStream())
        val home = home()
        // The feed is expected to list this edit under the job's type.
        put("jobs/3", """{"notes": "Bring the spare valve"}""")
        openFromDrawer(home, app.getString(R.string.internal_activity))
        waitFor("the job's change in the feed") { "Boiler service" in texts(home.findViewById(R.id.container_body)) }
    }

    @Test
    fun theFeedShowsBothDatesOfAJobOverSeveralDays() {
        // The job starts and ends two days apart.
        Backend.seed("""{"jobs": [{"id": 3, "job_type": "Boiler install", "customer_id": "1", "status": 1, "company_id": "1",
            "start_time": "2025-03-03 12:00:00", "end_time": "2025-03-05 12:00:00"}]}""".byteInputStream())
        val home = home()
        put("jobs/3", """{"notes": "Two days on site"}""")
        openFromDrawer(home, app.getString(R.string.internal_activity))
        // Both dates must appear in the same text: the start date and the arrow with the end date.
        waitFor("the job's dates in the feed") { texts(home.findViewById(R.id.container_body)).any { it.contains("Mar 3") && it.contains("→ Wed, Mar 5") } }
    }

    /**
     * Sends a JSON PUT to the server with the stored token and requires a 200. It works the same
     * way as the request written out in full above.
     */
    private fun put(path: String, body: String) {
        val put = URL(Backend.url() + path).openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.setRequestProperty("Content-Type", "application/json")
        put.setRequestProperty("Authorization", "Bearer " + PreferencesUtils.getInstance().restoreAuthorizeData().token)
        put.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, put.responseCode)
    }
}
