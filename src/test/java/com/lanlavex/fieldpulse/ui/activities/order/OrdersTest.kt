/*
 * Exercises purchase orders against the test backend. It covers the drawer's list, the editor, the
 * order screen with its payment-status spinner, ordering, emailing the supplier, an invoice made
 * from an order, the PDF download, the list filter, the item editor and an order created from a
 * job. orders() opens the list, and row() polls the RecyclerView's attached children until one of
 * them shows the title. Screens that answer with a result are linked by hand through nextScreen(),
 * open(...) and receiveResult(...). Before any test the backend holds two orders, "Water heater
 * parts" (orders/1) and "Breaker panel", so creating one makes three.
 */
package com.lanlavex.fieldpulse.ui.activities.order

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.open
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.texts
import com.lanlavex.fieldpulse.Driver.views
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.InvoiceItemTemplate
import com.lanlavex.fieldpulse.ui.activities.EditInvoiceActivity
import com.lanlavex.fieldpulse.ui.activities.HomeActivity
import com.lanlavex.fieldpulse.ui.activities.InvoiceItemListActivity
import com.lanlavex.fieldpulse.ui.activities.JobActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Purchase orders: the list and its filter, the editor (a new order on a job too), the order's screen (payment status, an invoice made from it) and sending it. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    /**
     * Runs before every test; it provides the two orders, the supplier and the job "1" used below.
     */
    @Before
    fun backend() = Driver.backend()

    @After
    fun closeScreens() = Driver.closeScreens()

    /** Home with the drawer's Purchase Orders list open. */
    private fun orders(): HomeActivity = home().also { openFromDrawer(it, app.getString(R.string.purchase_orders)) }

    /** The list's row of the order with this title, once loaded. */
    private fun row(home: HomeActivity, title: String): View {
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        waitFor("the order $title") {
            // Only attached children are searched, so a row that is not laid out is never found;
            // the match is kept in row so it can be returned once the wait ends.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it, shown = true).contains(title) }
            row != null
        }
        return row!!
    }

    private fun orderRow(title: String) = row(orders(), title)

    @Test
    fun theDrawerListsThePurchaseOrders() {
        val row = orderRow("Water heater parts")
        // rootView reaches Home's container body, where the second order must also be shown.
        assertTrue(texts(row.rootView.findViewById(R.id.container_body), shown = true).contains("Breaker panel"))
    }

    @Test
    fun editingAnOrderSavesItOnTheServer() {
        // A paid order stays paid when only its title is edited.
        Backend.seed("{\"orders\": [${Backend.records("orders/1").single().apply { addProperty("payment_status", "paid") }}]}".byteInputStream())
        // Opens the editor from the order row's own edit button.
        orderRow("Water heater parts").findViewById<View>(R.id.btnEdit).performClick()
        val editor = open(EditOrderActivity::class.java, nextScreen())
        val title = editor.findViewById<View>(R.id.orderTitle)
        // orderTitle wraps its input, so the wait searches inside it for an EditText that already
        // holds the stored title.
        waitFor("the order in the editor") { views(title).any { it is EditText && it.text.toString() == "Water heater parts" } }
        views(title).filterIsInstance<EditText>().first().setText("Water heater parts, second visit")
        shadowOf(editor).clickMenuItem(R.id.action_save)
        waitFor("the saved title") { Backend.records("orders/1").single().get("title").asString == "Water heater parts, second visit" }
        // The payment status stays "paid" after a save that changed only the title.
        assertEquals("paid", Backend.records("orders/1").single().get("payment_status").asString)
    }

    @Test
    fun anOrderIsMarkedOrderedAndSentToItsSupplier() {
        orderRow("Water heater parts").findViewById<View>(R.id.cardView).performClick()
        val screen = open(OrderActivity::class.java, nextScreen())
        waitFor("the order's screen") { texts(screen).contains("Water heater parts") }
        // Spinner position 2 must be saved as payment_status "paid".
        screen.findViewById<Spinner>(R.id.statusSpinner).setSelection(2)
        waitFor("the payment status saved") { Backend.records("orders/1").single().get("payment_status").asString == "paid" }
        shadowOf(screen).clickMenuItem(R.id.action_order)
        // The order action must set the status to "ordered".
        waitFor("the order marked") { Backend.records("orders/1").single().get("status").asString == "ordered" }
        shadowOf(screen).clickMenuItem(R.id.action_send)
        val send = open(SendOrderActivity::class.java, nextScreen())
        // The recipient is expected to be prefilled with the supplier's email.
        assertEquals("sales@acme-supply.example", send.findViewById<EditText>(R.id.email_to).text.toString())
        shadowOf(send).clickMenuItem(R.id.action_send)
        waitFor("the email") { Backend.emails().isNotEmpty() }
        // The mail goes through the path orders/1/email.
        assertEquals("orders/1/email", Backend.emails().single().get("path").asString)
        // an invoice made from the order becomes the order's invoice
        screen.findViewById<View>(R.id.fab).performClick()
        // The FAB opens a menu, and its invoice entry starts the invoice editor for a result.
        screen.findViewById<View>(R.id.invoice).performClick()
        val request = nextScreen()
        val invoice = open(EditInvoiceActivity::class.java, request)
        shadowOf(invoice).clickMenuItem(R.id.action_save)
        waitFor("the invoice saved") { invoice.isFinishing }
        shadowOf(screen).receiveResult(request, shadowOf(invoice).resultCode, shadowOf(invoice).resultIntent)
        val made = Backend.records("invoices").last()
        // The newest invoice's id must become the order's invoice_id; the ?. covers the time
        // before that key exists.
        waitFor("the order's invoice") { Backend.records("orders/1").single().get("invoice_id")?.asString == made.get("id").asString }
        waitFor("the invoice shown") { screen.findViewById<View>(R.id.linkBlockInvoice).isShown }
        // The title uses the invoice's cuid, not its id.
        assertEquals("Invoice #${made.get("cuid").asString}", screen.findViewById<TextView>(R.id.txtRelatedInvoiceTitle).text.toString())
    }

    @Test
    fun anOrdersPdfIsDownloadedInTheBackground() {
        Driver.runBackgroundWork()
        // Storage permissions are granted so that the download can write to the public Downloads
        // directory.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        orderRow("Water heater parts").findViewById<View>(R.id.cardView).performClick()
        val screen = open(OrderActivity::class.java, nextScreen())
        waitFor("the order's screen") { texts(screen).contains("Water heater parts") }
        shadowOf(screen).clickMenuItem(R.id.action_download)
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        waitFor("the PDF downloaded") { downloads.listFiles().orEmpty().any { it.name.endsWith(".pdf") } }
        // Exactly one file is expected, and it must begin with the %PDF header.
        assertTrue(downloads.listFiles()!!.single().readText().startsWith("%PDF"))
        // A notification must also be posted once the download completes.
        waitFor("the download told") { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
    }

    @Test
    fun theFilterKeepsTheOrdersOfTheChosenStatus() {
        val home = orders()
        // Waits for the list to load before opening the filter.
        row(home, "Water heater parts")
        shadowOf(home).clickMenuItem(R.id.action_filter)
        val request = nextScreen()
        val filter = open(FilterOrderActivity::class.java, request)
        // All statuses are cleared first, so "Ordered" is the only status chosen.
        filter.findViewById<View>(R.id.btnClearStatus).performClick()
        tap(filter, "Ordered")
        filter.findViewById<View>(R.id.buttonSetFilter).performClick()
        shadowOf(home).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val list = home.findViewById<View>(R.id.recyclerView)
        // After filtering, only "Breaker panel" may remain among the shown texts.
        waitFor("only the ordered order") { "Breaker panel" in texts(list, shown = true) && "Water heater parts" !in texts(list, shown = true) }
    }

    @Test
    fun anItemsTotalFollowsItsQuantityWhileItsUnitCostIsCleared() {
        home()
        val line = InvoiceItemTemplate("5", "Flue pipe", "30", "2", "12.5", false, 8.25, "", null,
            InvoiceItemTemplate.ItemType.PRODUCT, true, null, null)
        val item = open(OrderItemActivity::class.java, Intent(app, OrderItemActivity::class.java)
            .putExtra(OrderItemActivity.ITEM_TEMPLATE, line).putExtra(OrderItemActivity.TAX, 8.25).putExtra(OrderItemActivity.UUID, UUID.randomUUID()))
        // The unit cost is cleared and the quantity is then set to 3; the total must end with "
        // 0.0", so an empty cost counts as zero.
        item.findViewById<EditText>(R.id.txt_unit_cost).setText("")
        item.findViewById<EditText>(R.id.txt_quantity).setText("3")
        assertTrue(item.findViewById<TextView>(R.id.txt_total).text.toString().endsWith(" 0.0"))
    }

    @Test
    fun anOrderCreatedFromAJobIsStoredForTheJob() {
        home()
        // Opens job "1" directly, with ONE_USER false.
        val job = open(JobActivity::class.java, Intent(app, JobActivity::class.java).putExtra(JobActivity.JOB_ID, "1").putExtra(JobActivity.ONE_USER, false))
        waitFor("the job's FAB") { job.findViewById<View>(R.id.fab).visibility == View.VISIBLE }
        job.findViewById<View>(R.id.fab).performClick()
        tap(job, "Purchase Order")
        val editor = open(EditOrderActivity::class.java, nextScreen())
        tap(editor, "Acme Plumbing Supply")
        views(editor.findViewById(R.id.orderTitle)).filterIsInstance<EditText>().first().setText("Flue parts")
        // Add Items starts OrderItemActivity, which in turn starts the catalogue at once, so two
        // nextScreen() calls pick up the two requests in that order.
        editor.findViewById<View>(R.id.btnAddItems).performClick()
        val itemRequest = nextScreen()
        val item = open(OrderItemActivity::class.java, itemRequest)
        val catalogueRequest = nextScreen()
        val catalogue = open(InvoiceItemListActivity::class.java, catalogueRequest)
        tap(catalogue, "Pressure relief valve")
        // Results go back from the inside out: the catalogue's to the item screen first, and then
        // the item's to the editor.
        shadowOf(item).receiveResult(catalogueRequest, shadowOf(catalogue).resultCode, shadowOf(catalogue).resultIntent)
        item.findViewById<View>(R.id.btnSave).performClick()
        shadowOf(editor).receiveResult(itemRequest, shadowOf(item).resultCode, shadowOf(item).resultIntent)
        shadowOf(editor).clickMenuItem(R.id.action_save)
        // Two seeded orders plus the new one make three.
        waitFor("the new order") { Backend.records("orders").size == 3 }
        val order = Backend.records("orders").last()
        // The new order must carry job_id "1", the job it was created from.
        assertEquals("1", order.get("job_id").asString)
        assertTrue(order.toString().contains("Pressure relief valve"))
    }
}
