/*
 * Drives the custom form screens through the Driver helpers against the seeded Backend server. The
 * seed holds one form, "Form #1" of the "Safety checklist" template, with the value "All clear".
 * The helpers chain the screens: home's drawer, the template's form list, one form, then its
 * editor. Each step passes nextScreen() to open as the next activity. The tests check the server's
 * records, its sent emails and the shown text after each create, edit, delete, PDF and email step.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.open
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.shows
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.texts
import com.lanlavex.fieldpulse.Driver.views
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.CustomFormListType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Custom forms: browse them by template; fill one in, on its own or on a job; edit, delete, PDF and email it. */
@RunWith(RobolectricTestRunner::class)
class CustomFormsTest {

    /**
     * Runs before every test so that each one starts from the same seeded server.
     */
    @Before
    fun backend() = Driver.backend()

    /**
     * Closes the screens a test opened, so none of them remains for the next test.
     */
    @After
    fun closeScreens() = Driver.closeScreens()

    /** Home's drawer opens the templates; tapping one opens its forms. */
    private fun formsOf(template: String): CustomFormListActivity {
        val home = home()
        openFromDrawer(home, app.getString(R.string.forms))
        tap(home.findViewById(R.id.container_body), template)
        // The result of nextScreen() goes to open in the place of the intent to launch.
        return open(CustomFormListActivity::class.java, nextScreen())
    }

    /** The form's row in its template's list opens the form's screen, once it shows the form. */
    private fun formOne(): CustomFormActivity {
        val forms = formsOf("Safety checklist")
        tap(forms, "Form #1")
        // Waits until the seeded value is shown, so callers act on a loaded form.
        return open(CustomFormActivity::class.java, nextScreen()).also { shows(it, "All clear") }
    }

    /** The form's edit action opens its editor. */
    private fun editor(form: CustomFormActivity): EditCustomFormActivity {
        // The shadow fires the options-menu item, just as if it were chosen from the toolbar.
        shadowOf(form).clickMenuItem(R.id.action_edit)
        return open(EditCustomFormActivity::class.java, nextScreen())
    }

    /**
     * The editor's text fields, in on-screen order. The indexes below rely on that order.
     */
    private fun fields(editor: EditCustomFormActivity) = views(editor.findViewById(R.id.fieldBlock)).filterIsInstance<EditText>()

    /** Taps the text in the dialog that shows it, once it is up (a sheet's items are rows of a list). */
    private fun tapInDialog(text: String) {
        // The latest dialog may be null or still empty, so the check falls back to false until the
        // text is shown.
        waitFor("a dialog with \"$text\"") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { text in texts(it, shown = true) } == true }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, text)
    }

    @Test
    fun aTemplatesFormsAreListed() {
        shows(formsOf("Safety checklist"), "Form #1")
    }

    @Test
    fun aFormFilledInFromItsTemplateIsSaved() {
        val forms = formsOf("Safety checklist")
        forms.findViewById<View>(R.id.btnAdd).performClick()
        val editor = open(EditCustomFormActivity::class.java, nextScreen())
        // The template's fields arrive after the editor opens, so writing waits until both of them
        // exist.
        waitFor("the template's fields") { fields(editor).size == 2 }
        fields(editor)[0].setText("Checked by Alice")
        fields(editor)[1].setText("Loose railing")
        shadowOf(editor).clickMenuItem(R.id.action_save)
        // The seed holds one form, so a count of two means the new form was stored.
        waitFor("the saved form") { Backend.records("custom-forms").size == 2 }
        // The values are read in the order the fields were stored.
        val values = Backend.records("custom-forms").last().getAsJsonArray("fields").map { it.asJsonObject.get("value").asString }
        assertEquals(listOf("Checked by Alice", "Loose railing"), values)
        // Saved once, its editor closed, and listed.
        waitFor("the editor closed") { editor.isFinishing }
        shows(forms, "Form #2")
        // The count is checked again after the editor closes, so a second save would fail the
        // test.
        assertEquals(2, Backend.records("custom-forms").size)
    }

    @Test
    fun aFormIsChangedInItsEditor() {
        val editor = editor(formOne())
        // The edit waits until the stored values are shown.
        waitFor("the form's values") { fields(editor).firstOrNull()?.text?.toString() == "All clear" }
        fields(editor)[1].setText("Loose railing")
        shadowOf(editor).clickMenuItem(R.id.action_save)
        // The single record at the form's own path must hold the new value.
        waitFor("the change at the server") { Backend.records("custom-forms/1").single().toString().contains("Loose railing") }
    }

    @Test
    fun aFormIsDeletedFromItsEditor() {
        val form = formOne()
        val editor = editor(form)
        shadowOf(editor).clickMenuItem(R.id.action_delete)
        tapInDialog(app.getString(R.string.yes))
        waitFor("the form gone") { Backend.records("custom-forms").isEmpty() }
        // Deleting also closes the form's screen, not just the editor.
        waitFor("the form's screen closed") { form.isFinishing }
    }

    @Test
    fun aFormsPdfIsPreviewedAndSentThroughTheServer() {
        val form = formOne()
        form.findViewById<View>(R.id.fab).performClick()
        tap(form, "Generate PDF")
        val preview = open(CustomFormPdfPreviewActivity::class.java, nextScreen())
        // The screen shows the form before its PDF arrives.
        waitFor("the PDF with the form's values") { runCatching { String(preview.pdfFile.getData()!!) }.getOrNull()?.contains("Inspector notes: All clear") == true }
        form.findViewById<View>(R.id.fab).performClick()
        tap(form, "Generate & Send")
        tapInDialog("Send from the server")
        // The "no" choice is matched in upper case, the way the dialog shows it.
        tapInDialog(app.getString(R.string.no).uppercase())
        val send = open(SendEmailActivity::class.java, nextScreen())
        // Sending waits until the PDF is listed as an attachment.
        waitFor("the PDF attached") { send.findViewById<ViewGroup>(R.id.attachedListView).childCount == 1 }
        send.findViewById<EditText>(R.id.email_body).setText("The checklist is attached.")
        shadowOf(send).clickMenuItem(R.id.action_send)
        waitFor("the email") { Backend.emails().isNotEmpty() }
        val email = Backend.emails().single()
        assertEquals("john.smith@example.com", email.getAsJsonArray("recipients").single().asJsonObject.get("email").asString)
        // The email's only attachment is the one file record stored at the server, the generated
        // PDF.
        assertEquals(listOf(Backend.records("files").single().get("id").asString), email.getAsJsonArray("attachment_ids").map { it.asString })
    }

    @Test
    fun aFormStartedOnAJobIsListedInItsFormsTab() {
        home()
        val job = open(JobActivity::class.java, Intent(app, JobActivity::class.java).putExtra(JobActivity.JOB_ID, "1").putExtra(JobActivity.ONE_USER, false))
        waitFor("the job's FAB") { job.findViewById<View>(R.id.fab).visibility == View.VISIBLE }
        job.findViewById<View>(R.id.fab).performClick()
        tap(job, "Create Form")
        tap(open(CustomFormTemplateListActivity::class.java, nextScreen()), "Safety checklist")
        val editor = open(EditCustomFormActivity::class.java, nextScreen())
        waitFor("the template's fields") { fields(editor).size == 2 }
        fields(editor)[0].setText("Checked on site")
        shadowOf(editor).clickMenuItem(R.id.action_save)
        waitFor("the saved form") { Backend.records("custom-forms").size == 2 }
        // A parent_id of "1" links the new form to the job it was started on.
        assertEquals("1", Backend.records("custom-forms").last().get("parent_id").asString)
        (views(job.window.decorView).first { (it as? TextView)?.text == app.getString(R.string.forms).uppercase() }.parent as View).performClick()
        shows(job, "Safety checklist #2")
    }

    /** The Open tab asks for the open forms among those the user's role may see. */
    @Test
    fun theOpenTabLeavesOutFormsTheRoleMayNotSee() {
        // A second open form is seeded with view_permission "4".
        Backend.seed("""{"custom-forms": [{"cuid": "2", "name": "Safety checklist", "template_id": "1", "status": 1, "view_permission": "4"}]}""".byteInputStream())
        val forms = formsOf("Safety checklist")
        // The Open tab is found by the list_type argument of its fragment.
        val open = forms.supportFragmentManager.fragments.first { it.arguments?.get("list_type") == CustomFormListType.OPEN }.requireView()
        waitFor("the open form") { "Form #1" in texts(open, shown = true) }
        // Hidden text is checked too, so the form may not be present in the tab at all.
        assertFalse("Form #2" in texts(open))
    }
}
