/*
 * Extension helpers that map network and stored records onto app rules: which side of a
 * conversation is the user's, call and message direction, search text, date grouping, and the form
 * body for sending a message. displayNumber and customerNumber both rely on isUserNumber, which
 * matches against the user's primary and supervised numbers. Each function stands alone and keeps
 * no state.
 */
package com.lanlavex.fieldpulse.engage.util

import com.lanlavex.fieldpulse.core.model.database.DatabaseUser
import com.lanlavex.fieldpulse.engage.io.database.model.CallStatus
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType
import com.lanlavex.fieldpulse.engage.io.database.model.MessageStatus
import com.lanlavex.fieldpulse.engage.model.Conversation
import com.lanlavex.fieldpulse.engage.model.OutcomingMessage
import com.lanlavex.fieldpulse.engage.model.TileUser
import com.lanlavex.fieldpulse.model.User
import com.lanlavex.fieldpulse.network.model.NetworkCall
import com.lanlavex.fieldpulse.network.model.NetworkConversation
import com.lanlavex.fieldpulse.network.model.NetworkMessage
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.joda.time.DateTime
import org.joda.time.Months
import org.joda.time.Weeks
import java.util.Date

/**
 * True when phoneNumber equals the primary number or any supervised number; matching is exact
 * string equality, so differently formatted copies of one number do not match.
 */
fun User.isUserNumber(phoneNumber: String) : Boolean {
    return if (this.primaryPhoneNumber != phoneNumber && !this.supervisedPhoneNumbers.contains(phoneNumber)) {
        false
    } else {
        true
    }
}

/**
 * Shows the other party: if toNumber is the user's, the conversation is labelled with fromNumber,
 * otherwise with toNumber.
 */
fun Conversation.displayNumber(user: User) : String {
    return if (user.isUserNumber(toNumber)) fromNumber else toNumber
}

fun Conversation.customerNumber(user: User) : String {
    return if (user.isUserNumber(fromNumber)) toNumber else fromNumber
}

/**
 * Joins both numbers, the last message text and the customer's full name with no separators; a
 * null customer adds nothing.
 */
fun NetworkConversation.searchable(): String {
    val builder = StringBuilder()
    val author = if (ConversationEntityType.fromString(this.authorType) == ConversationEntityType.BASE_USER) {
        fromNumber
    } else {
        toNumber
    }
    builder.append(fromNumber)
    builder.append(toNumber)
    builder.append(lastMessage.message)

    customer?.let {
        builder.append(it.firstName + " " + it.lastName)
    }

    return builder.toString()
}

/**
 * The window runs from the day before the earlier date's Monday to the day after the later date's Sunday.
 * In the same week that span is 8 days, which is 1 week. Next week's date gives 15 days, which is
 * 2 weeks, so the result is false.
 */
fun DateTime.isSameWeekWith(date: Date):  Boolean {
    val otherDate = DateTime(date.time)
    // Ordering the two dates with isBefore makes the window run forward; equal instants use this
    // for both ends.
    val earlier = if (otherDate.isBefore(this)) otherDate else this
    val later = if (otherDate.isBefore(this)) this else otherDate
    return Weeks.weeksBetween(
            earlier.dayOfWeek().withMinimumValue().minusDays(1),
            later.dayOfWeek().withMaximumValue().plusDays(1)
    ).weeks < 2
}

fun DateTime.isSameMonth(date: Date):  Boolean {
    val otherDate = DateTime(date.time)
    val earlier = if (otherDate.isBefore(this)) otherDate else this
    val later = if (otherDate.isBefore(this)) this else otherDate
    // Dates in March give a window from the last day of February to April 1, which is one whole
    // month, so the result is true; March and April give a window up to May 1, which is two
    // months, so the result is false.
    return Months.monthsBetween(
            earlier.dayOfMonth().withMinimumValue().minusDays(1),
            later.dayOfMonth().withMaximumValue().plusDays(1)
    ).months < 2
}

fun NetworkCall.callStatus(): CallStatus {
    // The call counts as incoming when a customer placed it or a user received it. It counts as
    // missed only when dialCallStatus is exactly no-answer; any other value counts as answered.
    val directionIsIncoming = ConversationEntityType.fromString(authorType) == ConversationEntityType.BASE_CUSTOMER
            || ConversationEntityType.fromString(receiverType) == ConversationEntityType.BASE_USER

    val isMissedCall = dialCallStatus == "no-answer"

    if (directionIsIncoming && isMissedCall) {
        return CallStatus.MISSED_INCOMING
    } else if (directionIsIncoming && !isMissedCall) {
        return CallStatus.INCOMING
    } else if (!directionIsIncoming && isMissedCall) {
        return CallStatus.MISSED_OUTGOING
    }

    return CallStatus.OUTGOING
}

fun NetworkMessage.messageStatus() : MessageStatus {
    // Only customer-authored messages count as received; any other author type is treated as sent.
    return if (ConversationEntityType.fromString(this.authorType) == ConversationEntityType.BASE_CUSTOMER) {
        MessageStatus.RECEIVED
    } else {
        MessageStatus.SENT
    }
}

fun OutcomingMessage.toMultipartBody() : MultipartBody {
    // Null receiver type and receiver id are sent as empty strings rather than omitted, while a
    // null conversationId leaves its part out entirely.
    val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("to_number", toNumber)
            .addFormDataPart("receiver_type", receiverType?.stringValue ?: "")
            .addFormDataPart("receiver_id", receiverId ?: "")
            .addFormDataPart("author_type", authorType.stringValue)
            .addFormDataPart("author_id", authorId)
            .addFormDataPart("message", message)

    if (conversationId != null) {
        builder.addFormDataPart("conversation_id", conversationId)
    }

    if (files.isNotEmpty()) {
        files.forEach {
            // Each file becomes its own part under the shared files[] name, carrying its file name
            // and parsed content type.
            builder.addFormDataPart("files[]", it.fileName, RequestBody.create(MediaType.parse(it.contentType), it.data))
        }
    }

    return builder.build()
}

/**
 * Parses as a Double, so decimals, exponents such as 1e3, and NaN count as numeric, while an empty
 * string does not.
 */
fun String.isNumeric() = try {
    this.toDouble()
    true
} catch (e: NumberFormatException) {
    false
} catch (e: NullPointerException) {
    false
}

fun DatabaseUser.asDomainModel() = TileUser(this.fullName)
