/*
 * Drives timesheets as a manager, using the team view from the drawer, and as the worker, using My
 * Timesheets and the clock button. The clock FAB on Home starts EditTimesheetActivityRefactored
 * for a result. A click clocks in, or clocks out when an entry is open, and a long click starts a
 * manual entry. The device location comes from a GPS fix simulated on the shadow LocationManager
 * before login. tapFirst is needed because the drawer shows the Timesheets title twice.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Timesheets: seeing them, clocking in and out with the device location. */
@RunWith(RobolectricTestRunner::class)
class TimesheetsTest {

    /**
     * Runs before every test; it provides the timesheets/1 entry for Walt Worker's "Water heater
     * repair" that the manager tests below use.
     */
    @Before
    fun backend() = Driver.backend()

    @After
    fun closeScreens() = Driver.closeScreens()

    /** Taps the first view showing the text (Driver's tap takes the last). */
    private fun tapFirst(root: View, text: String) =
        tap(views(root).first { (it as? TextView)?.text == text }.parent as View, text, shown = false)

    /** A manager's Timesheets from the drawer, showing the team's entries of the day. */
    private fun teamTimesheets(): HomeActivity {
        val home = home()
        home.openDrawer()
        // Management's first item of that title (the second is My Timesheets).
        tapFirst(home.findViewById(R.id.fragment_navigation_drawer), app.getString(R.string.timesheets))
        // The team's entry of the day, "Water heater repair", must be shown before the view is
        // returned.
        shows(home, "Water heater repair")
        return home
    }

    @Test
    fun aManagerSeesTheTeamsTimeOfTheDay() {
        val home = teamTimesheets()
        // At least one text must start with Walt Worker, the team member whose time is listed.
        assertTrue(texts(home).any { it.startsWith("Walt Worker") })
    }

    @Test
    fun aManagerCorrectsAnEntryOfTheTeamsDay() {
        // The seeded entry starts at 13:00: before then the editor refuses a clock-in ahead of the clock.
        val seeded = Backend.records("timesheets/1").single().apply { addProperty("clock_in_time", "today 00:00:00") }
        // Writes the changed entry back through Backend.seed, so the screens load the earlier
        // clock-in.
        Backend.seed("""{"timesheets": [$seeded]}""".byteInputStream())
        val home = teamTimesheets()
        // Taps the first row that shows the job title to open that entry in the editor.
        tapFirst(home.findViewById(R.id.container_body), "Water heater repair")
        val edit = opened(EditTimesheetActivityRefactored::class.java)
        waitFor("the entry loaded") { edit.findViewById<EditText>(R.id.txtClockInTitle).text.toString() == "Water heater repair" }
        edit.findViewById<EditText>(R.id.txtClockInTitle).setText("Water heater flush")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitFor("the entry saved") { edit.isFinishing }
        val saved = Backend.records("timesheets/1").single()
        assertEquals("Water heater flush", saved["clock_in_title"].asString)
        // Only the title was changed, so the clock-out must still end with 15:00:00.
        assertTrue(saved["clock_out_time"].asString.endsWith("15:00:00"))
    }

    @Test
    fun aWorkerClocksInWhereTheDeviceIsAndOutAgain() {
        // The latitude set here is the one checked later on the clock-in, within 0.001.
        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.78; longitude = -89.65; time = System.currentTimeMillis() }
        // The fix is simulated before login, so it is already in place when the clock-in is saved.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(gps)
        val home = home("worker@harbor.test", "worker123")
        openFromDrawer(home, "My " + app.getString(R.string.timesheets))
        shows(home, "Water heater repair")

        home.findViewById<View>(R.id.fab_clock).performClick()
        // Declared var because the same variable is reused for the clock-out request.
        var request = nextScreen()
        val clockIn = open(EditTimesheetActivityRefactored::class.java, request)
        clockIn.findViewById<EditText>(R.id.txtClockInTitle).setText("Boiler check")
        shadowOf(clockIn).clickMenuItem(R.id.action_save)
        waitFor("the clock-in saved") { clockIn.isFinishing }
        val entry = Backend.records("timesheets").single { it["clock_in_title"].asString == "Boiler check" }
        // "2" is the worker's user id, so the entry belongs to the user who is signed in.
        assertEquals("2", entry["user_id"].asString)
        assertEquals(39.78, entry["clock_in_location"].asJsonObject["latitude"].asDouble, 0.001)
        // Once the clock-in result reaches Home, the new entry is expected to show there.
        shadowOf(home).receiveResult(request, shadowOf(clockIn).resultCode, shadowOf(clockIn).resultIntent)
        shows(home, "Boiler check")

        home.findViewById<View>(R.id.fab_clock).performClick()
        request = nextScreen()
        val clockOut = open(EditTimesheetActivityRefactored::class.java, request)
        // The second click opens the open entry; saving it must add a clock_out_time to the same
        // record.
        waitFor("the open entry loaded") { clockOut.findViewById<EditText>(R.id.txtClockInTitle).text.toString() == "Boiler check" }
        shadowOf(clockOut).clickMenuItem(R.id.action_save)
        waitFor("the clock-out saved") { clockOut.isFinishing }
        assertTrue(Backend.records("timesheets/" + entry["id"].asString).single().has("clock_out_time"))
    }

    @Test
    fun aManualEntryKeepsItsClockOutNotes() {
        val home = home("worker@harbor.test", "worker123")
        openFromDrawer(home, "My " + app.getString(R.string.timesheets))
        shows(home, "Water heater repair")
        // A long click on the clock FAB starts a manual entry, which has clock-out fields.
        home.findViewById<View>(R.id.fab_clock).performLongClick()
        val manual = open(EditTimesheetActivityRefactored::class.java, nextScreen())
        manual.findViewById<EditText>(R.id.txtClockInTitle).setText("Roof inspection")
        manual.findViewById<EditText>(R.id.txtClockOutNotes).setText("Ladder left on site")
        shadowOf(manual).clickMenuItem(R.id.action_save)
        waitFor("the entry saved") { manual.isFinishing }
        val entry = Backend.records("timesheets").single { it["clock_in_title"].asString == "Roof inspection" }
        // The ?. keeps a missing clock_out_notes from throwing; null then fails the equality check
        // instead.
        assertEquals("Ladder left on site", entry["clock_out_notes"]?.asString)
    }
}
