package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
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

/** Timesheets: seeing them (job 32), clocking in and out with the device location (job 33). */
@RunWith(RobolectricTestRunner::class)
class TimesheetsTest {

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

    @Test
    fun aManagerSeesTheTeamsTimeOfTheDay() {
        val home = home("admin@harbor.test", "admin123")
        tap(home.findViewById(R.id.fragment_navigation_drawer), app.getString(R.string.timesheets))
        waitFor("the team's time entries") { texts(home.findViewById(R.id.container_body)).contains("Water heater repair") }
        assertTrue(texts(home.findViewById(R.id.container_body)).any { it.startsWith("Walt Worker") })
    }

    @Test
    fun aManagerCorrectsAnEntryOfTheTeamsDay() {
        val home = home("admin@harbor.test", "admin123")
        tap(home.findViewById(R.id.fragment_navigation_drawer), app.getString(R.string.timesheets))
        waitFor("the team's time entries") { texts(home.findViewById(R.id.container_body)).contains("Water heater repair") }
        tap(home.findViewById(R.id.container_body), "Water heater repair")
        val edit = open(EditTimesheetActivityRefactored::class.java, nextScreen())
        waitFor("the entry loaded") { edit.findViewById<EditText>(R.id.txtClockInTitle).text.toString() == "Water heater repair" }
        edit.findViewById<EditText>(R.id.txtClockInTitle).setText("Water heater flush")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitFor("the entry saved") { edit.isFinishing }
        val saved = Backend.records("timesheets/1").single()
        assertEquals("Water heater flush", saved["clock_in_title"].asString)
        assertTrue(saved["clock_out_time"].asString.endsWith("15:00:00"))
    }

    @Test
    fun aWorkerClocksInWhereTheDeviceIsAndOutAgain() {
        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.78; longitude = -89.65; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(gps)
        val home = home("worker@harbor.test", "worker123")
        tap(home.findViewById(R.id.fragment_navigation_drawer), "My " + app.getString(R.string.timesheets))
        waitFor("my time entries") { texts(home.findViewById(R.id.container_body)).contains("Water heater repair") }

        home.findViewById<View>(R.id.fab_clock).performClick()
        var request = nextScreen()
        val clockIn = open(EditTimesheetActivityRefactored::class.java, request)
        clockIn.findViewById<EditText>(R.id.txtClockInTitle).setText("Boiler check")
        shadowOf(clockIn).clickMenuItem(R.id.action_save)
        waitFor("the clock-in saved") { clockIn.isFinishing }
        val open = Backend.records("timesheets").single { it["clock_in_title"].asString == "Boiler check" }
        assertEquals("2", open["user_id"].asString)
        assertEquals(39.78, open["clock_in_location"].asJsonObject["latitude"].asDouble, 0.001)
        shadowOf(home).receiveResult(request, shadowOf(clockIn).resultCode, shadowOf(clockIn).resultIntent)
        waitFor("the open entry listed") { texts(home.findViewById(R.id.container_body)).contains("Boiler check") }

        home.findViewById<View>(R.id.fab_clock).performClick()
        request = nextScreen()
        val clockOut = open(EditTimesheetActivityRefactored::class.java, request)
        waitFor("the open entry loaded") { clockOut.findViewById<EditText>(R.id.txtClockInTitle).text.toString() == "Boiler check" }
        shadowOf(clockOut).clickMenuItem(R.id.action_save)
        waitFor("the clock-out saved") { clockOut.isFinishing }
        assertTrue(Backend.records("timesheets/" + open["id"].asString).single().has("clock_out_time"))
    }
}
