/*
 * Tests an invoice's PDF preview under Robolectric, with the shadows listed in @Config standing in
 * for PdfRenderer, PdfDocument and the file descriptor. The preview helper logs in, opens invoice
 * 1 as its list does, and opens the preview from the invoice's menu, returning once the preview's
 * pdfFile can be read. From there the tests change the PDF settings, sign the PDF and save it as a
 * file of the invoice, and send it by email either through the server or through the device's mail
 * app. Results are read from Backend records, requests and emails.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.login
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.open
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.opened
import com.lanlavex.fieldpulse.Driver.shows
import com.lanlavex.fieldpulse.Driver.views
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Invoice PDF: preview, sign and configure it; send it by email. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRendererPage::class, ShadowPdfDocument::class, ShadowClosingFileDescriptor::class])
class InvoicePdfTest {

    @Before
    fun backend() = Driver.backend()

    @After
    fun closeScreens() = Driver.closeScreens()

    /** Invoice 1's screen (as its list opens it), then its PDF preview, loaded. */
    private fun preview(): InvoicePdfPreviewActivity {
        // The screen that the login starts is taken and never opened.
        login("admin@harbor.test", "admin123")
        nextScreen()
        // Opened with INVOICE_ID "1", the extra the list passes.
        val invoice = open(InvoiceActivity::class.java, Intent(app, InvoiceActivity::class.java).putExtra(InvoiceActivity.INVOICE_ID, "1"))
        // invoice stays null until loaded, so the menu is used only after that.
        waitFor("the invoice") { invoice.invoice != null }
        shadowOf(invoice).clickMenuItem(R.id.action_preview_pdf)
        // Reading pdfFile throws until the preview holds one, so a successful read is the sign the
        // PDF loaded.
        return opened(InvoicePdfPreviewActivity::class.java).also { waitFor("the PDF") { runCatching { it.pdfFile }.isSuccess } }
    }

    @Test
    fun thePreviewShowsTheInvoicePdfAndSavesItsSettings() {
        val preview = preview()
        // The title joins the invoice number and its job.
        assertEquals("Invoice #501 for Water heater repair", preview.supportActionBar?.title)
        // The bytes must begin with the PDF header.
        assertTrue(String(preview.pdfFile.getData()!!).startsWith("%PDF"))

        shadowOf(preview).clickMenuItem(R.id.menu_preview_settings)
        // peek reads the started intent without taking it off the queue, so opened can still open
        // it, and request stays to answer the preview.
        val request = shadowOf(app).peekNextStartedActivity()
        val settings = opened(AdvancedInvoiceSettingsActivity::class.java)
        var row: View? = null
        // The settings views appear after the screen opens, so the row with this label is looked
        // for until found and then kept in row.
        waitFor("the settings") { views(settings.findViewById(R.id.viewsContainer)).firstOrNull { (it as? TextView)?.text == "Display Total Tax on PDF" }?.also { row = it } != null }
        // Walks up from the label through its parents to the first one that contains a
        // switchEnabled switch, the one on the same row, and flips it.
        generateSequence(row) { it.parent as? View }.firstNotNullOf { it.findViewById<SwitchMaterial>(R.id.switchEnabled) }.performClick()
        shadowOf(settings).clickMenuItem(R.id.action_save)
        // The settings' result is handed to the preview, which must then save them and fetch the
        // PDF again.
        shadowOf(preview).receiveResult(request, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        waitFor("the settings saved") {
            // The switch's click must leave display_total_tax false at the server.
            Backend.records("invoices/1").single().getAsJsonObject("invoice_settings")?.get("display_total_tax")?.asBoolean == false
        }
        // Two GETs of the invoice's PDF: the first for the preview and the second after the
        // settings changed.
        waitFor("a new PDF") { Backend.requests().count { it == "GET /v2/pdf/invoice/1" } == 2 }
    }

    @Test
    fun theSignedPdfIsSaved() {
        val preview = preview()
        // Kept to tell the signed PDF apart from the one first shown.
        val unsigned = String(preview.pdfFile.getData()!!)
        preview.findViewById<View>(R.id.action_add_signature).performClick()
        // Runs the main looper for a second so the signature dialog is up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = ShadowDialog.getLatestDialog()
        val pad = dialog.findViewById<View>(R.id.signature_view)
        val now = SystemClock.uptimeMillis()
        // Draws one stroke from three events 50 ms apart, at (20,40), (120,70) and (220,100), all
        // with down time now.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 50, action, 20f + i * 100, 40f + i * 30, 0))
        }
        dialog.findViewById<View>(R.id.acceptButton).performClick()
        var signed = unsigned
        // The PDF must have changed and must end with the %%EOF trailer and a newline; signed
        // keeps the last one read.
        waitFor("the signed PDF") { String(preview.pdfFile.getData()!!).also { signed = it }.let { it != unsigned && it.endsWith("%%EOF\n") } }
        // The pattern matches each "/Type /Page " object and its first bracketed array. "/Type
        // /Pages" has no space after Page and is not matched, so this asserts exactly one page,
        // with [0 0 595 842].
        assertEquals(listOf("[0 0 595 842]"), Regex("/Type /Page .*?(\\[.*?])").findAll(signed).map { it.groupValues[1] }.toList())

        shadowOf(preview).clickMenuItem(R.id.action_save)
        // Save uploads the signed PDF as a file.
        waitFor("the signed PDF saved") { Backend.records("files").isNotEmpty() }
        val file = Backend.records("files").single()
        // The file belongs to invoice 1.
        assertEquals("invoice" to "1", file.get("parent_type").asString to file.get("parent_id").asString)
        // The server holds exactly the signed bytes.
        assertEquals(signed, String(URL(file.get("url").asString).readBytes()))
    }

    @Test
    fun theSavedPdfIsSentThroughTheServer() {
        // The switchSendFieldPulse user setting is turned on before the preview, and with it the
        // email goes to the server instead of a chooser.
        openFromDrawer(home(), app.getString(R.string.settings))
        opened(UserSettingsActivity::class.java).findViewById<SwitchMaterial>(R.id.switchSendFieldPulse).performClick()

        // Save on the preview opens a preview of the saved PDF.
        shadowOf(preview()).clickMenuItem(R.id.action_save)
        val saved = opened(InvoicePdfPreviewActivity::class.java)
        waitFor("the saved PDF") { runCatching { saved.pdfFile }.isSuccess }
        // Email from the saved preview opens the app's send screen, filled with the customer's
        // address.
        saved.findViewById<View>(R.id.action_generate_email_pdf).performClick()
        val send = opened(SendInvoiceEmailActivity::class.java)
        assertEquals("john.smith@example.com", send.findViewById<EditText>(R.id.email_to).text.toString())
        send.findViewById<EditText>(R.id.email_body).setText("Your invoice is attached.")
        shadowOf(send).clickMenuItem(R.id.action_send)
        waitFor("the email") { Backend.emails().isNotEmpty() }
        val email = Backend.emails().single()
        // The email went to invoice 1's email path with the typed body and the customer's address,
        // and carries the saved file as its attachment.
        assertEquals("invoices/1/email", email.get("path").asString)
        assertEquals("Your invoice is attached.", email.get("email_body").asString)
        assertEquals("john.smith@example.com", email.get("to_address").asString)
        assertEquals(Backend.records("files").single().get("id").asString, email.get("attachment_id").asString)

        // The invoice screen's Email PDF saves the PDF and goes on to the same screen with it attached;
        // sending it turns the draft Invoiced on that screen.
        Backend.seed("{\"invoices\": [${Backend.records("invoices/1").single().apply { addProperty("status", 0) }}]}".byteInputStream())
        val invoice = open(InvoiceActivity::class.java, Intent(app, InvoiceActivity::class.java).putExtra(InvoiceActivity.INVOICE_ID, "1"))
        waitFor("the invoice") { invoice.invoice != null }
        shows(invoice, "Invoice Draft")
        shadowOf(invoice).clickMenuItem(R.id.action_email_pdf)
        val again = opened(SendInvoiceEmailActivity::class.java)
        again.findViewById<EditText>(R.id.email_body).setText("Your invoice is attached.")
        shadowOf(again).clickMenuItem(R.id.action_send)
        waitFor("the second email") { Backend.emails().size == 2 }
        // The second email's attachment is the last file stored, the one saved for it.
        assertEquals(Backend.records("files").last().get("id").asString, Backend.emails().last().get("attachment_id").asString)
        shows(invoice, "Invoiced")
    }

    @Test
    fun theDeviceMailAppGetsThePdf() {
        // Without the setting, Email PDF starts a chooser for the device's apps.
        preview().findViewById<View>(R.id.action_generate_email_pdf).performClick()
        val chooser = nextScreen()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The send intent carries the customer's address and a stream ending in .pdf.
        assertEquals(listOf("john.smith@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith(".pdf"))
    }
}
