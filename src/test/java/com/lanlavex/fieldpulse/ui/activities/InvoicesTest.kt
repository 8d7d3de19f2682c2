package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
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

/** Invoices and estimates (jobs 18-21): the lists, an invoice's screen, editing it, the item catalogue. */
@RunWith(RobolectricTestRunner::class)
class InvoicesTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun backend() {
        Backend.start()
        Backend.reset()
        Backend.seed(File("stubs/backend/seed.json"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Lets the app work until it opens another screen. */
    private fun nextScreen(): Intent {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no screen opened")
    }

    /** Lets the app work until the condition holds. */
    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun home(email: String, password: String): HomeActivity {
        val login = Robolectric.buildActivity(LoginActivityRefactored::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.buttonLoginProgress).performClick()
        val next = nextScreen()
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    /** Taps the first drawer item of that title (the manager's menu names My Invoices the same). */
    private fun openFromDrawer(home: HomeActivity, title: String) {
        views(home.findViewById(R.id.fragment_navigation_drawer)).first { (it as? TextView)?.text?.toString() == title }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(root: View, text: String) =
        views(root).first { (it as? TextView)?.text?.toString() == text }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() || v.isClickable } }.performClick()

    /** A finger's tap on a list row (the catalogue's rows take touches, not clicks). */
    private fun touch(root: View, text: String) {
        val row = views(root).first { (it as? TextView)?.text?.toString() == text }
        val list = generateSequence(row) { it.parent as? View }.first { it is RecyclerView }
        val at = IntArray(2).also(row::getLocationInWindow)
        val base = IntArray(2).also(list::getLocationInWindow)
        val x = (at[0] - base[0] + row.width / 2).toFloat()
        val y = (at[1] - base[1] + row.height / 2).toFloat()
        val time = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logged in, the invoice's own screen as the list opens it, its invoice loaded. */
    private fun invoiceScreen(id: String): InvoiceActivity {
        home("admin@harbor.test", "admin123")
        val screen = Robolectric.buildActivity(InvoiceActivity::class.java,
            Intent(app, InvoiceActivity::class.java).putExtra(InvoiceActivity.INVOICE_ID, id)).setup().get()
        until { screen.invoice != null }
        return screen
    }

    private fun editScreen(): EditInvoiceActivity {
        val invoice = invoiceScreen("1")
        shadowOf(invoice).clickMenuItem(R.id.action_edit)
        val next = nextScreen()
        assertEquals(EditInvoiceActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(EditInvoiceActivity::class.java, next).setup().get()
    }

    @Test
    fun theDrawersInvoicesListShowsTheStoredInvoices() {
        val home = home("admin@harbor.test", "admin123")
        openFromDrawer(home, app.getString(R.string.invoices))
        until { texts(home.findViewById(R.id.container_body)).contains("John Smith") }
        assertTrue(Backend.requests().any { it.startsWith("GET /v2/invoices") })
    }

    @Test
    fun anInvoiceOpensFromTheListAndDuplicates() {
        val home = home("admin@harbor.test", "admin123")
        openFromDrawer(home, app.getString(R.string.invoices))
        until { texts(home.findViewById(R.id.container_body)).contains("John Smith") }
        tap(home.findViewById(R.id.container_body), "John Smith")
        val next = nextScreen()
        assertEquals(InvoiceActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(InvoiceActivity::class.java, next).setup().get()
        until { screen.invoice != null }
        assertEquals("Invoice #501", screen.findViewById<Toolbar>(R.id.toolbar).title.toString())
        shadowOf(screen).clickMenuItem(R.id.action_duplicate)
        val copy = nextScreen()
        assertEquals(InvoiceActivity::class.java.name, copy.component?.className)
        assertEquals(2, Backend.records("invoices").size)
        assertEquals("2", copy.getStringExtra(InvoiceActivity.INVOICE_ID))
    }

    @Test
    fun editingAnInvoiceSavesItsNotes() {
        val edit = editScreen()
        edit.findViewById<EditText>(R.id.AIScrollView).setText("Also flushed the tank.")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        until { edit.isFinishing }
        val stored = Backend.records("invoices/1").single()
        assertEquals("Also flushed the tank.", stored.get("notes").asString)
        // The group keeps its title and its two items.
        val group = stored.getAsJsonArray("line_items").single().asJsonObject
        assertEquals("Water heater repair", group.get("line_title").asString)
        assertEquals(2, group.getAsJsonArray("line_components").size())
    }

    @Test
    fun anItemPickedFromTheCatalogueIsSavedOnTheInvoice() {
        val edit = editScreen()
        edit.findViewById<View>(R.id.btnAddCatalogueItem).performClick()
        val next = nextScreen()
        assertEquals(InvoiceItemListActivity::class.java.name, next.component?.className)
        val catalogue = Robolectric.buildActivity(InvoiceItemListActivity::class.java, next).setup().get()
        until { texts(catalogue.window.decorView).contains("Pressure relief valve") }
        touch(catalogue.window.decorView, "Pressure relief valve")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(catalogue.isFinishing)
        shadowOf(edit).receiveResult(next, shadowOf(catalogue).resultCode, shadowOf(catalogue).resultIntent)
        shadowOf(edit).clickMenuItem(R.id.action_save)
        until { Backend.records("invoices/1").single().toString().contains("Pressure relief valve") }
    }

    @Test
    fun anInvoiceCreatedFromAJobIsStoredForItsCustomer() {
        home("admin@harbor.test", "admin123")
        val job = Robolectric.buildActivity(JobActivity::class.java,
            Intent(app, JobActivity::class.java).putExtra(JobActivity.JOB_ID, "1").putExtra(JobActivity.ONE_USER, false)).setup().get()
        until { job.findViewById<View>(R.id.fab).visibility == View.VISIBLE }
        job.findViewById<View>(R.id.fab).performClick()
        tap(job.window.decorView, texts(job.window.decorView).first { it.endsWith("/Invoice") })
        val next = nextScreen()
        assertEquals(EditInvoiceActivity::class.java.name, next.component?.className)
        val edit = Robolectric.buildActivity(EditInvoiceActivity::class.java, next).setup().get()
        assertEquals("John Smith", edit.findViewById<TextView>(R.id.txtCustomer).text.toString())
        edit.findViewById<View>(R.id.btnAddItem).performClick()
        val itemIntent = nextScreen()
        val item = Robolectric.buildActivity(EditInvoiceItemActivity::class.java, itemIntent).setup().get()
        item.findViewById<EditText>(R.id.txtName).setText("Flue inspection")
        item.findViewById<EditText>(R.id.txtPrice).setText("60")
        shadowOf(item).clickMenuItem(R.id.action_save)
        shadowOf(edit).receiveResult(itemIntent, shadowOf(item).resultCode, shadowOf(item).resultIntent)
        shadowOf(edit).clickMenuItem(R.id.action_save)
        val opened = nextScreen()
        assertEquals(InvoiceActivity::class.java.name, opened.component?.className)
        val created = Backend.records("invoices/" + opened.getStringExtra(InvoiceActivity.INVOICE_ID)).single()
        assertEquals("1", created.get("customer_id").asString)
        assertEquals("1", created.get("job_id").asString)
        // The next number after 501; a new item counts once and is taxed at the company's rate.
        assertEquals(502, created.get("cuid").asInt)
        val line = created.getAsJsonArray("line_items").single().asJsonObject.getAsJsonArray("line_components").single().asJsonObject
        assertEquals("Flue inspection", line.get("title").asString)
        assertEquals(1.0, line.get("quantity").asDouble, 0.0)
        assertEquals(8.25, line.get("tax_rate").asDouble, 0.0)
    }

    @Test
    fun theOverdueTabListsOnlyInvoicesPastTheirDueDate() {
        Backend.seed("""{"invoices": [{"id": 8, "cuid": 508, "status": 2, "customer_id": "3", "subtotal": 50.0, "tax": 0,
            "invoiced_date": "today 09:00:00", "due_date": "today+30 09:00:00", "line_items": []}]}""".byteInputStream())
        val home = home("admin@harbor.test", "admin123")
        openFromDrawer(home, app.getString(R.string.invoices))
        val list = home.findViewById<View>(R.id.container_body)
        until { texts(list).containsAll(listOf("John Smith", "Peter Chen")) }
        tap(list, "Overdue")
        until { texts(list).contains("John Smith") && !texts(list).contains("Peter Chen") }
        tap(list, "All")
        until { texts(list).contains("Peter Chen") }
    }

    @Test
    fun aNewCatalogueItemIsStored() {
        val edit = editScreen()
        edit.findViewById<View>(R.id.btnAddCatalogueItem).performClick()
        val catalogue = Robolectric.buildActivity(InvoiceItemListActivity::class.java, nextScreen()).setup().get()
        catalogue.findViewById<View>(R.id.btn_add).performClick()
        val next = nextScreen()
        assertEquals(EditInvoiceItemTemplateActivity::class.java.name, next.component?.className)
        val template = Robolectric.buildActivity(EditInvoiceItemTemplateActivity::class.java, next).setup().get()
        template.findViewById<EditText>(R.id.itemName).setText("Anode rod")
        template.findViewById<EditText>(R.id.itemPrice).setText("45")
        shadowOf(template).clickMenuItem(R.id.action_save)
        until { template.isFinishing }
        val stored = Backend.records("item-templates").last()
        assertEquals("Anode rod", stored.get("name").asString)
        assertEquals(45.0, stored.get("default_unit_price").asDouble, 0.0)
    }
}
