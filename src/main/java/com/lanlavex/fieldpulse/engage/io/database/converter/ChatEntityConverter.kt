/*
 * Lets Room store ConversationEntityType columns as their string value and read them back, turning
 * null or unrecognized strings into null.
 */
package com.lanlavex.fieldpulse.engage.io.database.converter

import androidx.room.TypeConverter
import com.lanlavex.fieldpulse.engage.io.database.model.ConversationEntityType

class ChatEntityConverter {
    @TypeConverter
    fun fromString(source: String?): ConversationEntityType? = ConversationEntityType.fromString(source)

    @TypeConverter
    fun toStringValue(type: ConversationEntityType?): String? = type?.stringValue
}
