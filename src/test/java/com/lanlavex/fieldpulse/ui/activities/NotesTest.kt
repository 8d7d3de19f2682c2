package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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

/** Notes (job 30) and note categories (job 31), from the Home drawer's Notes item. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun backend() {
        Backend.start()
        Backend.reset()
        Backend.seed(File("stubs/backend/seed.json"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Lets the app work until it opens another screen. */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        waitFor("a screen to open") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun home(email: String, password: String): HomeActivity {
        val login = Robolectric.buildActivity(LoginActivityRefactored::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.buttonLoginProgress).performClick()
        return Robolectric.buildActivity(HomeActivity::class.java, nextScreen()).setup().get().also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun texts(view: View): List<String> =
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
            ?: listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /** Taps the view showing the text, or the first of its parents that takes taps. */
    private fun tap(root: View, text: String) {
        fun find(view: View): View? = if ((view as? TextView)?.text?.toString() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var view = find(root) ?: throw AssertionError("no \"$text\" shown")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun notesScreen(email: String, password: String): HomeActivity {
        val home = home(email, password)
        tap(home.findViewById(R.id.fragment_navigation_drawer), app.getString(R.string.notes))
        waitFor("the notes") { texts(home.findViewById(R.id.container_body)).contains("Gate code for the yard is 4321.") }
        return home
    }

    @Test
    fun aNoteWrittenInACategoryIsSavedAndListed() {
        val home = notesScreen("admin@harbor.test", "admin123")
        home.findViewById<View>(R.id.FAB).performClick()
        val request = nextScreen()
        val note = open(NoteActivity::class.java, request)
        note.findViewById<EditText>(R.id.text_note).setText("Order more PEX fittings")
        shadowOf(note).clickMenuItem(R.id.action_save)
        waitFor("the note saved") { note.isFinishing }
        val saved = Backend.records("notes").single { it["text"].asString == "Order more PEX fittings" }
        assertEquals("1", saved["category_id"].asString)
        shadowOf(home).receiveResult(request, shadowOf(note).resultCode, null)
        waitFor("the new note listed") { texts(home.findViewById(R.id.container_body)).contains("Order more PEX fittings") }
    }

    @Test
    fun aNewCategoryIsSavedAndListed() {
        val home = notesScreen("admin@harbor.test", "admin123")
        tap(home.findViewById(R.id.container_body), app.getString(R.string.all_categories))
        val list = open(NoteCategoryListActivity::class.java, nextScreen())
        waitFor("the categories") { texts(list.window.decorView).contains("Office") }
        list.findViewById<View>(R.id.FAB).performClick()
        val request = nextScreen()
        val edit = open(EditNoteCategoryActivity::class.java, request)
        edit.findViewById<EditText>(R.id.txtCategoryTitle).setText("Suppliers")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitFor("the category saved") { edit.isFinishing }
        val saved = Backend.records("note-categories").single { it["title"].asString == "Suppliers" }
        assertEquals(1, saved["allow_to_edit_mode"].asInt)
        shadowOf(list).receiveResult(request, shadowOf(edit).resultCode, null)
        waitFor("the new category listed") { texts(list.window.decorView).contains("Suppliers") }
    }

    @Test
    fun aNoteIsSentToTheDefaultRoles() {
        val home = notesScreen("admin@harbor.test", "admin123")
        tap(home.findViewById(R.id.container_body), "Gate code for the yard is 4321.")
        val note = open(NoteActivity::class.java, nextScreen())
        waitFor("the note") { note.findViewById<EditText>(R.id.text_note).text.isNotEmpty() }
        shadowOf(note).clickMenuItem(R.id.action_notify1)
        val notify = open(NotifyNoteActivity::class.java, nextScreen())
        notify.findViewById<View>(R.id.button_notify).performClick()
        waitFor("the notification sent") { notify.isFinishing }
        val sent = Backend.records("notes/1/notify").single()
        assertEquals(listOf(1, 2, 4), sent["notify_to_roles"].asJsonArray.map { it.asInt })
    }

    @Test
    fun aWorkerCannotChangeANoteOnlyManagersMayEdit() {
        val home = notesScreen("worker@harbor.test", "worker123")
        tap(home.findViewById(R.id.container_body), "Gate code for the yard is 4321.")
        val note = open(NoteActivity::class.java, nextScreen())
        waitFor("the note") { note.findViewById<EditText>(R.id.text_note).text.toString() == "Gate code for the yard is 4321." }
        assertTrue(!note.findViewById<EditText>(R.id.text_note).isEnabled)
    }
}
