/*
 * Drives the Notes screens reached from Home's drawer and checks the Backend records written by
 * each save or notify. notesScreen logs in, opens Notes and waits for the seeded note, so each
 * test starts on a loaded list. Results from the note screens are passed back by hand: the child's
 * resultCode goes to the parent with receiveResult against the request intent that started the
 * child. One test holds the lock on Backend's class while it taps add, so it acts before the
 * categories have loaded.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.view.View
import android.widget.EditText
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
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notes and note categories, from the Home drawer's Notes item. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {

    @Before
    fun backend() = Driver.backend()

    @After
    fun closeScreens() = Driver.closeScreens()

    /**
     * The defaults log in as the admin; the permissions test passes a worker login instead.
     */
    private fun notesScreen(email: String = "admin@harbor.test", password: String = "admin123"): HomeActivity {
        val home = home(email, password)
        openFromDrawer(home, app.getString(R.string.notes))
        // Waiting for the seeded note shows the list has loaded before any tap.
        shows(home, "Gate code for the yard is 4321.")
        return home
    }

    @Test
    fun aNoteWrittenInACategoryIsSavedAndListed() {
        val home = notesScreen()
        home.findViewById<View>(R.id.FAB).performClick()
        // nextScreen gives the intent the add button started. It is used to open the note screen
        // and later to return its result to Home.
        val request = nextScreen()
        val note = open(NoteActivity::class.java, request)
        note.findViewById<EditText>(R.id.text_note).setText("Order more PEX fittings")
        shadowOf(note).clickMenuItem(R.id.action_save)
        waitFor("the note saved") { note.isFinishing }
        // single() also fails if the note was saved more than once.
        val saved = Backend.records("notes").single { it["text"].asString == "Order more PEX fittings" }
        // No category is picked in the test, yet the note is expected under category "1".
        assertEquals("1", saved["category_id"].asString)
        // Home receives the note screen's result code for the original request, and the list must
        // then show the new note.
        shadowOf(home).receiveResult(request, shadowOf(note).resultCode, null)
        shows(home, "Order more PEX fittings")
    }

    @Test
    fun theAddButtonTappedBeforeTheCategoriesLoadDoesNothing() {
        val home = home()
        // The stand-in answers nothing while its lock is held, so the categories are still loading.
        synchronized(Backend::class.java) {
            openFromDrawer(home, app.getString(R.string.notes))
            // Only the add button is awaited, because the categories cannot arrive until the
            // synchronized block ends.
            waitFor("the notes screen") { home.findViewById<View>(R.id.FAB)?.isShown == true }
            home.findViewById<View>(R.id.FAB).performClick()
        }
        // Once the lock is released, Home still shows the seeded note, so the early tap left the
        // notes screen in place.
        shows(home, "Gate code for the yard is 4321.")
    }

    @Test
    fun aNewCategoryIsSavedAndListed() {
        val home = notesScreen()
        // Tapping the all-categories entry starts the category list. Its request is kept to pass
        // the list's result back to Home.
        tap(home.findViewById(R.id.container_body), app.getString(R.string.all_categories))
        val listRequest = nextScreen()
        val list = open(NoteCategoryListActivity::class.java, listRequest)
        shows(list, "Office")
        list.findViewById<View>(R.id.FAB).performClick()
        val request = nextScreen()
        val edit = open(EditNoteCategoryActivity::class.java, request)
        edit.findViewById<EditText>(R.id.txtCategoryTitle).setText("Suppliers")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitFor("the category saved") { edit.isFinishing }
        val saved = Backend.records("note-categories").single { it["title"].asString == "Suppliers" }
        // A category created here is expected to be saved with allow_to_edit_mode 1.
        assertEquals(1, saved["allow_to_edit_mode"].asInt)
        shadowOf(list).receiveResult(request, shadowOf(edit).resultCode, null)
        shows(list, "Suppliers")
        // Back finishes the list. Its resultCode is then handed to Home, which must list the new
        // category as well.
        list.onBackPressed()
        shadowOf(home).receiveResult(listRequest, shadowOf(list).resultCode, null)
        shows(home, "Suppliers")
    }

    @Test
    fun aNoteIsSentToTheDefaultRoles() {
        val home = notesScreen()
        tap(home.findViewById(R.id.container_body), "Gate code for the yard is 4321.")
        val note = opened(NoteActivity::class.java)
        waitFor("the note") { note.findViewById<EditText>(R.id.text_note).text.isNotEmpty() }
        // The notify item opens the notify screen, and pressing notify without changing anything
        // sends the default role selection.
        shadowOf(note).clickMenuItem(R.id.action_notify1)
        val notify = opened(NotifyNoteActivity::class.java)
        notify.findViewById<View>(R.id.button_notify).performClick()
        waitFor("the notification sent") { notify.isFinishing }
        val sent = Backend.records("notes/1/notify").single()
        // The request must carry roles 1, 2 and 4, in that order.
        assertEquals(listOf(1, 2, 4), sent["notify_to_roles"].asJsonArray.map { it.asInt })
    }

    @Test
    fun aWorkerCannotChangeANoteOnlyManagersMayEdit() {
        val home = notesScreen("worker@harbor.test", "worker123")
        tap(home.findViewById(R.id.container_body), "Gate code for the yard is 4321.")
        val note = opened(NoteActivity::class.java)
        waitFor("the note") { note.findViewById<EditText>(R.id.text_note).text.toString() == "Gate code for the yard is 4321." }
        // The worker sees the note's text, but the field is disabled.
        assertTrue(!note.findViewById<EditText>(R.id.text_note).isEnabled)
    }
}
