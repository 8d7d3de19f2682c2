package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.andexert.library.RippleView
import com.lanlavex.fieldpulse.R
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

/** Projects and subtasks (jobs 26-29): the drawer's lists, a project's screen and edit, a subtask's screen, edit, delete and creation. */
@RunWith(RobolectricTestRunner::class)
class ProjectsTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun backend() {
        Backend.start()
        Backend.reset()
        Backend.seed(File("stubs/backend/seed.json"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Lets the app work until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("never: $what; requests: ${Backend.requests().filter { "projects" in it || "subtasks" in it }}")
    }

    /** Lets the app work until it opens another screen. */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        waitFor("a screen opened") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun <T : Activity> open(type: Class<T>): T {
        val next = nextScreen()
        assertEquals(type.name, next.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun home(email: String, password: String): HomeActivity {
        val login = Robolectric.buildActivity(LoginActivityRefactored::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.buttonLoginProgress).performClick()
        return open(HomeActivity::class.java).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun texts(view: View): List<String> =
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
            ?: listOfNotNull((view as? TextView)?.text?.toString())

    private fun find(view: View, text: String, shown: Boolean): TextView? =
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text, shown) } }
            ?: (view as? TextView)?.takeIf { it.text?.toString() == text && (it.isShown || !shown) }

    /** Taps the row or item that shows the text, as a finger on it would. */
    private fun tap(activity: Activity, text: String, shown: Boolean = true) {
        var view: View? = null
        waitFor("\"$text\" shown") { find(activity.window.decorView, text, shown)?.also { view = it } != null }
        var row: View = view!!
        while (!row.hasOnClickListeners() && row !is RippleView && row.parent !is RecyclerView) row = row.parent as View
        when {
            row is RippleView -> ripple(row)
            row.hasOnClickListeners() -> row.performClick()
            else -> touch(row.parent as RecyclerView, row)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A ripple row acts once its ripple has been drawn to the end. */
    private fun ripple(row: RippleView) {
        touch(row, row.width / 2f, row.height / 2f)
        val canvas = Canvas(Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888))
        repeat(100) { row.draw(canvas) }
    }

    /** A list that watches touches (RecyclerItemClickListener) gets a finger down and up on the row. */
    private fun touch(list: RecyclerView, row: View) = touch(list, row.left + row.width / 2f, row.top + row.height / 2f)

    private fun touch(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Opens the drawer and taps its item (under a folded header). */
    private fun menu(home: HomeActivity, item: String) {
        home.openDrawer()
        tap(home, item, shown = false)
    }

    private fun shows(activity: Activity, text: String) =
        waitFor("\"$text\" shown") { texts(activity.window.decorView).contains(text) }

    @Test
    fun theDrawersProjectsListsTheOpenProjects() {
        val home = home("admin@harbor.test", "admin123")
        menu(home, app.getString(R.string.projects))
        shows(home, "Basement remodel")
        assertTrue(Backend.requests().any { it.startsWith("GET /v2/projects?") && "filter[0][value]=1,2,3,4,5&" in it })
    }

    @Test
    fun aProjectOpensFromTheListAndItsEditIsSaved() {
        val home = home("admin@harbor.test", "admin123")
        menu(home, app.getString(R.string.projects))
        tap(home, "Basement remodel")
        val project = open(ProjectActivity::class.java)
        shows(project, "Basement remodel")
        shadowOf(project).clickMenuItem(R.id.action_edit)
        val edit = open(EditProjectActivity::class.java)
        val name = edit.findViewById<EditText>(R.id.txtProjectName)
        waitFor("the project loaded") { name.text.toString() == "Basement remodel" }
        name.setText("Basement and stairs")
        shadowOf(edit).clickMenuItem(R.id.action_save)
        waitFor("the project saved") { Backend.records("projects/1").single().get("name").asString == "Basement and stairs" }
    }

    @Test
    fun aWorkersMySubtasksShowOnlyTheirOwn() {
        val home = home("worker@harbor.test", "worker123")
        menu(home, app.getString(R.string.menu_subtasks))
        shows(home, "Order drywall")
        assertFalse(texts(home.window.decorView).contains("Pick up permits"))
    }

    /** From the Team Subtasks list to the subtask's screen and on to its editor, loaded. */
    private fun editSubtask(): EditTaskActivity {
        val home = home("admin@harbor.test", "admin123")
        menu(home, app.getString(R.string.menu_subtasks))
        tap(home, "Order drywall")
        val task = open(TaskActivity::class.java)
        shows(task, "Order drywall")
        shadowOf(task).clickMenuItem(R.id.action_edit)
        val edit = open(EditTaskActivity::class.java)
        waitFor("the subtask loaded") { edit.findViewById<EditText>(R.id.task_title).text.toString() == "Order drywall" }
        return edit
    }

    @Test
    fun aSubtaskOpensFromTheListAndItsEditIsSaved() {
        val edit = editSubtask()
        edit.findViewById<EditText>(R.id.task_title).setText("Order forty sheets of drywall")
        edit.findViewById<View>(R.id.task_save).performClick()
        waitFor("the subtask saved") { Backend.records("subtasks/1").single().get("title").asString == "Order forty sheets of drywall" }
        waitFor("the editor closed") { edit.isFinishing }
    }

    @Test
    fun aDeletedSubtaskLeavesTheServer() {
        val edit = editSubtask()
        edit.findViewById<View>(R.id.task_delete).performClick()
        waitFor("the subtask deleted") { Backend.records("subtasks").none { it.get("id").asString == "1" } }
        waitFor("the editor closed") { edit.isFinishing }
    }

    @Test
    fun aSubtaskCreatedFromTheProjectsButtonBelongsToTheProject() {
        val home = home("admin@harbor.test", "admin123")
        menu(home, app.getString(R.string.projects))
        tap(home, "Basement remodel")
        val project = open(ProjectActivity::class.java)
        shows(project, "Basement remodel")
        project.findViewById<View>(R.id.fab).performClick()
        tap(project, "Create Subtask", shown = false)
        val edit = open(EditTaskActivity::class.java)
        edit.findViewById<EditText>(R.id.task_title).setText("Frame the stairs")
        edit.findViewById<View>(R.id.task_save).performClick()
        waitFor("the subtask created") { Backend.records("subtasks").any { it.get("title")?.asString == "Frame the stairs" } }
        assertEquals("1", Backend.records("subtasks").single { it.get("title").asString == "Frame the stairs" }.get("project_id").asString)
    }
}
