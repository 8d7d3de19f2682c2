package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.lanlavex.fieldpulse.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Invoice PDF (jobs 22, 23): preview, sign and configure it; send it by email. */
@RunWith(RobolectricTestRunner::class)
class InvoicePdfTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun backend() {
        Backend.start()
        Backend.reset()
        Backend.seed(File("stubs/backend/seed.json"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // FileProvider keeps each authority's roots in a static map; each test has its own cache dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("waited in vain for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Lets the app work until it opens another screen. */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        waitFor("a screen") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun login(email: String, password: String): Intent {
        val login = Robolectric.buildActivity(LoginActivityRefactored::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.buttonLoginProgress).performClick()
        return nextScreen().also { assertEquals(HomeActivity::class.java.name, it.component?.className) }
    }

    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun invoice(id: String): InvoiceActivity {
        login("admin@harbor.test", "admin123")
        val invoice = open<InvoiceActivity>(Intent(app, InvoiceActivity::class.java).putExtra(InvoiceActivity.INVOICE_ID, id))
        waitFor("the invoice") { invoice.invoice != null }
        return invoice
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Taps the drawer item of that title. */
    private fun openFromDrawer(home: HomeActivity, title: String) {
        views(home.findViewById(R.id.fragment_navigation_drawer)).last { (it as? TextView)?.text?.toString() == title }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun preview(): InvoicePdfPreviewActivity {
        val invoice = invoice("1")
        shadowOf(invoice).clickMenuItem(R.id.action_preview_pdf)
        val preview = open<InvoicePdfPreviewActivity>(nextScreen())
        waitFor("the PDF") { runCatching { preview.pdfFile }.isSuccess }
        return preview
    }

    @Test
    fun thePreviewShowsTheInvoicePdfAndSavesItsSettings() {
        val preview = preview()
        assertEquals("Invoice #501 for Water heater repair", preview.supportActionBar?.title)
        assertTrue(String(preview.pdfFile.getData()!!).startsWith("%PDF"))

        shadowOf(preview).clickMenuItem(R.id.menu_preview_settings)
        val request = shadowOf(app).peekNextStartedActivity()
        val settings = open<AdvancedInvoiceSettingsActivity>(nextScreen())
        waitFor("the settings") { views(settings.findViewById(R.id.viewsContainer)).any { (it as? TextView)?.text == "Display Total Tax on PDF" } }
        views(settings.findViewById(R.id.viewsContainer)).first { (it as? TextView)?.text == "Display Total Tax on PDF" }
            .let { generateSequence(it) { v -> v.parent as? View }.firstNotNullOf { v -> v.findViewById<SwitchMaterial>(R.id.switchEnabled) } }.performClick()
        shadowOf(settings).clickMenuItem(R.id.action_save)
        shadowOf(preview).receiveResult(request, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        waitFor("the settings saved") {
            Backend.records("invoices/1").single().getAsJsonObject("invoice_settings")?.get("display_total_tax")?.asBoolean == false
        }
        waitFor("a new PDF") { Backend.requests().count { it == "GET /v2/pdf/invoice/1" } == 2 }
    }

    @Test
    fun theSavedPdfIsSentThroughTheServer() {
        val home = open<HomeActivity>(login("admin@harbor.test", "admin123"))
        openFromDrawer(home, app.getString(R.string.settings))
        open<UserSettingsActivity>(nextScreen()).findViewById<SwitchMaterial>(R.id.switchSendFieldPulse).performClick()

        val preview = preview()
        shadowOf(preview).clickMenuItem(R.id.action_save)
        val saved = open<InvoicePdfPreviewActivity>(nextScreen())
        waitFor("the saved PDF") { runCatching { saved.pdfFile }.isSuccess }
        saved.findViewById<View>(R.id.action_generate_email_pdf).performClick()
        val send = open<SendInvoiceEmailActivity>(nextScreen())
        assertEquals("john.smith@example.com", send.findViewById<EditText>(R.id.email_to).text.toString())
        send.findViewById<EditText>(R.id.email_body).setText("Your invoice is attached.")
        shadowOf(send).clickMenuItem(R.id.action_send)
        waitFor("the email") { Backend.emails().isNotEmpty() }
        val email = Backend.emails().single()
        assertEquals("invoices/1/email", email.get("path").asString)
        assertEquals("Your invoice is attached.", email.get("email_body").asString)
        assertEquals("john.smith@example.com", email.get("to_address").asString)
        assertEquals(Backend.records("files").single().get("id").asString, email.get("attachment_id").asString)
    }

    @Test
    fun theDeviceMailAppGetsThePdf() {
        val preview = preview()
        preview.findViewById<View>(R.id.action_generate_email_pdf).performClick()
        val chooser = nextScreen()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("john.smith@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith(".pdf"))
    }
}
