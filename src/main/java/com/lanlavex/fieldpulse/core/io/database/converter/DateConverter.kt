/*
 * Lets Room keep nullable Joda DateTime columns as nullable Long values, with null passing through
 * unchanged both ways.
 */
package com.lanlavex.fieldpulse.core.io.database.converter

import androidx.room.TypeConverter
import com.lanlavex.fieldpulse.model.util.Utils
import org.joda.time.DateTime

class DateConverter {

    @TypeConverter
    fun fromDate(value: DateTime?): Long? {
        return if (value == null) null else Utils.toUnixTimestamp(value)
    }

    @TypeConverter
    fun toDate(value: Long?): DateTime? {
        // The stored number is read as seconds: 1700000000 becomes DateTime(1700000000000).
        return value?.let { DateTime(it * 1000) }
    }
}
