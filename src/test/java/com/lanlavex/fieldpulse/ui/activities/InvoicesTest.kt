/*
 * Tests invoices and estimates under Robolectric against the Backend test server. Helpers reach
 * the team Invoices list from the drawer, open an invoice's screen directly with INVOICE_ID once
 * signed in, and open its editor from the menu. Tests seed invoices as JSON into Backend and drive
 * the list's tabs, sorting and search, an invoice's duplicate, convert and totals, the editor, and
 * the item catalogue with its tags. They check the outcome in Backend records and on screen. A
 * screen started for a result is opened from its intent, and its result is passed back with
 * receiveResult.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Invoices and estimates: the lists, an invoice's screen, editing it, the item catalogue. */
@RunWith(RobolectricTestRunner::class)
class InvoicesTest {

    @Before
    fun backend() = Driver.backend()

    @After
    fun closeScreens() = Driver.closeScreens()

    /** The drawer's team Invoices (the other item is My Invoices). */
    private fun invoices(): View {
        val home = home()
        home.openDrawer()
        // Finds the first TextView in the drawer whose text is the Invoices title.
        val item = views(home.findViewById(R.id.fragment_navigation_drawer)).first { (it as? TextView)?.text == app.getString(R.string.invoices) }
        // Taps inside that item's parent, so the text that matches belongs to this entry and not
        // to another view.
        tap(item.parent as View, app.getString(R.string.invoices), shown = false)
        // Returns Home's body once John Smith's invoice 1 is listed.
        return home.findViewById<View>(R.id.container_body).also { list -> waitFor("the invoices") { "John Smith" in texts(list) } }
    }

    /** Logged in, the invoice's own screen as the list opens it, its invoice loaded. */
    private fun invoiceScreen(id: String): InvoiceActivity {
        home()
        // The screen is opened directly with the id as its extra, the way the list passes it.
        val screen = open(InvoiceActivity::class.java, Intent(app, InvoiceActivity::class.java).putExtra(InvoiceActivity.INVOICE_ID, id))
        waitFor("the invoice") { screen.invoice != null }
        return screen
    }

    private fun editScreen(): EditInvoiceActivity {
        // Edit on invoice 1's menu opens the editor.
        shadowOf(invoiceScreen("1")).clickMenuItem(R.id.action_edit)
        return opened(EditInvoiceActivity::class.java)
    }

    @Test
    fun theDrawersInvoicesListShowsTheStoredInvoices() {
        // Peter Chen's invoice is the signed-in manager's own.
        Backend.seed("""{"invoices": [{"id": 8, "cuid": 508, "status": 2, "customer_id": "3", "author_id": "1", "subtotal": 50.0, "tax": 0,
            "invoiced_date": "today 09:00:00", "due_date": "today+30 09:00:00", "line_items": []}]}""".byteInputStream())
        val list = invoices()
        // The list must have been requested from the server.
        assertTrue(Backend.requests().any { it.startsWith("GET /v2/invoices") })
        // My Invoices must keep Peter Chen's invoice 8, whose author_id is "1", and drop John
        // Smith's.
        tap(list, "My Invoices")
        waitFor("the manager's own invoice alone") { texts(list).contains("Peter Chen") && !texts(list).contains("John Smith") }
    }

    @Test
    fun anInvoiceOpensFromTheListAndDuplicates() {
        tap(invoices(), "John Smith")
        val screen = opened(InvoiceActivity::class.java)
        waitFor("the invoice") { screen.invoice != null }
        // The toolbar shows invoice 1's cuid, 501.
        assertEquals("Invoice #501", screen.findViewById<Toolbar>(R.id.toolbar).title.toString())
        // The Info tab fills in after the invoice loads, so its total is waited for.
        waitFor("the Info tab's total") { screen.findViewById<TextView>(R.id.txt_total).text.toString() == "$259.80" }
        // Duplicate stores a copy at the server and starts the copy's screen with its id, "2".
        shadowOf(screen).clickMenuItem(R.id.action_duplicate)
        val copy = nextScreen()
        assertEquals(InvoiceActivity::class.java.name, copy.component?.className)
        assertEquals(2, Backend.records("invoices").size)
        assertEquals("2", copy.getStringExtra(InvoiceActivity.INVOICE_ID))
    }

    @Test
    fun theInfoCardShowsTheInvoicesTaxAndPercentDiscount() {
        // 180 x 2 taxed and 42.50 x 3 untaxed, 10 % off: a subtotal of 487.50, 48.75 off and 26.73 tax.
        Backend.seed("""{"invoices": [{"id": 9, "cuid": 509, "status": 2, "customer_id": "1", "tax_rate": 8.25,
            "line_discount": {"title": "Loyalty", "description": "", "type": "percent", "amount": "10"},
            "line_items": [{"line_number": 1, "line_title": "Boiler", "line_type": "group", "line_components": [
              {"title": "Boiler service", "price": 180.0, "quantity": 2.0, "type": "service", "is_taxed": true, "tax_rate": 8.25},
              {"title": "Filter", "price": 42.5, "quantity": 3.0, "type": "item", "is_taxed": false, "tax_rate": 8.25}]}]}]}""".byteInputStream())
        val screen = invoiceScreen("9")
        // 26.73 is 8.25 % of the taxed 360 after its 10 % off, which is 324; the untaxed 127.50
        // adds no tax.
        waitFor("the tax line") { screen.findViewById<TextView>(R.id.txt_tax_amount).text.toString() == "$26.73" }
        // The title and the amount are joined with a space so the pair reads "Loyalty (10%)
        // $48.75".
        assertEquals("Loyalty (10%) $48.75", screen.findViewById<TextView>(R.id.titleDiscount).text.toString() + " " + screen.findViewById<TextView>(R.id.priceDiscount).text)
    }

    @Test
    fun editingAnInvoiceSavesItsNotes() {
        val edit = editScreen()
        // AIScrollView is the notes field in this editor.
        edit.findViewById<EditText>(R.id.AIScrollView).setText("Also flushed the tank.")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitFor("the editor closed") { edit.isFinishing }
        // Invoice 1 as stored after the save.
        val stored = Backend.records("invoices/1").single()
        assertEquals("Also flushed the tank.", stored.get("notes").asString)
        // The group keeps its title and its two items.
        val group = stored.getAsJsonArray("line_items").single().asJsonObject
        assertEquals("Water heater repair", group.get("line_title").asString)
        assertEquals(2, group.getAsJsonArray("line_components").size())
    }

    @Test
    fun editingAfterDuplicatingEditsTheOriginalInvoice() {
        // The original's screen stays open while a copy is made and opened; editing it afterwards
        // must still save onto invoice 1, not the copy.
        val screen = invoiceScreen("1")
        shadowOf(screen).clickMenuItem(R.id.action_duplicate)
        val copy = open(InvoiceActivity::class.java, nextScreen())
        waitFor("the copy") { copy.invoice != null }
        shadowOf(screen).clickMenuItem(R.id.action_edit)
        val edit = opened(EditInvoiceActivity::class.java)
        edit.findViewById<EditText>(R.id.AIScrollView).setText("Also flushed the tank.")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitFor("the editor closed") { edit.isFinishing }
        assertEquals("Also flushed the tank.", Backend.records("invoices/1").single().get("notes").asString)
    }

    @Test
    fun anItemPickedFromTheCatalogueIsSavedOnTheInvoice() {
        val edit = editScreen()
        // Add from catalogue starts the item list for a result.
        edit.findViewById<View>(R.id.btnAddCatalogueItem).performClick()
        val next = nextScreen()
        assertEquals(InvoiceItemListActivity::class.java.name, next.component?.className)
        val catalogue = open(InvoiceItemListActivity::class.java, next)
        // Picking an item must finish the list at once, with the item as its result.
        tap(catalogue, "Pressure relief valve")
        assertTrue(catalogue.isFinishing)
        // The result goes back to the editor by hand before saving.
        shadowOf(edit).receiveResult(next, shadowOf(catalogue).resultCode, shadowOf(catalogue).resultIntent)
        shadowOf(edit).clickMenuItem(R.id.action_save)
        // The item's title appearing anywhere in invoice 1's record is enough.
        waitFor("the item saved") { Backend.records("invoices/1").single().toString().contains("Pressure relief valve") }
    }

    @Test
    fun anInvoiceCreatedFromAJobIsStoredForItsCustomer() {
        home()
        // Job 1 is opened with ONE_USER false.
        val job = open(JobActivity::class.java, Intent(app, JobActivity::class.java).putExtra(JobActivity.JOB_ID, "1").putExtra(JobActivity.ONE_USER, false))
        // The fab only shows once the job has loaded.
        waitFor("the job's button") { job.findViewById<View>(R.id.fab).visibility == View.VISIBLE }
        job.findViewById<View>(R.id.fab).performClick()
        // The fab's menu entry whose text ends in "/Invoice" creates an invoice.
        tap(job.window.decorView, texts(job.window.decorView).first { it.endsWith("/Invoice") }, shown = false)
        val edit = opened(EditInvoiceActivity::class.java)
        // The new invoice takes the job's customer.
        assertEquals("John Smith", edit.findViewById<TextView>(R.id.txtCustomer).text.toString())
        edit.findViewById<View>(R.id.btnAddItem).performClick()
        val itemIntent = nextScreen()
        val item = open(EditInvoiceItemActivity::class.java, itemIntent)
        // Only the name and price are typed; the quantity is left as the editor sets it.
        item.findViewById<EditText>(R.id.txtName).setText("Flue inspection")
        item.findViewById<EditText>(R.id.txtPrice).setText("60")
        shadowOf(item).clickMenuItem(R.id.action_save)
        // The item comes back to the invoice editor through its result.
        shadowOf(edit).receiveResult(itemIntent, shadowOf(item).resultCode, shadowOf(item).resultIntent)
        shadowOf(edit).clickMenuItem(R.id.action_save)
        // Saving starts the new invoice's screen, and its id finds the stored record.
        val opened = nextScreen()
        assertEquals(InvoiceActivity::class.java.name, opened.component?.className)
        val created = Backend.records("invoices/" + opened.getStringExtra(InvoiceActivity.INVOICE_ID)).single()
        // Customer 1 and job 1 both come from the job.
        assertEquals("1", created.get("customer_id").asString)
        assertEquals("1", created.get("job_id").asString)
        // The next number after 501; a new item counts once and is taxed at the company's rate.
        assertEquals(502, created.get("cuid").asInt)
        // Its maker's, so it lists under their My Invoices.
        assertEquals("1", created.get("author_id").asString)
        val line = created.getAsJsonArray("line_items").single().asJsonObject.getAsJsonArray("line_components").single().asJsonObject
        assertEquals("Flue inspection", line.get("title").asString)
        assertEquals(1.0, line.get("quantity").asDouble, 0.0)
        assertEquals(8.25, line.get("tax_rate").asDouble, 0.0)
        // Its balance is its item's price (the item is not taxed), none of it paid.
        assertEquals(60.0, created.get("amount_unpaid").asDouble, 0.001)
    }

    @Test
    fun theOverdueTabListsOnlyInvoicesPastTheirDueDate() {
        // Invoice 8, Peter Chen's, falls due thirty days from today, so it is not overdue, while
        // invoice 1 is.
        Backend.seed("""{"invoices": [{"id": 8, "cuid": 508, "status": 2, "customer_id": "3", "subtotal": 50.0, "tax": 0,
            "created_at": "2024-01-01 09:00:00", "invoiced_date": "today 09:00:00", "due_date": "today+30 09:00:00", "line_items": []}]}""".byteInputStream())
        val list = invoices()
        waitFor("both invoices") { texts(list).containsAll(listOf("John Smith", "Peter Chen")) }
        // Overdue keeps John Smith's invoice and drops Peter Chen's.
        tap(list, "Overdue")
        waitFor("the overdue one alone") { texts(list).contains("John Smith") && !texts(list).contains("Peter Chen") }
        tap(list, "All")
        waitFor("both again") { texts(list).contains("Peter Chen") }
        // Sorted by invoiced date, the one invoiced today comes first.
        list.findViewById<View>(R.id.btn_invoiced_date).performClick()
        // indexOf gives -1 for a missing name, so the range check passes only when both names are
        // listed and Peter Chen comes first.
        waitFor("the newest invoiced first") { texts(list).let { it.indexOf("Peter Chen") in 0 until it.indexOf("John Smith") } }
        // The toolbar's search finds an invoice by its customer's name.
        val search = list.rootView.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        // The query is set twice, ending at "Chen", and never submitted, so the list must filter
        // on the query as it changes.
        search.setQuery("C", false)
        search.setQuery("Chen", false)
        waitFor("Peter Chen's invoice alone") { texts(list).contains("Peter Chen") && !texts(list).contains("John Smith") }
    }

    @Test
    fun aNewCatalogueItemIsStoredAndAnItemIsTaggedAndDeletedFromCompanySettings() {
        val home = home()
        // Company settings opens in Home's body, where item templates are listed.
        openFromDrawer(home, app.getString(R.string.company_settings))
        tap(home.findViewById(R.id.container_body), app.getString(R.string.item_templates))
        val catalogue = opened(InvoiceItemListActivity::class.java)
        // Add on the catalogue opens the template editor.
        catalogue.findViewById<View>(R.id.btn_add).performClick()
        val template = opened(EditInvoiceItemTemplateActivity::class.java)
        template.findViewById<EditText>(R.id.itemName).setText("Anode rod")
        template.findViewById<EditText>(R.id.itemPrice).setText("45")
        shadowOf(template).clickMenuItem(R.id.action_save)
        waitFor("the template saved") { template.isFinishing }
        // The new template is the last one stored.
        val stored = Backend.records("item-templates").last()
        assertEquals("Anode rod", stored.get("name").asString)
        // 45 is saved as the default unit price.
        assertEquals(45.0, stored.get("default_unit_price").asDouble, 0.0)
        for (key in listOf("default_quantity", "default_unit_cost")) assertNotEquals("null", stored.get(key)?.takeIf { !it.isJsonNull }?.asString)

        // Tapping an existing template opens it for editing.
        tap(catalogue, "Pressure relief valve")
        val edit = opened(EditInvoiceItemTemplateActivity::class.java)
        edit.findViewById<View>(R.id.itemTags).performClick()
        // The tags screen is opened from the intent that the item's tags field starts, and request
        // is kept for its result.
        val request = nextScreen()
        val tags = open(InvoiceItemTagSelectionActivity::class.java, request)
        tags.findViewById<EditText>(R.id.searchEditText).setText("Brass")
        // A new tag typed as "Brass" is offered in lower case.
        tap(tags.findViewById(R.id.recyclerView), "Add tag \"brass\"")
        waitFor("the new tag chosen") { "brass" in texts(tags.findViewById(R.id.tagsLayout)) }
        shadowOf(tags).clickMenuItem(R.id.action_save)
        shadowOf(edit).receiveResult(request, shadowOf(tags).resultCode, shadowOf(tags).resultIntent)
        shadowOf(edit).clickMenuItem(R.id.action_save)
        val brass = Backend.records("tags").single { it.get("title").asString == "brass" }.get("id").asString
        // Pressure relief valve is item-templates/1, and its tags must become brass's id alone.
        waitFor("the item's tags saved") { Backend.records("item-templates/1").single().getAsJsonArray("tags").map { it.asString } == listOf(brass) }

        tap(catalogue, "Pressure relief valve")
        // Delete from the template editor's menu.
        shadowOf(opened(EditInvoiceItemTemplateActivity::class.java)).clickMenuItem(R.id.action_delete)
        // No template of that name may remain.
        waitFor("the item deleted") { Backend.records("item-templates").none { it.get("name").asString == "Pressure relief valve" } }
    }

    @Test
    fun anEstimateConvertsToAnInvoice() {
        // Estimate 9 is seeded with status 1 and estimate_status 0.
        Backend.seed("""{"invoices": [{"id": 9, "cuid": 509, "status": 1, "estimate_status": 0, "customer_id": "1", "subtotal": 80.0, "tax": 0,
            "invoiced_date": "today 09:00:00", "due_date": "today+30 09:00:00", "line_items": []}]}""".byteInputStream())
        val screen = invoiceScreen("9")
        // Convert shows once the estimate has loaded.
        waitFor("the convert button") { screen.findViewById<View>(R.id.btnConvert).isShown }
        screen.findViewById<View>(R.id.btnConvert).performClick()
        // After converting, the screen shows a draft invoice and the server stores status 0.
        shows(screen, "Invoice Draft")
        assertTrue(texts(screen).contains("John Smith"))
        assertEquals(0, Backend.records("invoices/9").single().get("status").asInt)
    }
}
