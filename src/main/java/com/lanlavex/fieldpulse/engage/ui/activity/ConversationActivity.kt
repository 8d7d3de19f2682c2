package com.lanlavex.fieldpulse.engage.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.engage.engage.R
import com.lanlavex.fieldpulse.core.util.LocalizationFormat
import com.lanlavex.fieldpulse.core.util.NetworkState
import com.lanlavex.fieldpulse.engage.di.component.DaggerEngageComponent
import com.lanlavex.fieldpulse.engage.di.module.ConversationScreenModule
import com.lanlavex.fieldpulse.engage.di.module.EngageModule
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.lanlavex.fieldpulse.engage.model.Message
import com.lanlavex.fieldpulse.engage.model.NewConversationBundle
import com.lanlavex.fieldpulse.engage.model.OutcomingMessage
import com.lanlavex.fieldpulse.engage.ui.adapter.MessageCallback
import com.lanlavex.fieldpulse.engage.util.customerNumber
import com.lanlavex.fieldpulse.engage.util.notification.NotificationMessage
import com.lanlavex.fieldpulse.engage.viewmodel.ConversationViewModel
import com.lanlavex.fieldpulse.model.Company
import com.lanlavex.fieldpulse.model.util.PreferencesUtils
import java.io.Serializable
import javax.inject.Inject

/**
 * The chat screen: the messages of one conversation, newest at the bottom, and a field to send a
 * new one. Opened for a conversation id, or for a number (a NewConversationBundle) that has no
 * conversation yet; the first message sent creates it.
 */
class ConversationActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModel: ConversationViewModel

    @Inject
    lateinit var company: Company

    private val conversationId: String? by lazy { intent?.getStringExtra(EXTRA_CONVERSATION_ID) }

    private val newConversation: NewConversationBundle? by lazy {
        intent?.getSerializableExtra(EXTRA_NEW_CONVERSATION) as? NewConversationBundle
    }

    private val user by lazy { PreferencesUtils.getInstance().restoreUser() }

    companion object {
        /** Also put by the notification and quick-reply intents. */
        const val EXTRA_CONVERSATION_ID = "extra_conversation_id"
        const val EXTRA_NEW_CONVERSATION = "extra_new_conversation"
        const val EXTRA_MESSAGE_TEXT = "extra_message_text"

        @JvmStatic
        @JvmOverloads
        fun launch(context: Activity, conversationId: String, messageText: String? = null) {
            context.startActivity(
                Intent(context, ConversationActivity::class.java)
                    .putExtra(EXTRA_CONVERSATION_ID, conversationId)
                    .putExtra(EXTRA_MESSAGE_TEXT, messageText)
            )
        }

        @JvmStatic
        @JvmOverloads
        fun launchForNewConversation(context: Activity, bundle: NewConversationBundle, messageText: String? = null) {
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

        newConversation?.let { title.text = it.fullName ?: it.toNumber }
        intent?.getStringExtra(EXTRA_MESSAGE_TEXT)?.let { input.setText(it) }
        findViewById<View>(R.id.buttonBack).setOnClickListener { finish() }

        val adapter = MessageAdapter()
        val list = findViewById<RecyclerView>(R.id.messageList)
        // Pages come newest first, so the list is laid out from the bottom up
        list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        list.adapter = adapter

        viewModel.conversation.observe(this) { conversation ->
            conversation?.let {
                title.text = it.customer?.presentationName ?: it.customerNumber(user)
                markRead()
            }
        }
        viewModel.messages.observe(this) {
            adapter.submitList(it) { list.scrollToPosition(0) }
            markRead()
        }
        viewModel.networkState.observe(this) {
            progressBar.visibility = if (it == NetworkState.LOADING) View.VISIBLE else View.GONE
        }
        viewModel.sendMessageNetworkState.observe(this) {
            sendButton.isEnabled = it != NetworkState.LOADING
        }

        sendButton.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isEmpty()) return@setOnClickListener
            val conversation = viewModel.conversation.value
            val bundle = newConversation
            val message = when {
                conversation != null -> OutcomingMessage.fromConversation(conversation, user, text)
                bundle != null -> OutcomingMessage(
                    conversationId = null,
                    message = text,
                    toNumber = bundle.toNumber,
                    fromNumber = user.primaryPhoneNumber,
                    authorType = ConversationEntityType.BASE_USER,
                    receiverType = bundle.customerId?.let { ConversationEntityType.BASE_CUSTOMER },
                    receiverId = bundle.customerId,
                    authorId = user.id!!,
                    files = arrayOf()
                )
                // The conversation is still loading
                else -> return@setOnClickListener
            }
            viewModel.sendMessage(message)
            input.text.clear()
        }
    }

    private fun markRead() {
        val conversation = viewModel.conversation.value ?: return
        val unread = viewModel.messages.value?.filterNotNull()?.filter { !it.getRead() }?.map { it.messageId }
        if (!unread.isNullOrEmpty()) viewModel.markMessagesAsRead(conversation, unread)
    }

    /** One row per message: the text, then the time; the user's own messages on the right. */
    private inner class MessageAdapter : PagedListAdapter<Message, MessageHolder>(MessageCallback()) {

        private val format = LocalizationFormat(company.country)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MessageHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        )

        override fun onBindViewHolder(holder: MessageHolder, position: Int) {
            val message = getItem(position) ?: return
            val gravity = if (message.author?.type == ConversationEntityType.BASE_USER) Gravity.END else Gravity.START
            holder.text.gravity = gravity
            holder.time.gravity = gravity
            holder.text.text = message.message.ifEmpty { message.media.joinToString { it.name } }
            holder.time.text = format.messagingTimeCreatedFormat().print(message.getCreatedAtDateTime())
        }
    }

    private class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(android.R.id.text1)
        val time: TextView = view.findViewById(android.R.id.text2)
    }
}
