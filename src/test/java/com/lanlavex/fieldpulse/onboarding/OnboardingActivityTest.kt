/*
 * Drives the onboarding screen in Robolectric against the seeded Backend server. The test opens
 * OnboardingActivity with a flow bundle as if sign-up had just created the account, fills in the
 * "about you" fields and taps next. It then waits on the main looper until the button turns to
 * finish, and checks the user record the server holds.
 */
package com.lanlavex.fieldpulse.onboarding

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.model.CreateUserResponse
import com.lanlavex.fieldpulse.network.model.CreateUserResponseHost
import com.lanlavex.fieldpulse.network.model.OnboardingFlowBundle
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up's onboarding: the "about you" page sends the founder's details to the server. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    /**
     * The HTTP client's settings are read from preferences, so they are set up before the server
     * is started, cleared and seeded.
     */
    @Before
    fun seed() {
        // what the Application does at start; the HTTP client reads its settings from here
        PreferencesUtils.getInstance().init(ApplicationProvider.getApplicationContext())
        Backend.start()
        Backend.reset()
        Backend.seed(File("stubs/backend/seed.json"))
    }

    @Test
    fun aboutYouIsSentAndTheCompanyPageFollows() {
        // The bundle carries the sign-up email and password and the created ids. The user with id
        // "3" is the record checked at the end.
        val bundle = OnboardingFlowBundle("owner@solo.test", "secret123",
            CreateUserResponse("2", "3", CreateUserResponseHost("9", "host@example.test", "Host", "U123"), false))
        val intent = Intent(ApplicationProvider.getApplicationContext(), OnboardingActivity::class.java)
            .putExtra(OnboardingActivity.ONBOARDING_FLOW_BUNDLE, bundle)
        // setup() takes the activity through create, start and resume, so its views are ready to
        // fill in.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()

        activity.findViewById<EditText>(R.id.firstName).setText("Ada")
        activity.findViewById<EditText>(R.id.lastName).setText("Lovelace")
        activity.findViewById<EditText>(R.id.phoneNumber).setText("5550100")
        activity.findViewById<TextView>(R.id.buttonNext).performClick()

        val next = activity.findViewById<TextView>(R.id.buttonNext)
        // Polls for up to 10 seconds. Idling the main looper runs queued callbacks, and the sleep
        // gives the request time to finish. The loop does not fail on a timeout; the last
        // assertion does.
        val deadline = System.currentTimeMillis() + 10_000
        while (next.text.toString() != activity.getString(R.string.finish) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val founder = Backend.records("users").single { it.get("id").asString == "3" }
        assertEquals("Ada", founder.get("first_name").asString)
        // Only first name, last name and phone were typed, so the "Owner" job title is set by the
        // page itself.
        assertEquals("Owner", founder.get("job_title").asString)
        assertEquals(activity.getString(R.string.finish), next.text.toString())
    }
}
