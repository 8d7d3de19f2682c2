package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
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
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Comments on a record and the activity feed (jobs 41, 42). */
@RunWith(RobolectricTestRunner::class)
class CommentsTest {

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
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("waited in vain for $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Logs in through the login screen and answers the screen it opens next. */
    private fun login(email: String, password: String): Intent {
        val login = Robolectric.buildActivity(LoginActivityRefactored::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.buttonLoginProgress).performClick()
        var next: Intent? = null
        waitFor("the next screen") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).mapNotNull { (it as? TextView)?.text?.toString() }

    /** Clicks the text as a user does: on the nearest clickable view holding it. */
    private fun click(root: View, text: String) {
        var view: View? = views(root).first { (it as? TextView)?.text?.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCommentOnAJobIsPostedWithWhomItNotifiesAndListed() {
        login("admin@harbor.test", "admin123")
        val job = Robolectric.buildActivity(JobActivity::class.java,
            Intent(app, JobActivity::class.java).putExtra(JobActivity.JOB_ID, "1").putExtra(JobActivity.ONE_USER, false)).setup().get()
        waitFor("the job's FAB") { job.findViewById<View>(R.id.fab).visibility == View.VISIBLE }
        job.findViewById<View>(R.id.fab).performClick()
        click(job.window.decorView, "Add Comment")
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        views(dialog).filterIsInstance<EditText>().single().setText("Pilot assembly replaced")
        click(dialog, "Notify managers")
        click(dialog, "Post")
        waitFor("the comment at the server") { Backend.records("comments").isNotEmpty() }
        val comment = Backend.records("comments").single()
        assertEquals("Pilot assembly replaced", comment.get("text").asString)
        assertEquals("true", comment.get("notify_managers").asString)
        waitFor("the comment in the Comments tab") { texts(job.window.decorView).contains("Pilot assembly replaced") }
    }

    @Test
    fun theInternalActivityFeedListsAJobsStatusChange() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, login("admin@harbor.test", "admin123")).setup().get()
        // Another member moves the job on at the server.
        val put = URL(Backend.url() + "jobs/1").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.setRequestProperty("Content-Type", "application/json")
        put.setRequestProperty("Authorization", "Bearer " + PreferencesUtils.getInstance().restoreAuthorizeData().token)
        put.outputStream.use { it.write("{\"status\": 3}".toByteArray()) }
        assertEquals(200, put.responseCode)
        val drawer = home.findViewById<View>(R.id.fragment_navigation_drawer)
        if (!texts(drawer).contains(app.getString(R.string.internal_activity))) click(drawer, app.getString(R.string.management))
        click(drawer, app.getString(R.string.internal_activity))
        waitFor("the status change in the feed") { texts(home.findViewById(R.id.container_body)).any { it.contains("status") } }
        assertTrue(texts(home.findViewById(R.id.container_body)).any { it.contains("Water heater repair") })
    }
}
