package com.lanlavex.fieldpulse.engage.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.engage.engage.R
import androidx.recyclerview.widget.RecyclerView
import com.lanlavex.fieldpulse.engage.io.database.EngageDatabase
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.lanlavex.fieldpulse.engage.io.database.model.MessageStatus
import com.lanlavex.fieldpulse.engage.model.NewConversationBundle
import com.lanlavex.fieldpulse.engage.model.OutcomingMessage
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.TokenizeAuthorizeData
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.model.util.GsonProvider
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import com.lanlavex.fieldpulse.network.ApiService
import com.lanlavex.fieldpulse.network.api.LoginApi
import java.io.File
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The engage chat screen: the messages of a conversation, and a first message to a number that has none yet. */
@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest {

    @Before
    fun signIn() {
        val preferences = PreferencesUtils.getInstance()
        preferences.init(ApplicationProvider.getApplicationContext())
        Backend.start()
        Backend.reset()
        Backend.seed(File("stubs/backend/seed.json"))
        val session = ApiService.create(authorized = false).create(LoginApi::class.java)
            .authorize("admin@harbor.test", "admin123", "UTC", null, null).blockingGet()
        preferences.saveAuthorizeData(TokenizeAuthorizeData(session.token!!))
        preferences.saveUser(GsonProvider.gson().fromJson("""{"id":"7","primary_phone_number":"+15550100"}""", User::class.java))
        preferences.saveCompany(GsonProvider.gson().fromJson("""{"id":"1","country":"US"}""", Company::class.java))
    }

    @Test
    fun firstMessageToANumberIsSent() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java)
            .putExtra(ConversationActivity.EXTRA_NEW_CONVERSATION, NewConversationBundle(null, "+15550199", "Ada Lovelace"))
            .putExtra(ConversationActivity.EXTRA_MESSAGE_TEXT, "On my way")
        val activity = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()

        assertEquals("Ada Lovelace", activity.findViewById<TextView>(R.id.textTitle).text.toString())
        assertEquals("On my way", activity.findViewById<EditText>(R.id.editMessage).text.toString())

        activity.findViewById<TextView>(R.id.buttonSend).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (Backend.records("messages").none { it.get("message")?.asString == "On my way" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val sent = Backend.records("messages").single { it.get("message")?.asString == "On my way" }
        assertEquals("+15550199", sent.get("to_number").asString)
        assertEquals("", activity.findViewById<EditText>(R.id.editMessage).text.toString())
    }

    @Test
    fun showsTheConversationsMessages() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val message = OutcomingMessage(
            conversationId = "c1", message = "The gate code is 4321", toNumber = "+15550199", fromNumber = "+15550100",
            authorType = ConversationEntityType.BASE_USER, receiverType = null, receiverId = null, authorId = "7", files = arrayOf()
        ).toDatabaseMessage(MessageStatus.SENT)
        // Room refuses the main thread
        thread { EngageDatabase.getInstance(context).messagesDao.insertAll(message) }.join()
        val intent = Intent(context, ConversationActivity::class.java).putExtra(ConversationActivity.EXTRA_CONVERSATION_ID, "c1")
        val controller = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup()

        val list = controller.get().findViewById<RecyclerView>(R.id.messageList)
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        assertEquals("The gate code is 4321", list.getChildAt(0).findViewById<TextView>(android.R.id.text1).text.toString())
    }
}
