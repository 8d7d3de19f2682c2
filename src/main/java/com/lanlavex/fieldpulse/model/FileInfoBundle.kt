/*
 * Describes a file's bytes, parent, title, notes, MIME type, extension and size, with title bound
 * by Gson to the display_name key.
 */
package com.lanlavex.fieldpulse.model

import com.google.gson.annotations.SerializedName

data class FileInfoBundle(
    val fileId: String? = null,
    val data: ByteArray?,
    val parent: ParentBundle,
    @SerializedName("display_name")
    val title: String,
    val notes: String,
    val mimeType: String,
    val extension: String,
    val fileSize: Long = 0L
)
