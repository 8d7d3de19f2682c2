/*
 * End-to-end tests of sign-up and onboarding, notification settings, general company settings and
 * the freemium trial. Each test runs from Driver.backend() and is followed by
 * Driver.closeScreens(). Billing approval is switched on with Backend.approveBilling only in the
 * tests that expect a trial to go through. Results are checked in Backend's stored companies and
 * users and in its request log. Sign-up needs a fixed order: capture the intent that login starts,
 * open onboarding with it, finish onboarding, then hand its result back to login.
 */
package com.lanlavex.fieldpulse.ui.activities

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.open
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.opened
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.views
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.onboarding.OnboardingActivity
import com.lanlavex.fieldpulse.ui.fragments.timesheets.TimesheetsFragmentRefactored
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-up and onboarding, notification settings, company settings and the trial. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun backend() = Driver.backend()

    @After
    fun closeScreens() = Driver.closeScreens()

    /** Taps a ListView or GridView row by its text, as its item click (Driver.tap reaches RecyclerView rows only). */
    @Test
    fun aSignUpIsOnboardedAndLogsIn() {
        // Registering the new company with Stripe starts its trial: billing, so this test lets it through.
        Backend.approveBilling(true)
        val login = open(LoginActivityRefactored::class.java)
        login.findViewById<View>(R.id.buttonHintRegister).performClick()
        login.findViewById<EditText>(R.id.email).setText("sam@pipes.test")
        login.findViewById<EditText>(R.id.password).setText("secret123")
        login.findViewById<View>(R.id.buttonLoginProgress).performClick()
        // The intent that login starts is captured so that onboarding can be opened with it and
        // its result later matched to this request.
        val request = nextScreen()
        val onboarding = open(OnboardingActivity::class.java, request)
        onboarding.findViewById<EditText>(R.id.firstName).setText("Sam")
        onboarding.findViewById<EditText>(R.id.lastName).setText("Pipes")
        onboarding.findViewById<EditText>(R.id.phoneNumber).setText("5550199")
        val next = onboarding.findViewById<TextView>(R.id.buttonNext)
        next.performClick()
        // The button's text turning into the finish label shows that the company page is reached.
        waitFor("the company page") { next.text == app.getString(R.string.finish) }
        onboarding.findViewById<EditText>(R.id.companyName).setText("Sam's Pipes")
        next.performClick()
        waitFor("onboarding done") { onboarding.isFinishing }
        // Robolectric does not pass results between activities opened this way, so onboarding's
        // result code and intent are delivered to login for that request.
        shadowOf(login).receiveResult(request, shadowOf(onboarding).resultCode, shadowOf(onboarding).resultIntent)
        opened(HomeActivity::class.java)
        val company = Backend.records("companies").single { it["title"]?.asString == "Sam's Pipes" }
        val founder = Backend.records("users").single { it["email"].asString == "sam@pipes.test" }
        // A company that signs up with billing approved is stored as not freemium and is linked to
        // its founder.
        assertEquals(false, company["is_freemium"].asBoolean)
        assertEquals(company["id"].asString, founder["company_id"].asString)
        assertEquals("Sam", founder["first_name"].asString)
    }

    @Test
    fun notificationSettingsAreSavedOnTheUser() {
        // User 2 is seeded with two unrelated settings so the test can check that saving the
        // notification settings keeps them.
        val worker = Backend.records("users/2").single().apply { addProperty("can_view_customer_list", false); addProperty("notifications_alert_time", 45) }
        Backend.seed("""{"users": [$worker]}""".byteInputStream())
        val home = home("worker@harbor.test", "worker123")
        home.findViewById<View>(R.id.profile_layout).performClick()
        val profile = opened(MemberDetailActivityRefactored::class.java)
        shadowOf(profile).clickMenuItem(R.id.action_settings)
        val settings = opened(NotificationSettingsActivity::class.java)
        settings.findViewById<CompoundButton>(R.id.notify_assigned_to_me).isChecked = true
        settings.findViewById<View>(R.id.notifications_save).performClick()
        waitFor("the settings saved") { settings.isFinishing }
        val saved = Backend.records("users/2").single()
        assertEquals(true, saved["notify_about_assigned_to_me"].asBoolean)
        // Settings not shown on the screen keep their seeded values: false and 45.
        assertEquals(false, saved["can_view_customer_list"].asBoolean)
        assertEquals(45, saved["notifications_alert_time"].asInt)
    }

    @Test
    fun generalSettingsRenameTheCompany() {
        val home = home()
        openFromDrawer(home, app.getString(R.string.company_settings))
        tap(home.findViewById(R.id.container_body), app.getString(R.string.general_settings))
        val settings = opened(GeneralSettingsActivity::class.java)
        val name = settings.findViewById<EditText>(R.id.edit_company_name)
        // Editing waits for the loaded name so that loading does not overwrite the new one.
        waitFor("the company") { name.text.toString() == "Harbor Plumbing & Heating" }
        name.setText("Harbor Plumbing")
        shadowOf(settings).clickMenuItem(R.id.action_save)
        waitFor("the settings saved") { settings.isFinishing }
        assertEquals("Harbor Plumbing", Backend.records("companies/1").single()["title"].asString)
        // The save keeps the company's currency object, whose code stays "USD".
        assertEquals("USD", Backend.records("companies/1").single()["default_currency"].asJsonObject["code"].asString)
    }

    @Test
    fun aFreemiumTrialStartedFromTheGateIsDeclined() {
        val home = home("owner@solo.test", "owner123")
        // Checked twice: true when the latest dialog shows any text containing the refusal phrase.
        val refused = { views(ShadowDialog.getLatestDialog().window!!.decorView).any { (it as? TextView)?.text?.contains("subscription change") == true } }
        openFromDrawer(home, app.getString(R.string.timesheets))
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Start a free trial")
        waitFor("the refusal shown on Home", refused)
        // After the refusal the timesheets fragment does not replace Home's body.
        assertFalse(home.supportFragmentManager.findFragmentById(R.id.container_body) is TimesheetsFragmentRefactored)
        home.findViewById<View>(R.id.profile_layout).performClick()
        val profile = opened(MemberDetailActivityRefactored::class.java)
        val pager = profile.findViewById<ViewPager>(R.id.view_pager)
        // Moving to the pager's second page brings up the trial gate dialog.
        pager.currentItem = 1
        val gate = ShadowDialog.getLatestDialog().window!!.decorView
        tap(gate, "Start a free trial")
        // One upgrade POST per attempt, from timesheets and from the profile, makes 2.
        waitFor("the trial asked twice") { Backend.requests().count { it.startsWith("POST") && it.endsWith("subscription/upgrade") } == 2 }
        waitFor("the refusal shown", refused)
        // After the refusal the pager goes back to its first page.
        assertEquals(0, pager.currentItem)
        assertTrue(Backend.records("companies/2").single()["is_freemium"].asBoolean)
    }

    @Test
    fun anApprovedTrialMakesTheCompanyPaidAndStartsOver() {
        // With billing approved, the trial goes through instead of being refused.
        Backend.approveBilling(true)
        val home = home("owner@solo.test", "owner123")
        openFromDrawer(home, app.getString(R.string.menu_administration))
        tap(home.findViewById(R.id.container_body), app.getString(R.string.start_free_trial))
        // The app starts over from LaunchActivity once the trial is approved.
        assertEquals(LaunchActivity::class.java.name, nextScreen().component?.className)
        assertEquals(false, Backend.records("companies/2").single()["is_freemium"].asBoolean)
    }
}
