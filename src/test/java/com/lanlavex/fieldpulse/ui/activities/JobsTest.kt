package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.andexert.library.RippleView
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity
import de.greenrobot.event.EventBus
import java.io.File
import java.time.Duration
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem

/** Schedule and jobs (jobs 6-10): the day's schedule, job lists, a job's screen, editing a job, its status. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun backend() {
        Backend.start()
        Backend.reset()
        Backend.seed(File("stubs/backend/seed.json"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The schedule opens on the day last chosen, kept as a sticky event.
        EventBus.getDefault().removeStickyEvent(DateTime::class.java)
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
    private fun until(shown: () -> Any? = { null }, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out; shown: ${shown()}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val screens = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()

    /** Screens left open would go on loading into the next test's session. */
    @After
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun home(email: String, password: String): HomeActivity {
        val login = open(LoginActivityRefactored::class.java)
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.buttonLoginProgress).performClick()
        val next = nextScreen()
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        return open(HomeActivity::class.java, next).also {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    /** Taps the view showing that text (or the nearest clickable view around it). */
    private fun tap(root: View, text: String) {
        views(root).last { (it as? TextView)?.text?.toString() == text }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A card answers a tap once its ripple has played: the touch, then the frames it draws. */
    private fun tapCard(root: View, text: String) {
        val ripple = generateSequence(views(root).last { (it as? TextView)?.text?.toString() == text }) { it.parent as? View }
            .first { it is RippleView }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            ripple.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, ripple.width / 2f, ripple.height / 2f, 0))
        }
        val canvas = Canvas(Bitmap.createBitmap(maxOf(ripple.width, 1), maxOf(ripple.height, 1), Bitmap.Config.ARGB_8888))
        repeat(100) {
            ripple.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun shows(root: View, vararg text: String) = texts(root).containsAll(text.toList())

    private fun content(home: HomeActivity): View = home.findViewById(R.id.container_body)

    /** Home's schedule (a manager's first screen), then today's job opened from its card. */
    private fun jobFromSchedule(): JobActivity {
        val home = home("admin@harbor.test", "admin123")
        until { shows(content(home), "Water heater repair") }
        tapCard(content(home), "Water heater repair")
        val next = nextScreen()
        assertEquals(JobActivity::class.java.name, next.component?.className)
        return open(JobActivity::class.java, next)
    }

    private fun record(path: String) = Backend.records(path).single()

    /** Taps the drawer item of that title. */
    private fun openFromDrawer(home: HomeActivity, title: String) {
        tap(home.findViewById(R.id.fragment_navigation_drawer), title)
    }

    @Test
    fun theScheduleShowsEachDaysJobs() {
        val home = home("admin@harbor.test", "admin123")
        until { shows(content(home), "Water heater repair", "John Smith") }
        home.findViewById<View>(R.id.btn_next_day).performClick()
        until { shows(content(home), "Kitchen drain cleaning") && !shows(content(home), "Water heater repair") }
    }

    @Test
    fun teamJobsListsTheJobsAndOpensThePickedOne() {
        val home = home("admin@harbor.test", "admin123")
        openFromDrawer(home, "Jobs")
        until({ texts(content(home)) }) { shows(content(home), "Water heater repair") }
        tap(content(home), "Water heater repair")
        val next = nextScreen()
        assertEquals(JobActivity::class.java.name, next.component?.className)
        assertEquals("1", next.getStringExtra(JobActivity.JOB_ID))
    }

    @Test
    fun aJobsScreenShowsItsDetails() {
        val job = jobFromSchedule()
        val root = job.window.decorView
        until({ texts(root) }) { shows(root, "Water heater repair", "Pilot light keeps going out.") }
    }

    @Test
    fun aNewJobIsSavedForTheChosenCustomer() {
        val home = home("admin@harbor.test", "admin123")
        openFromDrawer(home, "Jobs")
        home.findViewById<View>(R.id.btn_add).performClick()
        val edit = open(EditServiceActivity::class.java, nextScreen())
        edit.findViewById<EditText>(R.id.txt_job_name).setText("Boiler service")
        edit.findViewById<View>(R.id.txt_customer_name).performClick()
        val searchIntent = nextScreen()
        val search = open(CustomerSearchActivity::class.java, searchIntent)
        search.findViewById<EditText>(R.id.searchEditText).setText("Smith")
        until { shows(search.window.decorView, "John Smith") }
        tap(search.findViewById(R.id.recyclerView), "John Smith")
        shadowOf(edit).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        edit.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        until { Backend.records("jobs").any { it.get("job_type")?.asString == "Boiler service" } }
        val saved = Backend.records("jobs").single { it.get("job_type")?.asString == "Boiler service" }
        assertEquals("1", saved.get("customer_id").asString)
    }

    @Test
    fun aStatusTappedOnTheJobIsSaved() {
        val job = jobFromSchedule()
        until { shows(job.window.decorView, "Pilot light keeps going out.") }
        job.findViewById<View>(R.id.btn_status_pending).performClick()
        until { record("jobs/1").get("status").asString == "3" }
    }
}
