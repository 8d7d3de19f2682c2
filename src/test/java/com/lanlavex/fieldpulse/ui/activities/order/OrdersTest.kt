package com.lanlavex.fieldpulse.ui.activities.order

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.ui.activities.HomeActivity
import com.lanlavex.fieldpulse.ui.activities.LoginActivityRefactored
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Purchase orders (jobs 34-36): the list and its filter, the editor, the order's screen and sending it. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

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

    /** Home's drawer opens the list; answers the row of the order with this title once loaded. */
    private fun orderRow(title: String): View {
        val home = home()
        openFromDrawer(home, app.getString(R.string.purchase_orders))
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        var row: View? = null
        waitFor("the order $title") {
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(title) }
            row != null
        }
        return row!!
    }

    @Test
    fun theDrawerListsThePurchaseOrders() {
        val row = orderRow("Water heater parts")
        assertTrue(texts(row.rootView.findViewById(R.id.container_body)).contains("Breaker panel"))
    }

    @Test
    fun editingAnOrderSavesItOnTheServer() {
        orderRow("Water heater parts").findViewById<View>(R.id.btnEdit).performClick()
        val editor = Robolectric.buildActivity(EditOrderActivity::class.java, nextScreen()).setup().get()
        val title = editor.findViewById<View>(R.id.orderTitle)
        waitFor("the order in the editor") { views(title).any { it is EditText && it.text.toString() == "Water heater parts" } }
        views(title).filterIsInstance<EditText>().first().setText("Water heater parts, second visit")
        shadowOf(editor).clickMenuItem(R.id.action_save)
        waitFor("the saved title") { Backend.records("orders/1").single().get("title").asString == "Water heater parts, second visit" }
    }

    @Test
    fun anOrderIsMarkedOrderedAndSentToItsSupplier() {
        orderRow("Water heater parts").findViewById<View>(R.id.cardView).performClick()
        val screen = Robolectric.buildActivity(OrderActivity::class.java, nextScreen()).setup().get()
        waitFor("the order's screen") { texts(screen.window.decorView).contains("Water heater parts") }
        shadowOf(screen).clickMenuItem(R.id.action_order)
        waitFor("the order marked") { Backend.records("orders/1").single().get("status").asString == "ordered" }
        shadowOf(screen).clickMenuItem(R.id.action_send)
        val send = Robolectric.buildActivity(SendOrderActivity::class.java, nextScreen()).setup().get()
        assertEquals("sales@acme-supply.example", send.findViewById<EditText>(R.id.email_to).text.toString())
        shadowOf(send).clickMenuItem(R.id.action_send)
        waitFor("the email") { Backend.emails().isNotEmpty() }
        assertEquals("orders/1/email", Backend.emails().single().get("path").asString)
    }
}
