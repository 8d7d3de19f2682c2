/*
 * Maps tag responses to stored tags, dropping any without an id, and maps stored tags to domain
 * tags chosen by their type string.
 */
package com.lanlavex.fieldpulse.core.model.database

import com.lanlavex.fieldpulse.model.CustomerTag
import com.lanlavex.fieldpulse.model.ItemTag
import com.lanlavex.fieldpulse.model.ServiceTag
import com.lanlavex.fieldpulse.model.Tag
import com.lanlavex.fieldpulse.model.TagResponse
import com.lanlavex.fieldpulse.model.TagType

fun TagResponse.asDatabaseModel(): DatabaseTag? {
    return if (id != null) {
        DatabaseTag(
            id = id?.value!!,
            title = title,
            type = type,
            color = color
        )
    } else null
}

fun DatabaseTag.asDomainModel(): Tag? {
    return when (TagType.fromType(type)) {
        // Only service tags keep a color; a missing one falls back to a fixed default.
        TagType.SERVICE -> ServiceTag(
            id = id,
            title = title,
            color = color ?: "#4d986a"
        )
        TagType.ITEM -> ItemTag(
            id = id,
            title = title
        )
        TagType.CUSTOMER -> CustomerTag(
            id = id,
            title = title
        )
        // A stored type that resolves to ALL yields null, so callers get no tag.
        TagType.ALL -> null
    }
}
