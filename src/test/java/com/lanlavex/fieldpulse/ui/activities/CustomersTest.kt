/*
 * Runs the customer screens end to end under Robolectric against the Backend test server. Each
 * test opens Home and walks the drawer's Customers list into searches, a customer's screen and its
 * editors. A screen started for a result is opened here from the intent that started it, and its
 * result is passed back with receiveResult, so the order open, act, then receiveResult matters.
 * Assertions read what the screens show through Driver's text helpers and what reached the server
 * through Backend.records.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import backend.Backend
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.gson.JsonParser
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.onIo
import com.lanlavex.fieldpulse.Driver.open
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.opened
import com.lanlavex.fieldpulse.Driver.shows
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.texts
import com.lanlavex.fieldpulse.Driver.views
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity
import com.lanlavex.fieldpulse.core.ui.activity.MapActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Customers: the drawer's lists and searches, a customer's screen, and its editor. */
@RunWith(RobolectricTestRunner::class)
class CustomersTest {

    /**
     * JUnit runs this before each test, and every test below reads or seeds Backend after it.
     */
    @Before
    fun backend() = Driver.backend()

    /**
     * JUnit runs this after each test, including when the test fails.
     */
    @After
    fun closeScreens() = Driver.closeScreens()

    /**
     * Collects the texts under Home's container_body with shown = true; the customer helpers look
     * for names in this list.
     */
    private fun list(home: HomeActivity) = texts(home.findViewById(R.id.container_body), shown = true)

    /** Home with the drawer's Customers open on its current customers. */
    private fun customers(home: HomeActivity = home()): HomeActivity {
        // Picks the drawer entry by its localized title from the string resource, not by a fixed
        // label.
        openFromDrawer(home, app.getString(R.string.customers))
        // The schedule that Home opens on names John Smith too: wait for the current customers' list.
        waitFor("the current customers") { list(home).any { it.contains("Peter Chen") } }
        return home
    }

    @Test
    fun theDrawersCustomersListTheCurrentOnesAndTheSearchFindsByName() {
        val home = customers()
        assertTrue(list(home).any { it.contains("John Smith") })
        // Maple Diner must be absent, because this list holds the current customers only.
        assertFalse(list(home).any { it.contains("Maple Diner") })
        // The toolbar's search item opens the search screen.
        shadowOf(home).clickMenuItem(R.id.action_search)
        val search = opened(FieldpulseCustomerSearchActivity::class.java)
        // The query is in lower case, yet it must still match "Peter Chen".
        search.findViewById<EditText>(R.id.searchEditText).setText("chen")
        // Both parts sit in one condition, Peter Chen listed and John Smith gone, so a list that
        // has not yet filtered fails it.
        waitFor("Peter Chen alone") { texts(search).let { t -> t.any { it.contains("Peter Chen") } && t.none { it.contains("John Smith") } } }
    }

    @Test
    fun aSearchClearedListsTheCustomersFromTheFirstPageAgain() {
        val home = customers()
        shadowOf(home).clickMenuItem(R.id.action_search)
        val search = opened(FieldpulseCustomerSearchActivity::class.java)
        search.findViewById<EditText>(R.id.searchEditText).setText("chen")
        waitFor("Peter Chen alone") { texts(search).let { t -> t.any { it.contains("Peter Chen") } && t.none { it.contains("John Smith") } } }
        // Emptying the query must bring back the unfiltered list rather than keep the last
        // results.
        search.findViewById<EditText>(R.id.searchEditText).setText("")
        // John Smith showing again is the sign that the first page is listed again.
        waitFor("John Smith listed again") { texts(search).any { it.contains("John Smith") } }
    }

    @Test
    fun searchByTagFindsTheTaggedCustomers() {
        val home = customers()
        // A separate menu item opens search by tag.
        shadowOf(home).clickMenuItem(R.id.action_search_tag)
        val search = opened(FieldpulseCustomerSearchByTagActivity::class.java)
        // Taps VIP in the tags list: John Smith carries VIP and Peter Chen does not.
        tap(search.findViewById(R.id.recyclerViewTags), "VIP")
        waitFor("John Smith found") { texts(search.findViewById(R.id.recyclerView), shown = true).any { it.contains("John Smith") } }
        // This is checked only after the wait has seen John Smith, so the results are loaded when
        // Peter Chen's absence is checked.
        assertFalse(texts(search.findViewById(R.id.recyclerView), shown = true).any { it.contains("Peter Chen") })
    }

    /** The customer's screen, opened from the drawer's list, showing the email. */
    private fun customer(name: String, email: String, home: HomeActivity = home()): CustomerActivity2 {
        // Goes through the drawer's list first, so the screen opens the way a user reaches it.
        customers(home)
        // The last text that contains the name is the one tapped, so an earlier text naming the
        // same customer is passed over.
        tap(home.findViewById(R.id.container_body), list(home).last { it.contains(name) })
        // The email on screen is the check that the right customer loaded.
        return opened(CustomerActivity2::class.java).also { shows(it, email) }
    }

    @Test
    fun aCustomersScreenShowsItsContactsAndTagsAndItsAddressOnTheMap() {
        val customer = customer("John Smith", "john.smith@example.com")
        // VIP is the tag that search by tag finds John Smith with.
        assertTrue(texts(customer).contains("VIP"))
        // The map is checked through the intent it is started with.
        customer.findViewById<View>(R.id.txt_location).performClick()
        val map = nextScreen()
        assertEquals(MapActivity::class.java.name, map.component?.className)
        // The address extra must begin with the street; whatever follows is not checked.
        assertTrue(map.getStringExtra("MapActivity_ADDRESS")!!.startsWith("12 Oak Street"))
    }

    @Test
    fun aNewCustomerIsSavedWithTheAddressPickedFromTheSuggestions() {
        val home = customers()
        // Add starts the editor for a result, and adding is kept so Home can later be answered
        // with the editor's result.
        shadowOf(home).clickMenuItem(R.id.action_add)
        val adding = nextScreen()
        val edit = open(EditCustomerActivity::class.java, adding)
        edit.findViewById<EditText>(R.id.edtFirstName).setText("Nora")
        edit.findViewById<EditText>(R.id.edtLastName).setText("Quinn")
        edit.findViewById<EditText>(R.id.edtPhone).setText("555-0123")
        edit.findViewById<EditText>(R.id.edtAddress).setText("77 Elm Street, Springfield")
        // Clicking the address field starts the Places autocomplete for a result, which the next
        // steps open from its intent.
        edit.findViewById<View>(R.id.edtAddress).performClick()
        val started = nextScreen()
        val places = open(AutocompleteActivity::class.java, started)
        // Clicking the first Button among the autocomplete's views picks a suggestion.
        views(places.window.decorView).first { it is Button }.performClick()
        // The autocomplete's result code and intent are handed back to the editor by hand.
        shadowOf(edit).receiveResult(started, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        // The picked place leaves "77 Elm Street" alone in the field, without the ", Springfield"
        // that was typed, so the city is filled in separately next.
        waitFor("the picked address") { edit.findViewById<EditText>(R.id.edtAddress).text.toString() == "77 Elm Street" }
        edit.findViewById<EditText>(R.id.edtCity).setText("Springfield")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        // The save is judged by what reached the server, not by the screen.
        waitFor("the customer saved") { Backend.records("customers").any { it.get("first_name")?.asString == "Nora" } }
        // single fails if two customers named Nora were created.
        val saved = Backend.records("customers").single { it.get("first_name")?.asString == "Nora" }
        // address_1 holds the picked street and city holds the typed one.
        assertEquals("77 Elm Street", saved.get("address_1").asString)
        assertEquals("Springfield", saved.get("city").asString)
        waitFor("the editor closed") { edit.isFinishing }
        // The list shows the new customer as the editor closes.
        shadowOf(home).receiveResult(adding, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitFor("the new customer listed") { list(home).any { it.contains("Nora Quinn") } }
        // A customer deleted in its editor closes its screen, and the list reloads without it.
        tap(home.findViewById(R.id.container_body), list(home).last { it.contains("Peter Chen") })
        val opening = nextScreen()
        // opening is kept so the customer screen's result can be passed to Home.
        val customer = open(CustomerActivity2::class.java, opening)
        shows(customer, "peter.chen@example.com")
        // Edit starts the editor for a result, and request is kept to answer the customer screen.
        shadowOf(customer).clickMenuItem(R.id.action_edit)
        val request = nextScreen()
        val delete = open(EditCustomerActivity::class.java, request)
        // After Delete, the editor must be finishing.
        shadowOf(delete).clickMenuItem(R.id.action_delete)
        waitFor("the customer deleted") { delete.isFinishing }
        // Only the result code is handed back, with no data intent, so the customer screen must
        // close on the code alone.
        shadowOf(customer).receiveResult(request, shadowOf(delete).resultCode, null)
        assertTrue(customer.isFinishing)
        // Home gets the customer screen's code, again without data, and must list the customers
        // without Peter Chen.
        shadowOf(home).receiveResult(opening, shadowOf(customer).resultCode, null)
        waitFor("the list without the customer") { list(home).none { it.contains("Peter Chen") } }
    }

    /** Home once the app has synced "Boat slip", a customers' field; Peter Chen has "Slip C-17" in it and a billing address apart. */
    private fun homeWithBoatSlip(): HomeActivity {
        // Peter Chen is record customers/3. His stored JSON gets a separate billing address and a
        // value for custom field 1 before it is seeded back.
        val peter = Backend.records("customers/3").single().apply {
            addProperty("different_billing_address", true)
            addProperty("billing_address_1", "PO Box 17")
            add("customfields", JsonParser.parseString("""[{"id": 1, "field_id": 1, "value": "Slip C-17"}]"""))
        }
        // Seeds the Boat slip field, id 1 on customers, together with the changed Peter Chen, so
        // field_id 1 in his customfields refers to it.
        Backend.seed("""{"custom-fields": [{"id": 1, "company_id": "1", "name": "Boat slip", "object": "customer", "type": "text", "permission": "1,2,3,4,5",
            "position": 1, "is_active": true}], "customers": [$peter]}""".byteInputStream())
        Driver.runBackgroundWork()
        // The sync is judged by customFieldsDao.fieldsCount, read through onIo, rising above zero
        // in the app's database.
        return home().also { waitFor("the fields synced") { onIo { CoreDatabase.getInstance(app).customFieldsDao.fieldsCount } > 0 } }
    }

    /**
     * Reads a customer's value for field 1 from the server's record; single fails if field 1
     * appears twice or not at all.
     */
    private fun boatSlip(customer: String) = Backend.records("customers/$customer").single().getAsJsonArray("customfields")
        .single { it.asJsonObject.get("field_id").asString == "1" }.asJsonObject.get("value").asString

    /** Tags chosen, and then an edit of the phone alone, keep the customer's billing address and custom field. */
    @Test
    fun aTagPickedAndATagCreatedOnTheTagScreenAreTheCustomers() {
        // Starting from the Boat slip Home lets the card show the custom field.
        val customer = customer("Peter Chen", "peter.chen@example.com", homeWithBoatSlip())
        // The field's value must be on the card before anything is changed.
        shows(customer, "Slip C-17")
        customer.findViewById<View>(R.id.addTagButton).performClick()
        val request = nextScreen()
        val tags = open(CustomerTagSelectionActivity::class.java, request)
        // VIP is picked from the existing tags.
        tap(tags.findViewById(R.id.recyclerView), "VIP")
        // The typed title is offered in lower case.
        tags.findViewById<EditText>(R.id.searchEditText).setText("Gold")
        tap(tags.findViewById(R.id.recyclerView), "Add tag \"gold\"")
        // The new tag must show among the chosen ones before Save, so the result carries both
        // tags.
        waitFor("the new tag chosen") { "gold" in texts(tags.findViewById(R.id.tagsLayout)) }
        shadowOf(tags).clickMenuItem(R.id.action_save)
        // The tag screen's result is passed back to the customer screen by hand.
        shadowOf(customer).receiveResult(request, shadowOf(tags).resultCode, shadowOf(tags).resultIntent)
        // gold's id is read from the server, where creating the tag stored it.
        val gold = Backend.records("tags").single { it.get("title").asString == "gold" }.get("id").asString
        // Order matters: VIP, stored as "1", comes first and gold second, as they were chosen.
        waitFor("the customer's tags saved") { Backend.records("customers/3").single().getAsJsonArray("tags").map { it.asString } == listOf("1", gold) }
        // The name, the billing fields and the Boat slip value must survive the tag update
        // unchanged.
        assertEquals("Peter", Backend.records("customers/3").single().get("first_name").asString)
        assertTrue(Backend.records("customers/3").single().get("different_billing_address").asBoolean)
        assertEquals("PO Box 17", Backend.records("customers/3").single().get("billing_address_1").asString)
        assertEquals("Slip C-17", boatSlip("3"))
        // gold on the card shows the screen took the result.
        shows(customer, "gold")
        assertTrue("Slip C-17" in texts(customer))
        // A tag closed on the card keeps them too.
        customer.findViewById<ViewGroup>(R.id.tagLayout).findViewWithTag<ViewGroup>("gold").getChildAt(1).performClick()
        // Only VIP's "1" remains.
        waitFor("the tag removed") { Backend.records("customers/3").single().getAsJsonArray("tags").map { it.asString } == listOf("1") }
        assertTrue(Backend.records("customers/3").single().get("different_billing_address").asBoolean)
        shadowOf(customer).clickMenuItem(R.id.action_edit)
        val edit = open(EditCustomerActivity::class.java, nextScreen())
        // The editor's custom field block must be filled from the record before anything is saved.
        waitFor("the field's value in the editor") { "Slip C-17" in texts(edit.findViewById(R.id.customFieldBlock)) }
        // Only the phone changes, and the Boat slip value must still be at the server after this
        // save.
        edit.findViewById<EditText>(R.id.edtPhone).setText("555-0199")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitFor("the phone saved") { Backend.records("customers/3").single().get("phone").asString == "555-0199" }
        assertEquals("Slip C-17", boatSlip("3"))
    }
}
