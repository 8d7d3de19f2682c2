package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.andexert.library.RippleView
import com.lanlavex.fieldpulse.R
import com.google.gson.JsonParser
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import de.greenrobot.event.EventBus
import java.io.ByteArrayInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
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
import org.robolectric.shadows.ShadowDialog

/** Safety documents on a job and the live ETA link (jobs 11, 12). */
@RunWith(RobolectricTestRunner::class)
class SafetyAndLiveTest {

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

    /** Stores the record with those fields changed, as if the office had set them. */
    private fun change(path: String, fields: String) {
        val record = Backend.records(path).single()
        JsonParser.parseString(fields).asJsonObject.entrySet().forEach { record.add(it.key, it.value) }
        Backend.seed(ByteArrayInputStream("""{"${path.substringBefore('/')}": [$record]}""".toByteArray()))
    }

    @Test
    fun aJobsSafetyDocumentIsShownAndEmailed() {
        change("companies/1", """{"hazard_enabled": true}""")
        change("jobs/1", """{"hazardco_swms_id": 7, "hazardco_swms": {"id": 7, "title": "Hot work SWMS", "swms_url": "${Backend.url()}content/swms/7"}}""")
        val job = jobFromSchedule()
        until({ texts(job.window.decorView) }) { shows(job.window.decorView, "Hot work SWMS") }
        job.findViewById<View>(R.id.buttonSwmsView).performClick()
        val pdf = nextScreen()
        assertEquals(InvoicePdfPreviewActivity::class.java.name, pdf.component?.className)
        job.findViewById<View>(R.id.buttonSwmsEmail).performClick()
        val email = open(SendEmailActivity::class.java, nextScreen())
        email.findViewById<EditText>(R.id.email_body).setText("Please read before starting.")
        email.onOptionsItemSelected(RoboMenuItem(R.id.action_send))
        until({ Backend.requests().takeLast(5) }) { Backend.emails().isNotEmpty() }
        val sent = Backend.emails().single()
        assertEquals("hazardco/email", sent.get("path").asString)
        assertTrue(sent.toString(), sent.toString().contains("john.smith@example.com") && sent.toString().contains("Please read before starting."))
    }

    @Test
    fun aSafetyDocumentAttachedInTheOtherAppShowsLiveOnTheJob() {
        change("companies/1", """{"hazard_enabled": true}""")
        val job = jobFromSchedule()
        until({ texts(job.window.decorView) }) { shows(job.window.decorView, "Pilot light keeps going out.") }
        until { Backend.liveChannels().isNotEmpty() }
        // The HazardCo app attaches a document to the job on the server.
        val post = URL(Backend.url() + "hazardco/swms").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"job_id": 1, "title": "Roof access SWMS", "swms_url": "https://swms.example/9"}""".toByteArray()) }
        assertEquals(200, post.responseCode)
        until({ texts(job.window.decorView) }) { shows(job.window.decorView, "Roof access SWMS") }
    }

    @Test
    fun theEtaLinkGoesOutInTheEditedMessage() {
        change("jobs/1", """{"location_coords": {"latitude": 39.78, "longitude": -89.65}}""")
        val job = jobFromSchedule()
        until({ texts(job.window.decorView) }) { shows(job.window.decorView, "Pilot light keeps going out.") }
        job.findViewById<View>(R.id.fab).performClick()
        tap(job.window.decorView, "Customer Communication")
        val templates = open(CommunicationTemplatesActivity::class.java, nextScreen())
        until({ texts(templates.window.decorView) }) { shows(templates.window.decorView, "Send ETA link") }
        tap(templates.window.decorView, "Send ETA link")
        val time = ShadowDialog.getLatestDialog()
        time.findViewById<TimePicker>(R.id.timePicker).minute = 20
        time.findViewById<View>(R.id.ok).performClick()
        until { ShadowDialog.getLatestDialog() != time && ShadowDialog.getLatestDialog()?.isShowing == true }
        val eta = ShadowDialog.getLatestDialog()
        assertTrue(eta.findViewById<EditText>(R.id.content).text.contains("Track me here: http"))
        // The sharing shows as a notification until it is stopped.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        eta.findViewById<View>(R.id.buttonEditText).performClick()
        val edit = open(TemplateCustomerCommunicationActivity::class.java, nextScreen())
        edit.findViewById<EditText>(R.id.messageFiled).setText("On my way to {customer_full_name}: {link}")
        edit.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        assertEquals("On my way to {customer_full_name}: {link}", PreferencesUtils.getInstance().restorePathshareMessage())
    }
}
