/*
 * Checks the app's background paths under Robolectric: the sign-in sync into CoreDatabase, live
 * SMS and pushed messages into EngageDatabase and the notification shade, quick replies, dismissed
 * chats, and catalogue products the server posts while an order is edited. Before each test the
 * backend is reset, both database singletons and PusherEventsObserver's are cleared by reflection,
 * and background work is switched on. A test then signs in with home(), makes the server act
 * through post() or push(), and waits for the effect in a database, the shade or Backend.records.
 * listeners() lets a test wait until the app and its worker are both listening before the server
 * sends.
 */
package com.lanlavex.fieldpulse.io.sync

import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import backend.Backend
import com.google.gson.JsonParser
import com.lanlavex.fieldpulse.Driver
import com.lanlavex.fieldpulse.Driver.app
import com.lanlavex.fieldpulse.Driver.home
import com.lanlavex.fieldpulse.Driver.onIo
import com.lanlavex.fieldpulse.Driver.openFromDrawer
import com.lanlavex.fieldpulse.Driver.opened
import com.lanlavex.fieldpulse.Driver.waitFor
import com.lanlavex.fieldpulse.R
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.mvp.presenter.job.edit.swms.PusherEventsObserver
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.ui.activity.RunVoiceActivityService
import com.lanlavex.fieldpulse.engage.util.notification.service.QuickReplyMessageService
import com.lanlavex.fieldpulse.io.notification.gcm.PushMessagingService
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.ui.activities.order.EditOrderActivity
import com.twilio.voice.CallInvite
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Background work and notifications: data sync, chat sync, pushes, the Reece catalogue. */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {

    @Before
    fun backend() {
        Driver.backend()
        // The app's databases and live connection fresh, not those an earlier test used.
        for ((type, name) in listOf(CoreDatabase::class.java to "INSTANCE", EngageDatabase::class.java to "INSTANCE", PusherEventsObserver::class.java to "instance")) {
            // The databases keep their singleton in a field named "INSTANCE" and the observer in
            // one named "instance", hence the pairs.
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // Background work is switched on only after the reset, so it starts with the fresh
        // singletons.
        Driver.runBackgroundWork()
    }

    @After
    fun closeScreens() = Driver.closeScreens()

    private fun post(path: String, json: String): String {
        // Sends json as a POST body with a JSON content type to a backend path and returns the
        // body of the reply as text.
        val post = URL(Backend.url() + path).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write(json.toByteArray()) }
        // HttpURLConnection throws when reading the reply of an error status, so a rejected
        // request fails the test here.
        return post.inputStream.reader().readText()
    }

    /** The push service as the push provider starts it, the push's data as extras. */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        // Each pair becomes a string extra on the intent.
        data.forEach { intent.putExtra(it.first, it.second) }
        // startCommand(0, 1) delivers a single start with startId 1.
        Robolectric.buildService(PushMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /** A customer's SMS in conversation 1, as the server pushes it. */
    private fun pushSms(id: String, text: String, conversation: String = "1") = push("type" to "App\\Notifications\\Chat\\ChatMessageCreated", "data" to """{"id": "$conversation", "data": {"id": "$id",
        "object": {"message": "$text", "from_number": "+15550142", "author_full_name": "Ann Customer", "author_id": "1", "author_type": "App\\Http\\Api\\Core\\Models\\BaseCustomer",
        "receiver_id": "4", "receiver_type": "App\\Http\\Api\\Core\\Models\\BaseUser", "media": null}}}""")

    /**
     * A getter, so each use takes the shadow of the NotificationManager as it is now.
     */
    private val shade get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** The connections listening on the user's channel: the app's own, its worker's, and those earlier tests' workers left on. */
    private fun listeners(userId: String) = Backend.liveChannels().count { it == "private-App.Http.Api.Core.Models.BaseUser.$userId" }

    @Test
    fun signingInStoresTodaysJobsCustomersAndUsersForOfflineUse() {
        home()
        // A stored last offline sync timestamp above zero marks the first sync as done.
        waitFor("the sync done") { PreferencesUtils.getInstance().restoreLastOfflineSyncTimestamp() > 0 }
        val db = CoreDatabase.getInstance(app)
        // Room queries go through onIo; job 1, customer 1 and user 2 come from the backend's data.
        waitFor("today's job stored") { "1" in onIo { db.jobsDao.allJobs().blockingGet().map { it.id } } }
        assertTrue(onIo { db.customersDao.allCustomers().blockingGet().any { it.id == "1" } })
        assertTrue(onIo { db.usersDao.usersByIds(listOf("2")).blockingGet().isNotEmpty() })
    }

    @Test
    fun aCustomersSmsIsStoredInTheChatWhileSignedIn() {
        // The baseline is taken before sign-in, so reaching two more listeners means this
        // session's app and worker will both receive the server's event.
        val before = listeners("4")
        home("engage@bayside.test", "engage123")
        waitFor("the app and its worker listening") { listeners("4") >= before + 2 }
        // The server answers an incoming SMS with its new message id, which is then looked up in
        // the app's database.
        val sms = JsonParser.parseString(post("sms/incoming", """{"conversation_id": "1", "message": "Can you come at 4?", "from_number": "+15550142",
            "to_number": "+15550200", "author_type": "App\\Http\\Api\\Core\\Models\\BaseCustomer", "author_id": "1"}"""))
        val id = sms.asJsonObject["response"].asJsonObject["id"].asString
        val db = EngageDatabase.getInstance(app)
        waitFor("the message stored") { onIo { db.messagesDao.getMessage(id) }?.message == "Can you come at 4?" }
        // The stored conversation 1 must also carry customer 4.
        waitFor("its conversation stored with its customer") { onIo { db.conversationDao.conversation("1") }?.customer?.id == "4" }
    }

    @Test
    fun aPushedSmsIsShownAndItsQuickReplyReachesTheCustomer() {
        home("engage@bayside.test", "engage123")
        pushSms("9", "Is 3pm still fine?")
        var shown: Notification? = null
        waitFor("the message in the shade") { shade.getNotification("1", 0)?.also { shown = it } != null }
        val reply = shown!!.actions.single { it.title == "Reply" }
        // The Reply action's PendingIntent still holds the intent it would send, so it can be
        // delivered by hand.
        val intent = shadowOf(reply.actionIntent).savedIntent
        // The typed text is attached under TEXT_KEY_REPLY, as the system does when the user
        // replies from the shade.
        RemoteInput.addResultsToIntent(reply.remoteInputs, intent, Bundle().apply { putString(QuickReplyMessageService.TEXT_KEY_REPLY, "Yes, see you then") })
        Robolectric.buildService(QuickReplyMessageService::class.java, intent).create().startCommand(0, 1)
        // The reply must reach the server as a message to the customer's number.
        waitFor("the reply sent") { Backend.records("messages").any { it["message"].asString == "Yes, see you then" && it["to_number"].asString == "+15550142" } }
    }

    @Test
    fun aDismissedChatStartsAfreshWithTheNextMessage() {
        home("engage@bayside.test", "engage123")
        pushSms("9", "Is 3pm still fine?")
        waitFor("the message in the shade") { shade.getNotification("1", 0) != null }
        // Broadcasting the delete intent acts as a swipe-away; idling the main looper runs the
        // receiver before the next push arrives.
        app.sendBroadcast(shadowOf(shade.getNotification("1", 0).deleteIntent).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        pushSms("10", "Or 4pm?")
        // recoverBuilder rebuilds the messaging style from the posted notification so its lines
        // can be read.
        val lines = { (Notification.Builder.recoverBuilder(app, shade.getNotification("1", 0)).style as Notification.MessagingStyle).messages.map { it.text.toString() } }
        waitFor("only the new message shown") { lines() == listOf("Or 4pm?") }
    }

    @Test
    fun aPushedSmsWithoutMediaIsShown() {
        home("engage@bayside.test", "engage123")
        // Unlike pushSms, the object has no media key at all rather than a null one.
        push("type" to "App\\Notifications\\Chat\\ChatMessageCreated", "data" to """{"id": "1", "data": {"id": "11",
            "object": {"message": "Running late", "from_number": "+15550142", "author_full_name": "Ann Customer", "author_id": "1",
            "author_type": "App\\Http\\Api\\Core\\Models\\BaseCustomer", "receiver_id": "4", "receiver_type": "App\\Http\\Api\\Core\\Models\\BaseUser"}}}""")
        waitFor("the message in the shade") { shade.getNotification("1", 0)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Running late" }
    }

    @Test
    fun dismissingOneChatKeepsAnotherChatsMessages() {
        home("engage@bayside.test", "engage123")
        pushSms("9", "Is 3pm still fine?")
        waitFor("the first chat in the shade") { shade.getNotification("1", 0) != null }
        pushSms("20", "Can you send the quote?", conversation = "2")
        waitFor("the second chat in the shade") { shade.getNotification("2", 0) != null }
        // Only chat 2 is dismissed; chat 1 must keep its first message and add the new one.
        app.sendBroadcast(shadowOf(shade.getNotification("2", 0).deleteIntent).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        pushSms("10", "Or 4pm?")
        val lines = { (Notification.Builder.recoverBuilder(app, shade.getNotification("1", 0)).style as Notification.MessagingStyle).messages.map { it.text.toString() } }
        waitFor("the first chat's messages kept") { lines().containsAll(listOf("Is 3pm still fine?", "Or 4pm?")) }
    }

    @Test
    fun aJobAlertACommentAndACallArePushedToTheUser() {
        home()
        // The alert's shown text comes from the push's message field.
        push("type" to "App\\Notifications\\JobUpcomingAlert", "data" to """{"id": "1"}""", "message" to "Water heater repair starts in 30 minutes")
        // A comment is shown as the author's name, a colon, then the comment text.
        push("type" to "App\\Notifications\\CommentAdded", "data" to """{"id": "1", "object_name": "job", "object": {"name": "Water heater repair"},
            "data": {"id": "5", "object": {"author_full_name": "Walt Worker", "text": "Parts are in the van"}}}""")
        push("twi_message_type" to "twilio.voice.call", "twi_call_sid" to "CA1", "twi_from" to "+15550142", "twi_to" to "+15550100")
        val texts = { shade.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() } }
        waitFor("the alert and the comment shown") { texts().containsAll(listOf("Water heater repair starts in 30 minutes", "Walt Worker: Parts are in the van")) }
        // A call push must start RunVoiceActivityService with a CallInvite extra from the caller's
        // number.
        waitFor("the call ringing") { shadowOf(app).allStartedServices.any { it.getParcelableExtra<CallInvite>(RunVoiceActivityService.CALL_INVITE_EXTRA)?.from == "+15550142" } }
    }

    @Test
    fun productsPickedInTheReeceCatalogueAreStoredWhileTheOrderIsEdited() {
        // The company's catalogue flag is turned on by reseeding its record with the property
        // added.
        val company = Backend.records("companies/1").single().apply { addProperty("reece_enabled", true) }
        Backend.seed(ByteArrayInputStream("""{"companies": [$company]}""".toByteArray()))
        val before = listeners("1")
        val home = home()
        openFromDrawer(home, app.getString(R.string.purchase_orders))
        home.findViewById<View>(R.id.btnAdd).performClick()
        opened(EditOrderActivity::class.java)
        // The server's product post is sent only after the app and its worker listen on user 1's
        // channel, so it cannot be missed.
        waitFor("the app and its worker listening") { listeners("1") >= before + 2 }
        post("reece/punchout", """{"products": [{"id": 77, "title": "Copper pipe 15mm", "quantity": 3, "unit_measure": "m", "cost": 4.5, "price": 7.25, "tax_rate": 0}]}""")
        val db = CoreDatabase.getInstance(app)
        // The posted product must land in the catalogue items table.
        waitFor("the item stored") { onIo { db.reeceCatalogueItemsDao.reeceItems.blockingFirst() }.any { it.title == "Copper pipe 15mm" } }
    }
}
