package com.lanlavex.fieldpulse.model

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.util.UUID

/**
 * A local file about to be uploaded or shared. Its content is kept in a file in the app's cache,
 * written from the given bytes.
 */
open class GenericFile(
    content: ByteArray? = null,
    var title: String,
    extension: String,
    val mimeType: String,
    context: Context
) {
    var description: String? = null

    /** Without a leading dot, e.g. ".pdf" gives "pdf". */
    val fileExtension: String = extension.removePrefix(".")

    /** Named after the title, in a folder of its own under the cache. */
    val file: java.io.File =
        java.io.File(java.io.File(context.cacheDir, "files/${UUID.randomUUID()}").apply { mkdirs() },
            "${title.replace('/', '_')}.$fileExtension").apply {
            content?.let { writeBytes(it) }
        }

    /** The content, or null once the cache file is gone. */
    fun getData(): ByteArray? = if (file.exists()) file.readBytes() else null

    /** The same content, for callers that read it as a property. */
    @get:JvmName("data")
    val data: ByteArray?
        get() = getData()

    @get:JvmName("dataLength")
    val dataLength: Long
        get() = file.length()

    /** The same size, for callers that ask for it by its getter name. */
    fun getDataLength(): Long = dataLength

    /**
     * A content:// address other apps may read, through the FileProvider of the given authority.
     */
    fun generateContentUri(context: Context, authority: String): Uri =
        FileProvider.getUriForFile(context, authority, file)
}
