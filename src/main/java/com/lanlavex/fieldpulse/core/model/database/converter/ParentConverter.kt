package com.lanlavex.fieldpulse.core.model.database.converter

import androidx.room.TypeConverter
import com.lanlavex.fieldpulse.model.Parent

/**
 * Stores the parent as its enum name, e.g. JOB.
 */
class ParentConverter {

    @TypeConverter
    fun fromParent(parent: Parent): String = parent.name

    @TypeConverter
    fun fromString(source: String): Parent = Parent.valueOf(source)
}
