package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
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
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.andexert.library.RippleView
import com.lanlavex.fieldpulse.R
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Custom forms (jobs 37, 38): browse them by template, fill one in from its template. */
@RunWith(RobolectricTestRunner::class)
class CustomFormsTest {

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
        throw AssertionError("timed out waiting for $what")
    }

    private fun nextScreen(): Intent {
        var next: Intent? = null
        waitFor("another screen") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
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
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = views(view).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /** Taps the drawer entry showing this text (the nearest clickable view around it). */
    private fun openFromDrawer(home: HomeActivity, title: String) {
        var item: View? = views(home.findViewById(R.id.fragment_navigation_drawer)).first { (it as? TextView)?.text?.toString() == title }
        while (item != null && !item.hasOnClickListeners()) item = item.parent as? View
        item!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap on a ripple row: its listener fires once the ripple has been drawn to its end. */
    private fun tap(ripple: RippleView) {
        val t = SystemClock.uptimeMillis()
        ripple.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        ripple.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        val canvas = Canvas(Bitmap.createBitmap(maxOf(1, ripple.width), maxOf(1, ripple.height), Bitmap.Config.ARGB_8888))
        repeat(60) {
            ripple.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** Home's drawer opens the templates; tapping one opens its forms. */
    private fun formsOf(template: String): CustomFormListActivity {
        val home = home()
        openFromDrawer(home, app.getString(R.string.forms))
        var row: View? = null
        waitFor("the template $template") {
            row = views(home.findViewById(R.id.container_body)).firstOrNull { (it as? TextView)?.text?.toString() == template }
            row != null
        }
        tap(row!!.parent as RippleView)
        return Robolectric.buildActivity(CustomFormListActivity::class.java, nextScreen()).setup().get()
    }

    @Test
    fun aTemplatesFormsAreListed() {
        val forms = formsOf("Safety checklist")
        waitFor("the form") { texts(forms.window.decorView).contains("Form #1") }
    }

    @Test
    fun aFormFilledInFromItsTemplateIsSaved() {
        formsOf("Safety checklist").findViewById<View>(R.id.btnAdd).performClick()
        val editor = Robolectric.buildActivity(EditCustomFormActivity::class.java, nextScreen()).setup().get()
        val fields = { views(editor.findViewById(R.id.fieldBlock)).filterIsInstance<EditText>() }
        waitFor("the template's fields") { fields().size == 2 }
        fields()[0].setText("Checked by Alice")
        fields()[1].setText("Loose railing")
        shadowOf(editor).clickMenuItem(R.id.action_save)
        waitFor("the saved form") { Backend.records("custom-forms").size == 2 }
        val values = Backend.records("custom-forms").last().getAsJsonArray("fields").map { it.asJsonObject.get("value").asString }
        assertEquals(listOf("Checked by Alice", "Loose railing"), values)
    }
}
