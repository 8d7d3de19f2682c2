/*
 * Checks the communication templates reached from a job's Customer Communication action, and the
 * job template editor under Company Settings. templatesOfTheJob walks from Home's list to the job,
 * waits for the job's FAB, taps the action and returns the templates screen, and every messaging
 * test starts from there. A text template leads to an SMS intent. An email template either asks
 * how to send and then posts the mail through the backend, or, when MOBILE is already saved in
 * PreferencesUtils, starts an intent that wraps a mailto intent. Expected values such as John,
 * 555-0142 and 12 Oak Street come from the job's customer on the test backend.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.opened
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.texts
import com.lanlavex.fieldpulse.Driver.views
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.SendEmailOption
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTelephony

/** A templated message to a job's customer and the job templates. */
@RunWith(RobolectricTestRunner::class)
class TemplatesTest {

    /**
     * Runs before every test; "Water heater repair" must be one of today's jobs on Home in what it
     * prepares.
     */
    @Before
    fun backend() = Driver.backend()

    @After
    fun closeScreens() = Driver.closeScreens()

    /** Taps a ListView or GridView row by its text, as its item click (Driver.tap reaches RecyclerView rows only). */
    /** The templates, opened by the Customer Communication action of today's job. */
    private fun templatesOfTheJob(): CommunicationTemplatesActivity {
        tap(home().findViewById(R.id.container_body), "Water heater repair")
        val job = opened(JobActivity::class.java)
        // The FAB is clicked only after it becomes visible.
        waitFor("the job's FAB") { job.findViewById<View>(R.id.fab).visibility == View.VISIBLE }
        job.findViewById<View>(R.id.fab).performClick()
        tap(job.window.decorView, "Customer Communication", shown = false)
        return opened(CommunicationTemplatesActivity::class.java)
    }

    @Test
    fun aTextTemplateFilledFromTheJobOpensTheSmsApp() {
        // Sets a default SMS package before the template is tapped; the started intent then
        // carries the phone number and the filled body as extras.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.android.messaging")
        tap(templatesOfTheJob(), "On our way")
        val sms = nextScreen()
        assertEquals("555-0142", sms.getStringExtra("address"))
        // The template is filled from the job: the customer's first name and the job title replace
        // its placeholders.
        assertEquals("Hi John, we are on our way for your Water heater repair.", sms.getStringExtra("sms_body"))
    }

    @Test
    fun anEmailTemplateFilledFromTheJobIsSentFromTheServer() {
        val templates = templatesOfTheJob()
        val pager = templates.findViewById<ViewPager>(R.id.view_pager)
        waitFor("the templates loaded") { pager.adapter != null }
        // Page 1 of the pager holds the email templates; the wait that follows requires a resumed
        // fragment that shows "Visit summary".
        pager.currentItem = 1
        waitFor("the email page") { templates.supportFragmentManager.fragments.any { it.isResumed && "Visit summary" in texts(it.requireView()) } }
        tap(templates, "Visit summary")
        // Waits for the dialog that offers the ways to send.
        waitFor("the ways to send") { ShadowDialog.getLatestDialog()?.let { "Send from the server" in texts(it.window!!.decorView) } == true }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Send from the server")
        // The confirming button is matched by the Yes string in upper case, and answering yes
        // saves BACKEND as the way to send.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.yes).uppercase())
        assertEquals(SendEmailOption.BACKEND, PreferencesUtils.getInstance().restoreSendEmailOption())
        val send = opened(SendEmailActivity::class.java)
        shadowOf(send).clickMenuItem(R.id.action_send)
        // Sending posts the mail to the backend, and the test waits until Backend records it.
        waitFor("the email") { Backend.emails().isNotEmpty() }
        val sent = Backend.emails().single().toString()
        // The mail must contain the filled subject, the job's address and the customer's email;
        // the whole text is used as the failure message.
        assertTrue(sent, sent.contains("Your Water heater repair") && sent.contains("We visited 12 Oak Street") && sent.contains("john.smith@example.com"))
    }

    @Test
    fun anEmailTemplateGoesToTheMailAppWhenThatIsTheSavedWayToSend() {
        val templates = templatesOfTheJob()
        // MOBILE is saved after the templates open but before the email template is tapped, so no
        // dialog asks how to send.
        PreferencesUtils.getInstance().saveSendEmailOption(SendEmailOption.MOBILE)
        val pager = templates.findViewById<ViewPager>(R.id.view_pager)
        waitFor("the templates loaded") { pager.adapter != null }
        pager.currentItem = 1
        waitFor("the email page") { templates.supportFragmentManager.fragments.any { it.isResumed && "Visit summary" in texts(it.requireView()) } }
        tap(templates, "Visit summary")
        val mail = nextScreen().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The wrapped intent must be a plain mailto: with the recipient in EXTRA_EMAIL.
        assertEquals("mailto:", mail.data.toString())
        assertEquals(listOf("john.smith@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun aNewJobTemplateIsSaved() {
        val home = home()
        openFromDrawer(home, app.getString(R.string.company_settings))
        tap(home.findViewById(R.id.container_body), app.getString(R.string.service_templates))
        val list = opened(ServiceTemplateListActivity::class.java)
        list.findViewById<View>(R.id.btn_add).performClick()
        val edit = opened(EditServiceTemplateActivity::class.java)
        edit.findViewById<EditText>(R.id.edit_title).setText("Annual boiler check")
        edit.findViewById<EditText>(R.id.edit_notes).setText("Bring the flue analyser")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitFor("the template saved") { edit.isFinishing }
        // single() holds because no job templates exist before this save.
        val saved = Backend.records("job-templates").single()
        // The title field is stored as job_type.
        assertEquals("Annual boiler check", saved["job_type"].asString)
        assertEquals("Bring the flue analyser", saved["notes"].asString)
    }
}
