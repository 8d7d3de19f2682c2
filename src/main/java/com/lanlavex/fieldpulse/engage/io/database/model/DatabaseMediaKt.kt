/*
 * Converts stored media rows to domain Media, and network media to new rows owned by messageId.
 */
@file:JvmName("DatabaseMediaKt")

package com.lanlavex.fieldpulse.engage.io.database.model

import com.lanlavex.fieldpulse.engage.model.Media
import com.lanlavex.fieldpulse.network.model.NetworkMedia

fun Array<DatabaseMedia>.asDomainModel() =
    map {
        Media(it.url, it.name, it.contentType, it.status, it.localPath)
    }.toTypedArray()

fun List<NetworkMedia>.asDatabaseModel(messageId: String) =
    map {
        // New rows start as NOT_LOADED with no local path, and the name is the URL text after its
        // last slash, so a/b/photo.jpg gives photo.jpg.
        DatabaseMedia(
            it.url,
            it.contentType,
            MediaStatus.NOT_LOADED, it.url.split("/").last(),
            null,
            messageId
        )
    }.toTypedArray()
