package com.lanlavex.fieldpulse

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import backend.Backend
import com.andexert.library.RippleView
import com.lanlavex.fieldpulse.ui.activities.HomeActivity
import com.lanlavex.fieldpulse.ui.activities.LoginActivityRefactored
import de.greenrobot.event.EventBus
import java.io.File
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The tests' one shared helper: the backend stand-in, signing in, and a user's taps on the screens. */
object Driver {

    val app: Application get() = ApplicationProvider.getApplicationContext()

    private val screens = mutableListOf<ActivityController<*>>()

    /** The stand-in fresh from its seed, and the location the screens ask for granted. */
    fun backend() {
        Backend.start()
        Backend.reset()
        Backend.seed(File("stubs/backend/seed.json"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The schedule opens on the day last chosen, kept as a sticky event.
        EventBus.getDefault().removeStickyEvent(DateTime::class.java)
        // FileProvider keeps each authority's roots in a static map; each test has its own cache dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private var backgroundWork = false

    /** Background work runs as on a phone: in the app's own process, on a network, by a WorkManager of this test's own. */
    fun runBackgroundWork() {
        app.applicationInfo.processName = app.packageName
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // WorkManager would keep the app, database and threads of the test that first used it.
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        backgroundWork = true
    }

    /** Lets the app work until the condition holds. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("never: $what")
    }

    /** Lets the app work until it opens another screen. */
    fun nextScreen(): Intent {
        var next: Intent? = null
        waitFor("another screen") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Opens the screen as the system would; it is closed after the test by [closeScreens]. */
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /** Opens the next screen the app starts, which must be of that type. */
    fun <T : Activity> opened(type: Class<T>): T {
        val next = nextScreen()
        assertEquals(type.name, next.component?.className)
        return open(type, next)
    }

    /** Screens left open would go on loading into the next test's session. */
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        screens.clear()
        shadowOf(Looper.getMainLooper()).idle()
        if (backgroundWork) {
            WorkManager.getInstance(app).cancelAllWork()
            WorkManagerImpl.setDelegate(null)
            backgroundWork = false
        }
    }

    fun login(email: String, password: String): LoginActivityRefactored = open(LoginActivityRefactored::class.java).also {
        it.findViewById<EditText>(R.id.email).setText(email)
        it.findViewById<EditText>(R.id.password).setText(password)
        it.findViewById<View>(R.id.buttonLoginProgress).performClick()
    }

    fun home(email: String = "admin@harbor.test", password: String = "admin123"): HomeActivity {
        login(email, password)
        return opened(HomeActivity::class.java)
    }

    /** Opens the drawer and taps its item. */
    fun openFromDrawer(home: HomeActivity, title: String) {
        home.openDrawer()
        tap(home.findViewById(R.id.fragment_navigation_drawer), title, shown = false)
    }

    fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun texts(view: View, shown: Boolean = false): List<String> =
        views(view).filter { !shown || it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    fun texts(activity: Activity) = texts(activity.window.decorView, shown = true)

    fun shows(activity: Activity, text: String) = waitFor("\"$text\" shown") { text in texts(activity) }

    /** Taps the row or item that shows the text, as a finger on it would. */
    fun tap(root: View, text: String, shown: Boolean = true) {
        var view: View? = null
        waitFor("\"$text\" to tap") { views(root).lastOrNull { (it as? TextView)?.text?.toString() == text && (it.isShown || !shown) }?.also { view = it } != null }
        var row: View = view!!
        while (!row.hasOnClickListeners() && row !is RippleView && row.parent !is RecyclerView && row.parent !is AdapterView<*>) row = row.parent as View
        val list = row.parent
        when {
            row is RippleView -> ripple(row)
            row.hasOnClickListeners() -> row.performClick()
            list is AdapterView<*> -> list.performItemClick(row, list.getPositionForView(row), 0)
            else -> touch(row.parent as View, row.left + row.width / 2f, row.top + row.height / 2f)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** A ripple acts once it has been drawn to its end. */
    fun ripple(row: RippleView) {
        touch(row, row.width / 2f, row.height / 2f)
        val canvas = Canvas(Bitmap.createBitmap(maxOf(row.width, 1), maxOf(row.height, 1), Bitmap.Config.ARGB_8888))
        repeat(100) {
            row.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    /** A finger down and up there (lists that watch touches take taps so). */
    fun touch(view: View, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Room refuses queries on the main thread, which is the test's thread here. */
    fun <T> onIo(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()
}
