/*
 * Describes one attachment by url, name, content type and MediaStatus, with a nullable localPath.
 */
package com.lanlavex.fieldpulse.engage.model

import com.lanlavex.fieldpulse.engage.io.database.model.MediaStatus

data class Media(
    val url: String,
    val name: String,
    val contentType: String,
    val status : MediaStatus,
    val localPath : String?
)
