/*
 * Turns a picked document's URI into a GenericFile. It looks up the display name, splits it into
 * base name and extension, reads the MIME type and loads the whole contents as bytes.
 */
package com.lanlavex.fieldpulse.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.provider.OpenableColumns
import com.lanlavex.fieldpulse.io.util.IOHelper
import com.lanlavex.fieldpulse.model.GenericFile
import org.apache.commons.io.FilenameUtils

/** Reads a file the user picked into a GenericFile. */
object FileUtil {
    fun genericFileFromIntent(
        context: Context,
        contentResolver: ContentResolver,
        data: Intent
    ): GenericFile {
        var name: String
        val cursor = data.data?.let { contentResolver.query(it, null, null, null, null) }
        if (cursor != null) {
            name = cursor.use {
                val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // No URI, no cursor, no row or no DISPLAY_NAME column all leave the name empty.
                if (it.moveToFirst() && index >= 0) it.getString(index) ?: "" else ""
            }
        } else {
            name = ""
        }
        val base = FilenameUtils.getBaseName(name)
        val ext = FilenameUtils.getExtension(name)

        // The name variable is reused for the dotted extension, so report.pdf gives base report
        // and .pdf. A name with no extension gives just a dot.
        name = String.format(".%s", ext)
        val type = data.data?.let { contentResolver.getType(it) } ?: ""

        val bytes = IOHelper.fromContentToByteArray(contentResolver, data.data)

        return GenericFile(bytes, base, name, type, context)
    }
}
