/*
 * Gets the view model and company from a Dagger graph built per screen with the conversation id,
 * then wires the views to the view model's live data. conversation sets the title and the
 * attach-customer button, and messages feed the adapter; both mark unread messages read. Sending
 * builds an OutcomingMessage from the loaded conversation or, for a new number, from the bundle.
 * Picture picks and customer searches come back in onActivityResult. File downloads run as
 * WorkManager jobs whose outcome is written back through the view model.
 */
package com.lanlavex.fieldpulse.engage.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.engage.engage.R
import com.lanlavex.fieldpulse.core.ui.activity.CustomerSearchActivity
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.di.component.DaggerEngageComponent
import com.lanlavex.fieldpulse.engage.di.module.ConversationScreenModule
import com.lanlavex.fieldpulse.engage.di.module.EngageModule
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.lanlavex.fieldpulse.engage.io.database.model.MediaStatus
import com.lanlavex.fieldpulse.engage.io.network.model.MessageFile
import com.lanlavex.fieldpulse.engage.model.Message
import com.lanlavex.fieldpulse.engage.model.NewConversationBundle
import com.lanlavex.fieldpulse.engage.model.OutcomingMessage
import com.lanlavex.fieldpulse.engage.ui.adapter.MessageListAdapter
import com.lanlavex.fieldpulse.engage.util.customerNumber
import com.lanlavex.fieldpulse.engage.util.notification.NotificationMessage
import com.lanlavex.fieldpulse.engage.util.worker.FileDownloadWorker
import com.lanlavex.fieldpulse.engage.viewmodel.ConversationViewModel
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.Customer
import com.lanlavex.fieldpulse.model.OpenMode
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import java.io.Serializable
import javax.inject.Inject

/**
 * The chat screen: the messages of one conversation, newest at the bottom, and a field to send a
 * new one, or a picture as MMS. Opened for a conversation id, or for a number (a
 * NewConversationBundle) that has no conversation yet; the first message sent creates it. A
 * conversation with a number of no customer can be attached to one.
 */
class ConversationActivity : AppCompatActivity() {

    /**
     * Set by the inject call in onCreate, before any observer or click uses it.
     */
    @Inject
    lateinit var viewModel: ConversationViewModel

    @Inject
    lateinit var company: Company

    /**
     * Null when the screen is opened for a new conversation.
     */
    private val conversationId: String? by lazy { intent?.getStringExtra(EXTRA_CONVERSATION_ID) }

    private val newConversation: NewConversationBundle? by lazy {
        // as? gives null when the extra is missing or of another type.
        intent?.getSerializableExtra(EXTRA_NEW_CONVERSATION) as? NewConversationBundle
    }

    /**
     * Restored once and shared by the Dagger module, the adapter and the message building.
     */
    private val user by lazy { PreferencesUtils.getInstance().restoreUser() }
    /** The picture picked to go with the next message. */
    private var files = arrayOf<MessageFile>()

    companion object {
        /** Also put by the notification and quick-reply intents. */
        const val EXTRA_CONVERSATION_ID = "extra_conversation_id"
        // Holds the NewConversationBundle as a Serializable.
        const val EXTRA_NEW_CONVERSATION = "extra_new_conversation"
        // Text to pre-fill in the input, for example from a quick reply.
        const val EXTRA_MESSAGE_TEXT = "extra_message_text"
        // Tells the picture pick apart from the customer search result.
        private const val PICK_PICTURE = 6301

        @JvmStatic
        @JvmOverloads
        fun launch(context: Activity, conversationId: String, messageText: String? = null) {
            // A null messageText leaves the input empty, since getStringExtra then returns null.
            context.startActivity(
                Intent(context, ConversationActivity::class.java)
                    .putExtra(EXTRA_CONVERSATION_ID, conversationId)
                    .putExtra(EXTRA_MESSAGE_TEXT, messageText)
            )
        }

        @JvmStatic
        @JvmOverloads
        fun launchForNewConversation(context: Activity, bundle: NewConversationBundle, messageText: String? = null) {
            // The Serializable cast selects the Serializable overload of putExtra.
            context.startActivity(
                Intent(context, ConversationActivity::class.java)
                    .putExtra(EXTRA_NEW_CONVERSATION, bundle as Serializable)
                    .putExtra(EXTRA_MESSAGE_TEXT, messageText)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conversation)

        // The graph must be built and injected before the observers below read viewModel. The
        // screen module gets the conversation id, which is null for a new conversation.
        DaggerEngageComponent.builder()
            .engageModule(EngageModule(application, user, PreferencesUtils.getInstance().restoreAuthorizeData()))
            .build()
            .chatComponentBuilder()
            .withActivity(this)
            .chatScreenModule(ConversationScreenModule(conversationId))
            .build()
            .inject(this)

        // Opening the conversation drops the history its notification has gathered
        conversationId?.let { NotificationMessage.clearNotificationsFor(it) }

        val title = findViewById<TextView>(R.id.textTitle)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        val input = findViewById<EditText>(R.id.editMessage)
        val sendButton = findViewById<View>(R.id.buttonSend)
        val attachCustomer = findViewById<View>(R.id.buttonAttachCustomer)

        // A new conversation shows the bundle's name, or its number, until a conversation loads.
        newConversation?.let { title.text = it.fullName ?: it.toNumber }
        intent?.getStringExtra(EXTRA_MESSAGE_TEXT)?.let { input.setText(it) }
        findViewById<View>(R.id.buttonBack).setOnClickListener { finish() }
        findViewById<View>(R.id.buttonAttach).setOnClickListener {
            // The picked image returns in onActivityResult under PICK_PICTURE.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PICTURE)
        }
        // The chosen customer returns in onActivityResult under
        // CustomerSearchActivity.REQUEST_CODE.
        attachCustomer.setOnClickListener { CustomerSearchActivity.launch(this, OpenMode.CHOOSE, false) }

        // The user id lets the adapter tell the user's messages apart; download is called for
        // media the user taps.
        val adapter = MessageListAdapter(user.id.orEmpty(), this, company, ::download)
        val list = findViewById<RecyclerView>(R.id.messageList)
        // Pages come newest first, so the list is laid out from the bottom up
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        list.adapter = adapter

        // A null conversation leaves the screen as it is.
        viewModel.conversation.observe(this) { conversation ->
            conversation?.let {
                title.text = it.customer?.presentationName ?: it.customerNumber(user)
                // The attach button shows only while the conversation has no customer.
                attachCustomer.visibility = if (it.customer == null) View.VISIBLE else View.GONE
                markRead()
            }
        }
        viewModel.messages.observe(this) {
            // With the reversed layout, position 0 is the newest message at the bottom; scrolling
            // runs after the new list is applied.
            adapter.submitList(it) { list.scrollToPosition(0) }
            markRead()
        }
        viewModel.networkState.observe(this) {
            progressBar.visibility = if (it == NetworkState.LOADING) View.VISIBLE else View.GONE
        }
        // Sending stays disabled while a send is running, so a message is not sent twice.
        viewModel.sendMessageNetworkState.observe(this) {
            sendButton.isEnabled = it != NetworkState.LOADING
        }

        sendButton.setOnClickListener {
            val text = input.text.toString().trim()
            // Example: "   " trims to empty, and with no picture nothing is sent.
            if (text.isEmpty() && files.isEmpty()) return@setOnClickListener
            val conversation = viewModel.conversation.value
            val bundle = newConversation
            val message = when {
                // files is added through copy because fromConversation takes only the text.
                conversation != null -> OutcomingMessage.fromConversation(conversation, user, text).copy(files = files)
                // receiverType is set only when the bundle names a customer; otherwise the message
                // goes to the bare number.
                bundle != null -> OutcomingMessage(
                    conversationId = null,
                    message = text,
                    toNumber = bundle.toNumber,
                    fromNumber = user.primaryPhoneNumber,
                    authorType = ConversationEntityType.BASE_USER,
                    receiverType = bundle.customerId?.let { ConversationEntityType.BASE_CUSTOMER },
                    receiverId = bundle.customerId,
                    authorId = user.id!!,
                    files = files
                )
                // The conversation is still loading
                else -> return@setOnClickListener
            }
            // The input and the picture are cleared at once, whether or not the send succeeds.
            viewModel.sendMessage(message)
            input.text.clear()
            files = arrayOf()
        }
    }

    /**
     * Both observers call this, because the conversation and the messages may arrive in either
     * order and both are needed.
     */
    private fun markRead() {
        val conversation = viewModel.conversation.value ?: return
        // Example: [a read, b unread, a null placeholder] gives [b's id]. filterNotNull drops
        // pages not yet loaded.
        val unread = viewModel.messages.value?.filterNotNull()?.filter { !it.getRead() }?.map { it.messageId }
        if (!unread.isNullOrEmpty()) viewModel.markMessagesAsRead(conversation, unread)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or search does nothing.
        if (resultCode != RESULT_OK || data == null) return
        when (requestCode) {
            // The picture goes at once, as MMS, with whatever text is typed.
            PICK_PICTURE -> data.data?.let { uri ->
                val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
                // The whole picture is read into memory. The name falls back to "picture" and the
                // type to image/jpeg.
                files = arrayOf(MessageFile(uri.lastPathSegment ?: "picture", contentResolver.getType(uri) ?: "image/jpeg", bytes))
                // The send listener runs with the typed text and this file, then clears both.
                findViewById<View>(R.id.buttonSend).performClick()
            }
            CustomerSearchActivity.REQUEST_CODE -> {
                val customer = data.getParcelableExtra<Customer>(CustomerSearchActivity.CUSTOMER_EXTRA)
                val conversation = viewModel.conversation.value
                // Nothing happens until both a customer id and a loaded conversation are present.
                if (customer?.id != null && conversation != null) viewModel.attachCustomerToConversation(conversation.id, customer.id!!)
            }
        }
    }

    /** A file of a message is downloaded in the background; its row follows the download. */
    private fun download(message: Message, url: String) {
        // The row shows DOWNLOADING before the work is queued.
        viewModel.markMediaWithStatus(message.messageId, url, MediaStatus.DOWNLOADING, null)
        val request = OneTimeWorkRequest.Builder(FileDownloadWorker::class.java).setInputData(Data.Builder()
            .putString(FileDownloadWorker.FILE_URL, url).putString(FileDownloadWorker.MESSAGE_ID, message.messageId).build()).build()
        WorkManager.getInstance(applicationContext).enqueue(request)
        // The observer is tied to this activity, so a download that ends after the screen closes
        // is not recorded here.
        WorkManager.getInstance(applicationContext).getWorkInfoByIdLiveData(request.id).observe(this) {
            // Other states, including CANCELLED, leave the row as DOWNLOADING.
            when (it?.state) {
                // The stored path is whatever FILE_PATH the worker put in its output, and it may
                // be null.
                WorkInfo.State.SUCCEEDED -> viewModel.markMediaWithStatus(message.messageId, url, MediaStatus.DOWNLOADED,
                    it.outputData.getString(FileDownloadWorker.FILE_PATH))
                WorkInfo.State.FAILED -> viewModel.markMediaWithStatus(message.messageId, url, MediaStatus.DOWNLOAD_ERROR, null)
                else -> {}
            }
        }
    }
}
