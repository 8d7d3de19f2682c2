/*
 * Drives the app's start flow under Robolectric against the test backend that Driver.backend()
 * prepares before each test, with Driver.closeScreens() run after it. Most tests launch
 * LaunchActivity or LoginActivityRefactored and check where the app sends the user by reading the
 * next started intent through nextScreen(), rather than building that screen. Several tests reach
 * Home through home(email, password), and later steps rely on the login that this leaves in
 * PreferencesUtils. Results that arrive later, such as the error dialog or the password reset
 * request, are polled by idling the main looper until a ten-second deadline.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.login
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.onIo
import com.lanlavex.fieldpulse.Driver.texts
import com.lanlavex.fieldpulse.LanlavexApplication
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.model.database.asDatabaseUserModel
import com.lanlavex.fieldpulse.model.Role
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.permissions.Section
import com.lanlavex.fieldpulse.ui.fragments.navigation.BaseNavigationFragment
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start path: launch, log in, the session guard, Home's menu and log out. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    @Before
    fun backend() = Driver.backend()

    @After
    fun closeScreens() = Driver.closeScreens()

    @Test
    fun withoutAStoredLoginTheAppOpensTheLoginScreen() {
        // Confirms that Robolectric built the app's own Application class before LaunchActivity is
        // set up.
        assertTrue(app is LanlavexApplication)
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // With nothing stored, LaunchActivity must start the login screen; only the started
        // intent's class name is compared, and the login screen itself is never built.
        assertEquals(LoginActivityRefactored::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        login("admin@harbor.test", "wrong")
        // Each pass of the loop idles the main looper so that posted callbacks run, then sleeps 20
        // ms. After 10 000 ms the loop gives up, so the assertion below fails instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // No activity was started, so the wrong password kept the user on the login screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun resetPasswordSendsTheRequest() {
        val login = Robolectric.buildActivity(LoginActivityRefactored::class.java).setup().get()
        // The order of these steps matters: forgot password is clicked first, then the email is
        // typed, then the same progress button submits, and the test expects that click to send a
        // reset.
        login.findViewById<View>(R.id.forgotPassword).performClick()
        login.findViewById<EditText>(R.id.email).setText("worker@harbor.test")
        login.findViewById<View>(R.id.buttonLoginProgress).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (Backend.passwordResets().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Exactly one reset request is expected, for the typed address.
        assertEquals(listOf("worker@harbor.test"), Backend.passwordResets())
    }

    @Test
    fun aManagerAndAFieldWorkerSeeDifferentMenus() {
        // Each call logs in as a different user and collects the drawer's texts, so the manager's
        // and the worker's menus are compared directly.
        val manager = texts(home("admin@harbor.test", "admin123").findViewById(R.id.fragment_navigation_drawer))
        val worker = texts(home("worker@harbor.test", "worker123").findViewById(R.id.fragment_navigation_drawer))
        assertTrue(manager.contains(app.getString(R.string.team_members)))
        assertFalse(worker.contains(app.getString(R.string.team_members)))
    }

    @Test
    fun aManagersFirstSectionOpensOnce() {
        // single() throws unless exactly one BaseNavigationFragment is attached to Home.
        val drawer = home().supportFragmentManager.fragments.filterIsInstance<BaseNavigationFragment>().single()
        val opened = mutableListOf<Section?>()
        // The listener records every selection, so opening the first section twice would leave two
        // entries in the list.
        drawer.setDrawerListener(object : BaseNavigationFragment.FragmentDrawerListener {
            override fun onDrawerItemSelected(section: Section?, title: String?) { opened.add(section) }
        })
        // With Role.ADMIN and false, exactly one selection is expected, and it must be SCHEDULE.
        drawer.openFirstItem(Role.ADMIN, false)
        assertEquals(listOf(Section.SCHEDULE), opened)
    }

    @Test
    fun aStoredLoginGoesStraightHome() {
        // Logging in as the worker stores the login, so the freshly built LaunchActivity finds it
        // and starts HomeActivity.
        home("worker@harbor.test", "worker123")
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertEquals(HomeActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun aScreenResumedAfterThirtyMinutesStartsOver() {
        // The run block logs in and passes the Home intent that the login started to
        // buildActivity, so Home is built from the intent the app produced.
        val home = Robolectric.buildActivity(HomeActivity::class.java, run { login("admin@harbor.test", "admin123"); nextScreen() }).setup()
        home.pause()
        // The order here is pause, then move the last-used time 31 minutes back, then resume.
        // Because the gap is just over thirty minutes, the resumed Home sends the user back to
        // LaunchActivity.
        PreferencesUtils.getInstance().saveLastUsedDateTime(DateTime.now().minusMinutes(31))
        home.resume()
        assertEquals(LaunchActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun logOutReturnsToLoginWithTheDatabasesCleared() {
        val home = home("admin@harbor.test", "admin123")
        val user = PreferencesUtils.getInstance().restoreUser()!!
        val users = CoreDatabase.getInstance(app).usersDao
        // Puts the stored user into the users table through onIo, so the test can later see log
        // out empty that table.
        onIo { users.insert(listOf(user).asDatabaseUserModel().single()) }
        // Log out asks for confirmation first; the positive button of the latest dialog confirms
        // it.
        home.findViewById<View>(R.id.logOutBtn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivityRefactored::class.java.name, nextScreen().component?.className)
        // Both stores must be cleared: the users query, also run through onIo, returns nothing,
        // and PreferencesUtils holds no user.
        assertTrue(onIo { users.users().blockingGet() }.isEmpty())
        assertEquals(null, PreferencesUtils.getInstance().restoreUser())
    }
}
