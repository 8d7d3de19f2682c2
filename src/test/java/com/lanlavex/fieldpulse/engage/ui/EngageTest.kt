/*
 * Drives the Engage screens end to end under Robolectric against the in-process Backend, signed in
 * as a user whose company has Engage. Before each test, backend() resets the backend and clears
 * the Engage database singleton, and closeScreens() runs after each one. Most tests reach the hub
 * through hub(), which opens it from the drawer, then tap through screens with Driver helpers and
 * check results both on screen and in Backend.records, the server's stored rows. Calls need more
 * setup: the bound ActiveEngageCallService is built by hand and registered for binding before
 * VoiceActivity opens. Incoming calls go from a push to PushMessagingService, and started() and
 * ring() run the services it starts.
 */
package com.lanlavex.fieldpulse.engage.ui

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.engage.engage.R
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.nextScreen
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.opened
import com.lanlavex.fieldpulse.Driver.shows
import com.lanlavex.fieldpulse.Driver.tap
import com.lanlavex.fieldpulse.Driver.texts
import com.lanlavex.fieldpulse.Driver.views
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.service.ActiveEngageCallService
import com.lanlavex.fieldpulse.engage.ui.activity.ConversationActivity
import com.lanlavex.fieldpulse.engage.ui.activity.EngageActivity
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity
import com.lanlavex.fieldpulse.engage.ui.activity.EngageCustomerInfoActivity
import com.lanlavex.fieldpulse.engage.ui.activity.ImageActivity
import com.lanlavex.fieldpulse.engage.ui.activity.NewConversationActivity
import com.lanlavex.fieldpulse.engage.ui.activity.PhoneActivity
import com.lanlavex.fieldpulse.engage.ui.activity.RunVoiceActivityService
import com.lanlavex.fieldpulse.engage.ui.activity.VoiceActivity
import com.lanlavex.fieldpulse.io.notification.gcm.PushMessagingService
import com.lanlavex.fieldpulse.model.Customer
import com.twilio.voice.Call
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Engage, as a user of a company that has it: the hub, conversations, new conversation, calls, call history, settings. */
@RunWith(RobolectricTestRunner::class)
class EngageTest {

    @Before
    fun backend() {
        Driver.backend()
        // the app's own database fresh, not the one an earlier test filled
        EngageDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun closeScreens() = Driver.closeScreens()

    /**
     * Signs in as the Engage user through home(), then picks the drawer item by its localised
     * label, so the lookup follows the string resource rather than a fixed text.
     */
    private fun hub(): EngageActivity {
        openFromDrawer(home("engage@bayside.test", "engage123"), app.getString(R.string.menu_engage))
        return opened(EngageActivity::class.java)
    }

    /** The bottom bar shows only the chosen tab's label; a finger on the icon picks the others. */
    private fun tab(hub: EngageActivity, title: Int) = tap(hub.findViewById(R.id.bottom_nav_view), app.getString(title), shown = false)

    @Test
    fun theHubsCustomerCardOpensTheCustomersConversation() {
        // The hub's default tab shows the first conversation's last message, which is checked
        // before switching to the customers tab.
        val hub = hub()
        shows(hub, "Thanks, see you at 3.")
        tab(hub, R.string.engage_customers)
        tap(hub, "John Smith")
        // Bayside's customers only, none of Harbor's.
        assertFalse(texts(hub).any { it.contains("Maple Diner") || it.contains("Maria Lopez") })
        val card = opened(EngageCustomerInfoActivity::class.java)
        // The phone field fills only once the customer arrives, so the message button is not used
        // before then.
        waitFor("the customer loaded") { card.findViewById<TextView>(R.id.txt_phone).text.isNotEmpty() }
        card.findViewById<View>(R.id.img_message).performClick()
        // The card's message icon must lead to conversation "1", the one that already exists,
        // passed as EXTRA_CONVERSATION_ID.
        assertEquals("1", opened(ConversationActivity::class.java).intent.getStringExtra(ConversationActivity.EXTRA_CONVERSATION_ID))
    }

    @Test
    fun withoutEngageTheDrawerHasNoEngageItem() {
        // home() without credentials signs in as Driver's default user, whose drawer must lack the
        // Engage label.
        val drawer = home().findViewById<View>(R.id.fragment_navigation_drawer)
        assertFalse(app.getString(R.string.menu_engage) in texts(drawer))
    }

    @Test
    fun aMessageTypedInAConversationIsSentAndAPictureAsMms() {
        // Unlike the other tests in this class, this one turns background work on before signing
        // in.
        Driver.runBackgroundWork()
        val hub = hub()
        tap(hub, "John Smith")
        val chat = opened(ConversationActivity::class.java)
        shows(chat, "Thanks, see you at 3.")
        // Opening the conversation marks the customer's reply read on the server: record
        // messages/2 gains a read_at field, and the test waits for it before typing.
        waitFor("the reply marked read") { Backend.records("messages/2").single().has("read_at") }
        chat.findViewById<EditText>(R.id.editMessage).setText("Running ten minutes late")
        chat.findViewById<View>(R.id.buttonSend).performClick()
        waitFor("the message sent") { Backend.records("messages").any { it["message"].asString == "Running ten minutes late" } }
        // The sent message must belong to conversation 1 and go to the customer's number,
        // +15550142.
        val sent = Backend.records("messages").single { it["message"].asString == "Running ten minutes late" }
        assertEquals("1", sent["conversation_id"].asString)
        assertEquals("+15550142", sent["to_number"].asString)
        shows(chat, "Running ten minutes late")
        // a picture picked goes as MMS; the stand-in keeps it, and it opens and downloads from the chat
        chat.findViewById<View>(R.id.buttonAttach).performClick()
        // The attach button launches a picker; its answer is made here by registering three bytes
        // under a content URI and returning that URI as RESULT_OK.
        val picture = Uri.parse("content://gallery.test/images/8")
        shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream(byteArrayOf(7, 8, 9)))
        shadowOf(chat).receiveResult(nextScreen(), Activity.RESULT_OK, Intent().setData(picture))
        waitFor("the picture sent") { Backend.records("messages").any { it.has("media") } }
        // Exactly one message has media, its media array has exactly one entry, and that entry's
        // url must serve back the same three bytes.
        val url = Backend.records("messages").single { it.has("media") }["media"].asJsonArray.single().asJsonObject["url"].asString
        assertArrayEquals(byteArrayOf(7, 8, 9), URL(url).readBytes())
        var shown: View? = null
        // The message list tags the picture's view with its URL, which is how the view is found;
        // the wait lambda keeps it in shown.
        waitFor("the picture shown") { views(chat.findViewById(R.id.messageList)).firstOrNull { it.tag == url }?.also { shown = it } != null }
        shown!!.performClick()
        val image = opened(ImageActivity::class.java)
        image.findViewById<View>(R.id.downloadButton).performClick()
        // The download is expected in public Downloads under the URL's last path segment, so a URL
        // ending in /media/x.png becomes the file x.png.
        val downloaded = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), url.substringAfterLast('/'))
        waitFor("the picture downloaded") { downloaded.exists() && downloaded.readBytes().contentEquals(byteArrayOf(7, 8, 9)) }
    }

    @Test
    fun aConversationWithAnUnknownNumberIsAttachedToACustomer() {
        // Conversation 2 is seeded from +15550166 with no customer_id, which is the case where the
        // chat offers to attach a customer.
        Backend.seed("""{"conversations": [{"id": 2, "company_id": "3", "from_number": "+15550200", "to_number": "+15550166", "created_at": "today-1 10:00:00",
            "last_message": {"id": 3, "conversation_id": "2", "message": "Is this the electrician?", "from_number": "+15550166",
            "to_number": "+15550200", "direction": "inbound-api", "created_at": "2025-01-15 10:00:00"}}]}""".byteInputStream())
        val hub = hub()
        tap(hub, "Is this the electrician?")
        val chat = opened(ConversationActivity::class.java)
        // The attach button is shown only after the conversation loads, hence the wait on isShown.
        waitFor("the attach button") { chat.findViewById<View>(R.id.buttonAttachCustomer).isShown }
        chat.findViewById<View>(R.id.buttonAttachCustomer).performClick()
        // The chat's outgoing request is reused both to open the search screen and to hand its
        // result back through receiveResult, as the system would route an activity result.
        val request = nextScreen()
        val search = Driver.open(CustomerSearchActivity::class.java, request)
        tap(search, "Peter Chen")
        // The picked customer's id is read from the search result so the server record can be
        // compared with it.
        val picked = shadowOf(search).resultIntent.getParcelableExtra<Customer>(CustomerSearchActivity.CUSTOMER_EXTRA)!!.id
        shadowOf(chat).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // The server's conversations/2 record must now carry that id as customer_id, and the title
        // must switch to the customer's name.
        waitFor("the conversation attached") { Backend.records("conversations/2").single()["customer_id"]?.asString == picked }
        waitFor("the customer's name shown") { chat.findViewById<TextView>(R.id.textTitle).text.toString() == "Peter Chen" }
    }

    @Test
    fun aNewConversationWithACustomerStartsWithTheFirstMessageAndACallDialsTheNumberChosen() {
        // Customer 9 is seeded with three phone numbers, so calling them opens a dialog to choose
        // one.
        Backend.seed("""{"customers": [{"id": 9, "company_id": "3", "user_id": "4", "account_type": "individual", "status": "current customer",
            "first_name": "Ann", "last_name": "Lee", "phone": "555-0133", "secondary_phone": "555-0134", "alt_phone": "555-0135",
            "tags": [], "different_billing_address": false, "has_available_forms": false}]}""".byteInputStream())
        val hub = hub()
        // On the default tab the fab opens the new-conversation picker; sending the first message
        // creates the conversation, taking the server's count from 1 to 2.
        hub.findViewById<View>(R.id.fab).performClick()
        val picker = opened(NewConversationActivity::class.java)
        tap(picker, "Peter Chen")
        val chat = opened(ConversationActivity::class.java)
        chat.findViewById<EditText>(R.id.editMessage).setText("Your quote is ready")
        chat.findViewById<View>(R.id.buttonSend).performClick()
        waitFor("the conversation started") { Backend.records("conversations").size == 2 }
        // The new conversation is the last record; "5" is the id of the customer picked in the
        // backend's data, and the last message must belong to that conversation.
        val conversation = Backend.records("conversations").last()
        assertEquals("5", conversation["customer_id"].asString)
        assertEquals(conversation["id"].asString, Backend.records("messages").last()["conversation_id"].asString)
        // a call to a customer of more numbers dials the row chosen
        tab(hub, R.string.engage_calls)
        hub.findViewById<View>(R.id.fab).performClick()
        opened(PhoneActivity::class.java).findViewById<View>(R.id.searchCustomerButton).performClick()
        tap(opened(NewConversationActivity::class.java), "Ann Lee")
        waitFor("the numbers offered") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val numbers = ShadowDialog.getLatestDialog()
        // The row is tapped by the text of its secondary-phone field, so the dialled number must
        // be 555-0134, passed on as extra_number.
        tap(numbers.window!!.decorView, numbers.findViewById<TextView>(R.id.secondaryPhoneTxt).text.toString())
        assertEquals("555-0134", nextScreen().getStringExtra("extra_number"))
    }

    @Test
    fun aDialledCallConnectsMutesHoldsSendsDigitsRoutesAudioAndHangsUp() {
        // The microphone permission is granted before dialling.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val hub = hub()
        tab(hub, R.string.engage_calls)
        hub.findViewById<View>(R.id.fab).performClick()
        val pad = opened(PhoneActivity::class.java)
        // Dials 1 5 5 5 0 1 9 9 on the keypad; the call record kept at the end shows these digits
        // as +1-555-0199.
        listOf(R.id.one, R.id.five, R.id.five, R.id.five, R.id.zero, R.id.one, R.id.nine, R.id.nine).forEach { pad.findViewById<View>(it).performClick() }
        pad.findViewById<View>(R.id.fab).performClick()
        // Robolectric binds no service itself: the one the call screen binds is made here
        val service = Robolectric.buildService(ActiveEngageCallService::class.java).create().get()
        // A null component name registers this binder for any bind, so the call screen ends up
        // with this service instance and the test can query it directly.
        shadowOf(app).setComponentNameAndServiceForBindService(null, service.onBind(null))
        val call = opened(VoiceActivity::class.java)
        // The call timer becomes visible once the call connects.
        waitFor("the call connected") { call.findViewById<View>(R.id.callTimer).isShown }
        call.findViewById<ToggleButton>(R.id.buttonMute).performClick()
        call.findViewById<ToggleButton>(R.id.buttonHold).performClick()
        // Mute and hold are checked on the service rather than on the toggle buttons, so the
        // clicks must reach the bound service.
        assertTrue(service.isCallMuted() && service.isCallOnHold())
        call.findViewById<View>(R.id.buttonKeypad).performClick()
        val keypad = ShadowDialog.getLatestDialog() as AlertDialog
        // The keypad dialog holds a single EditText; its "1#" is sent when the positive button is
        // pressed.
        views(keypad.window!!.decorView).filterIsInstance<EditText>().single().setText("1#")
        keypad.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Only the tail of Call.heardDigits is compared, so digits heard before these do not
        // matter.
        waitFor("the digits heard") { Call.heardDigits.endsWith("1#") }
        call.findViewById<View>(R.id.buttonAudio).performClick()
        // The audio button opens a route dialog; choosing Speakerphone must switch the system
        // AudioManager to speaker.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Speakerphone")
        assertTrue(app.getSystemService(AudioManager::class.java).isSpeakerphoneOn)
        call.findViewById<View>(R.id.fabHangUp).performClick()
        waitFor("the call ended") { call.isFinishing }
        // The server's call list reaches three once this call is stored, and the new call is the
        // last record.
        waitFor("the call kept") { Backend.records("calls").size == 3 }
        assertEquals("+1-555-0199", Backend.records("calls").last()["to_number"].asString)
    }

    /** The next start of a service of that type (Robolectric runs none itself; a bind, without extras, is no start). */
    private fun started(type: Class<out Service>): Intent {
        // Each nextStartedService poll removes one intent, so non-matching starts and binds
        // without extras are dropped; next keeps the last one polled, which is the match when the
        // wait ends.
        var next: Intent? = null
        waitFor("${type.simpleName} started") { shadowOf(app).nextStartedService?.also { next = it }?.takeIf { it.extras != null }?.component?.className == type.name }
        return next!!
    }

    /** A call invite pushed as Twilio sends it; the ringing service it starts runs as the system would run it. */
    private fun ring(sid: String, from: String): RunVoiceActivityService {
        // The push carries the data keys the Twilio voice SDK uses for a call invite; twi_to is
        // the user's line.
        val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("twi_message_type", "twilio.voice.call")
            .putExtra("twi_call_sid", sid).putExtra("twi_from", from).putExtra("twi_to", "+15550100")
        // The push service only asks for RunVoiceActivityService to start; Robolectric records
        // that intent, and started() takes it to build and run the ringing service.
        Robolectric.buildService(PushMessagingService::class.java, push).create().startCommand(0, 1)
        val ringing = Robolectric.buildService(RunVoiceActivityService::class.java, started(RunVoiceActivityService::class.java)).create().startCommand(0, 1).get()
        // Ringing counts as shown once the service posts a foreground notification.
        waitFor("the incoming call shown") { shadowOf(ringing).lastForegroundNotification != null }
        return ringing
    }

    @Test
    fun anIncomingCallIsDeclinedOrAnsweredFromItsNotification() {
        // Only signs in; the call arrives without the hub being opened.
        home("engage@bayside.test", "engage123")
        val declined = ring("CA1", "+15550155")
        // Decline sends a PendingIntent that starts the ringing service again; that second start,
        // delivered as startId 2, must take it out of the foreground.
        shadowOf(declined).lastForegroundNotification.actions.single { it.title == "Decline" }.actionIntent.send()
        declined.onStartCommand(started(RunVoiceActivityService::class.java), 0, 2)
        assertTrue(shadowOf(declined).isForegroundStopped)
        val ringing = ring("CA2", "+15550142")
        val notification = shadowOf(ringing).lastForegroundNotification
        // A second call rings with both actions, in the order Decline then Answer.
        assertEquals(listOf("Decline", "Answer"), notification.actions.map { it.title.toString() })
        // The full-screen intent opens the call screen, so the call service is set up for binding
        // right after it.
        notification.fullScreenIntent.send()
        val service = Robolectric.buildService(ActiveEngageCallService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(null, service.onBind(null))
        val call = opened(VoiceActivity::class.java)
        call.findViewById<View>(R.id.fabAccept).performClick()
        // Accepting starts ActiveEngageCallService; that start intent is delivered to the service
        // by hand, since Robolectric runs no service on its own.
        service.onStartCommand(started(ActiveEngageCallService::class.java), 0, 1)
        waitFor("the call connected") { call.findViewById<View>(R.id.callTimer).isShown }
        assertEquals("+15550142", call.findViewById<TextView>(R.id.callerNumber).text.toString())
        // Answering also starts the ringing service again, which must then leave the foreground.
        ringing.onStartCommand(started(RunVoiceActivityService::class.java), 0, 2)
        assertTrue(shadowOf(ringing).isForegroundStopped)
    }

    @Test
    fun theCallHistoryShowsCallsAndOpensAVoicemail() {
        val hub = hub()
        tab(hub, R.string.engage_calls)
        shows(hub, "Peter Chen")
        shows(hub, "Missed")
        // Only a visible voicemail item is clicked, since call rows without voicemail may keep the
        // view but hide it.
        views(hub.findViewById(R.id.call_fragment)).first { it.id == R.id.voicemailItem && it.isShown }.performClick()
        val voicemail = nextScreen()
        assertEquals(Intent.ACTION_VIEW, voicemail.action)
        // The voicemail opens as an ACTION_VIEW intent on the recording's URL, handing playback to
        // another app.
        assertEquals("https://voicemail.example/calls/1.mp3", voicemail.dataString)
    }

    @Test
    fun forwardingCallsIsSaved() {
        val hub = hub()
        tab(hub, R.string.engage_settings)
        // The settings tab's add button opens a dialog for the forwarding number.
        hub.findViewById<View>(R.id.addForwardCall).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.number_phone).setText("+15550111")
        dialog.findViewById<View>(R.id.add).performClick()
        // Saving sets the user's calls_forwarded flag on the server, and
        // calls_forwarded_phone_number holds the number typed.
        waitFor("the setting saved") { Backend.records("users/4").single()["calls_forwarded"].asBoolean }
        assertEquals("+15550111", Backend.records("users/4").single()["calls_forwarded_phone_number"].asString)
    }
}
