/*
 * End-to-end tests of a job's safety documents and the live ETA link. Each test first shapes the
 * stored data with change(), which edits one Backend record and seeds it back, and then opens
 * today's job from Home's schedule. The safety tests check that the document is shown, that
 * viewing it names the PDF preview screen, that emailing it reaches Backend's email log, and that
 * a document posted to the server over HTTP appears on the open job. The ETA test walks through
 * the template and time dialogs, then checks the message text, the sharing notification and the
 * saved message template.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.app.NotificationManager
import android.view.View
import android.widget.EditText
import android.widget.TimePicker
import backend.Backend
import com.google.gson.JsonParser
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.opened
import com.lanlavex.fieldpulse.Driver.shows
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** Safety documents on a job and the live ETA link. */
@RunWith(RobolectricTestRunner::class)
class SafetyAndLiveTest {

    @Before
    fun backend() = Driver.backend()

    @After
    fun closeScreens() = Driver.closeScreens()

    /** Home's schedule (a manager's first screen), then today's job opened from its card. */
    private fun jobFromSchedule(): JobActivity {
        // The tap is limited to Home's body container, where the schedule's cards are.
        tap(home().findViewById<View>(R.id.container_body), "Water heater repair")
        return opened(JobActivity::class.java)
    }

    /** Stores the record with those fields changed, as if the office had set them. */
    private fun change(path: String, fields: String) {
        // path names one record, such as "jobs/1"; single() throws if it does not match exactly
        // one.
        val record = Backend.records(path).single()
        // JsonObject.add replaces an existing member of the same name, so each given field
        // overrides the stored one.
        JsonParser.parseString(fields).asJsonObject.entrySet().forEach { record.add(it.key, it.value) }
        // The collection name is the part of the path before '/', so "jobs/1" is seeded as
        // {"jobs": [record]}.
        Backend.seed(ByteArrayInputStream("""{"${path.substringBefore('/')}": [$record]}""".toByteArray()))
    }

    @Test
    fun aJobsSafetyDocumentIsShownAndEmailed() {
        // The company flag is set as well as the job's document fields.
        change("companies/1", """{"hazard_enabled": true}""")
        change("jobs/1", """{"hazardco_swms_id": 7, "hazardco_swms": {"id": 7, "title": "Hot work SWMS", "swms_url": "${Backend.url()}content/swms/7"}}""")
        val job = jobFromSchedule()
        shows(job, "Hot work SWMS")
        job.findViewById<View>(R.id.buttonSwmsView).performClick()
        // Only the class that the started intent names is checked; the preview screen is not
        // opened.
        val pdf = nextScreen()
        assertEquals(InvoicePdfPreviewActivity::class.java.name, pdf.component?.className)
        job.findViewById<View>(R.id.buttonSwmsEmail).performClick()
        val email = opened(SendEmailActivity::class.java)
        email.findViewById<EditText>(R.id.email_body).setText("Please read before starting.")
        email.onOptionsItemSelected(RoboMenuItem(R.id.action_send))
        waitFor("the email sent") { Backend.emails().isNotEmpty() }
        val sent = Backend.emails().single()
        // The logged email must come from the safety-document email path and carry the recipient
        // and the typed body.
        assertEquals("hazardco/email", sent.get("path").asString)
        assertTrue(sent.toString(), sent.toString().contains("john.smith@example.com") && sent.toString().contains("Please read before starting."))
    }

    @Test
    fun aSafetyDocumentAttachedInTheOtherAppShowsLiveOnTheJob() {
        change("companies/1", """{"hazard_enabled": true}""")
        val job = jobFromSchedule()
        shows(job, "Pilot light keeps going out.")
        // The POST is made only after the job has opened a live channel, and the final check
        // relies on the change arriving over it.
        waitFor("the live channel") { Backend.liveChannels().isNotEmpty() }
        // The HazardCo app attaches a document to the job on the server.
        val post = URL(Backend.url() + "hazardco/swms").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"job_id": 1, "title": "Roof access SWMS", "swms_url": "https://swms.example/9"}""".toByteArray()) }
        // A 200 confirms that the server accepted the document before the screen is checked.
        assertEquals(200, post.responseCode)
        shows(job, "Roof access SWMS")
    }

    @Test
    fun theEtaLinkGoesOutInTheEditedMessage() {
        // Gives job 1 location coordinates before the ETA flow.
        change("jobs/1", """{"location_coords": {"latitude": 39.78, "longitude": -89.65}}""")
        val job = jobFromSchedule()
        shows(job, "Pilot light keeps going out.")
        job.findViewById<View>(R.id.fab).performClick()
        tap(job.window.decorView, "Customer Communication", shown = false)
        val templates = opened(CommunicationTemplatesActivity::class.java)
        tap(templates.window.decorView, "Send ETA link")
        val time = ShadowDialog.getLatestDialog()
        // Only the minute is set on the picker before confirming.
        time.findViewById<TimePicker>(R.id.timePicker).minute = 20
        time.findViewById<View>(R.id.ok).performClick()
        // The ETA dialog is told apart from the time dialog by identity, and it must be showing.
        waitFor("the ETA dialog") { ShadowDialog.getLatestDialog() != time && ShadowDialog.getLatestDialog()?.isShowing == true }
        val eta = ShadowDialog.getLatestDialog()
        assertTrue(eta.findViewById<EditText>(R.id.content).text.contains("Track me here: http"))
        // The sharing shows as a notification until it is stopped.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        eta.findViewById<View>(R.id.buttonEditText).performClick()
        val edit = opened(TemplateCustomerCommunicationActivity::class.java)
        edit.findViewById<EditText>(R.id.messageFiled).setText("On my way to {customer_full_name}: {link}")
        edit.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        // The template is stored word for word, placeholders in braces included and not filled in.
        assertEquals("On my way to {customer_full_name}: {link}", PreferencesUtils.getInstance().restorePathshareMessage())
    }
}
