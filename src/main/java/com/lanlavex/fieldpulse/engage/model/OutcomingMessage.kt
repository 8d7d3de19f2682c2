/*
 * Models an outgoing text message and turns it into a row for local storage. fromConversation
 * fills it from a conversation and the current user, with no attached files. toDatabaseMessage
 * then converts it into a DatabaseMessage with placeholder ids, and marks any attached files as
 * uploading.
 */
package com.lanlavex.fieldpulse.engage.model

import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMedia
import com.lanlavex.fieldpulse.engage.io.database.model.DatabaseMessage
import com.lanlavex.fieldpulse.engage.io.database.model.MediaStatus
import com.lanlavex.fieldpulse.engage.io.database.model.MessageStatus
import com.lanlavex.fieldpulse.engage.io.network.model.MessageFile
import com.lanlavex.fieldpulse.engage.util.customerNumber
import com.lanlavex.fieldpulse.model.User
import org.joda.time.DateTime
import java.util.UUID

/**
 * Because files is an Array, the generated equals and hashCode compare it by reference, not by
 * contents; createdAt defaults to the time of construction.
 */
data class OutcomingMessage(
  val conversationId: String?,
  val createdAt: DateTime = DateTime.now(),
  val message: String,
  val toNumber: String,
  val fromNumber: String?,
  val authorType: ConversationEntityType,
  val receiverType: ConversationEntityType?,
  val receiverId: String?,
  val authorId: String,
  val files: Array<MessageFile>
) {
  companion object {
    fun fromConversation(conversation: Conversation, user: User, text: String): OutcomingMessage {
      return OutcomingMessage(
        conversationId = conversation.id,
        createdAt = DateTime.now(),
        message = text,
        toNumber = conversation.customer?.let { "" } ?: conversation.customerNumber(user),
        fromNumber = user.primaryPhoneNumber,
        authorType = ConversationEntityType.BASE_USER,
        authorId = user.id!!,
        receiverType = if (conversation.customer != null) ConversationEntityType.BASE_CUSTOMER else null,
        receiverId = conversation.customer?.id,
        files = arrayOf()
      )
    }
  }

  fun toDatabaseMessage(status: MessageStatus): DatabaseMessage {
    return DatabaseMessage(
      id = "processing-message-${UUID.randomUUID()}",
      conversationId = conversationId ?: "processing-conversation-${UUID.randomUUID()}",
      message = message,
      fromNumber = fromNumber,
      toNumber = toNumber,
      createdAt = createdAt,
      authorId = authorId,
      authorType = authorType,
      receiverId = receiverId,
      receiverType = receiverType,
      direction = MessageDirection.INBOUND.stringValue,
      status = status,
      media = files.map {
        // Only the content type and file name are known here, so the URL and message id start
        // empty, with no local path, while the media is UPLOADING.
        DatabaseMedia(
          url = "",
          contentType = it.contentType,
          status = MediaStatus.UPLOADING,
          name = it.fileName,
          localPath = null,
          messageId = ""
        )
      }.toTypedArray(),
      isRead = false
    )
  }
}
