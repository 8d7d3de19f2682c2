package com.lanlavex.fieldpulse.io.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

/**
 * Reading content Uris and writing local files.
 */
object IOHelper {

    /**
     * The whole content behind uri; null without a uri or when it can't be read.
     */
    @JvmStatic
    fun fromContentToByteArray(contentResolver: ContentResolver, uri: Uri?): ByteArray? {
        if (uri == null) return null
        return try {
            contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Copies the content behind uri into file; unreadable content leaves the file as it was.
     */
    @JvmStatic
    fun fromContentToFile(contentResolver: ContentResolver, uri: Uri, file: File) {
        try {
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Writes bitmap to the file at path, replacing it; throws when the file can't be written.
     */
    @JvmStatic
    fun saveBitmapToPath(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int, path: String) {
        FileOutputStream(path).use { bitmap.compress(format, quality, it) }
    }
}
