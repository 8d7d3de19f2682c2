package com.lanlavex.fieldpulse.engage.io.database.model

/**
 * numericValue is what RoomMediaConverter writes into the media JSON, so it must fit in a byte.
 */
enum class MediaStatus(val numericValue: Byte) {
    NOT_LOADED(0),
    DOWNLOADING(1),
    DOWNLOADED(2),
    DOWNLOAD_ERROR(3),
    UPLOADING(4);

    companion object {
        fun from(numericValue: Byte): MediaStatus = values().first { it.numericValue == numericValue }
    }
}
