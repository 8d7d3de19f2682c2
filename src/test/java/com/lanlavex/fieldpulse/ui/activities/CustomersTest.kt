package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Application
import android.content.Intent
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.activity.EditCustomerActivity
import com.lanlavex.fieldpulse.core.ui.activity.MapActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.android.libraries.places.widget.AutocompleteActivity

/** Customers (jobs 13-17): the drawer's lists and searches, a customer's screen, and its editor. */
@RunWith(RobolectricTestRunner::class)
class CustomersTest {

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
        val deadline = System.currentTimeMillis() + 30_000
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

    private fun home(): HomeActivity {
        val login = Robolectric.buildActivity(LoginActivityRefactored::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("admin@harbor.test")
        login.findViewById<EditText>(R.id.password).setText("admin123")
        login.findViewById<View>(R.id.buttonLoginProgress).performClick()
        val next = nextScreen()
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** Home with the drawer's Customers open on its current customers. */
    private fun customers(): HomeActivity {
        val home = home()
        views(home.findViewById(R.id.fragment_navigation_drawer)).last { (it as? TextView)?.text?.toString() == app.getString(R.string.customers) }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        // The schedule that Home opens on names John Smith too: wait for the current customers' list.
        until { texts(home.findViewById(R.id.container_body)).any { it.contains("Peter Chen") } }
        return home
    }

    /** Opens the screen that the last action started. */
    private fun <T : android.app.Activity> open(type: Class<T>): T {
        val next = nextScreen()
        assertEquals(type.name, next.component?.className)
        return Robolectric.buildActivity(type, next).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Hands the result of the screen to the one that opened it. */
    private fun returnResult(from: Activity, to: Activity, started: Intent) {
        shadowOf(to).receiveResult(started, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDrawersCustomersListTheCurrentOnesAndTheSearchFindsByName() {
        val home = customers()
        val current = texts(home.findViewById(R.id.container_body))
        assertTrue(current.any { it.contains("John Smith") })
        assertFalse(current.any { it.contains("Maple Diner") })
        shadowOf(home).clickMenuItem(R.id.action_search)
        val search = open(FieldpulseCustomerSearchActivity::class.java)
        search.findViewById<EditText>(R.id.searchEditText).setText("chen")
        until { texts(search.findViewById(R.id.recyclerView)).let { t -> t.any { it.contains("Peter Chen") } && t.none { it.contains("John Smith") } } }
    }

    @Test
    fun searchByTagFindsTheTaggedCustomers() {
        val home = customers()
        shadowOf(home).clickMenuItem(R.id.action_search_tag)
        val search = open(FieldpulseCustomerSearchByTagActivity::class.java)
        until { texts(search.findViewById(R.id.recyclerViewTags)).contains("VIP") }
        views(search.findViewById(R.id.recyclerViewTags)).first { (it as? TextView)?.text?.toString() == "VIP" }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        until { texts(search.findViewById(R.id.recyclerView)).any { it.contains("John Smith") } }
        assertFalse(texts(search.findViewById(R.id.recyclerView)).any { it.contains("Peter Chen") })
    }

    @Test
    fun aCustomersScreenShowsItsContactsAndTagsAndItsAddressOnTheMap() {
        val home = customers()
        views(home.findViewById(R.id.container_body)).filter { it.isShown }.last { (it as? TextView)?.text?.toString()?.contains("John Smith") == true }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        val customer = open(CustomerActivity2::class.java)
        until { texts(customer.window.decorView).contains("john.smith@example.com") }
        assertTrue(texts(customer.window.decorView).contains("VIP"))
        customer.findViewById<View>(R.id.txt_location).performClick()
        val map = nextScreen()
        assertEquals(MapActivity::class.java.name, map.component?.className)
        assertTrue(map.getStringExtra("MapActivity_ADDRESS")!!.startsWith("12 Oak Street"))
    }

    @Test
    fun aNewCustomerIsSavedWithTheAddressPickedFromTheSuggestions() {
        val home = customers()
        shadowOf(home).clickMenuItem(R.id.action_add)
        val edit = open(EditCustomerActivity::class.java)
        edit.findViewById<EditText>(R.id.edtFirstName).setText("Nora")
        edit.findViewById<EditText>(R.id.edtLastName).setText("Quinn")
        edit.findViewById<EditText>(R.id.edtPhone).setText("555-0123")
        edit.findViewById<EditText>(R.id.edtAddress).setText("77 Elm Street, Springfield")
        edit.findViewById<View>(R.id.edtAddress).performClick()
        val started = nextScreen()
        val places = Robolectric.buildActivity(AutocompleteActivity::class.java, started).setup().get()
        views(places.window.decorView).first { it is android.widget.Button }.performClick()
        returnResult(places, edit, started)
        assertEquals("77 Elm Street", edit.findViewById<EditText>(R.id.edtAddress).text.toString())
        edit.findViewById<EditText>(R.id.edtCity).setText("Springfield")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        until { Backend.records("customers").any { it.get("first_name")?.asString == "Nora" } }
        val saved = Backend.records("customers").single { it.get("first_name")?.asString == "Nora" }
        assertEquals("77 Elm Street", saved.get("address_1").asString)
        assertEquals("Springfield", saved.get("city").asString)
        until { edit.isFinishing }
    }
}
