package com.lanlavex.fieldpulse.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * A file stored on the server and attached to a record: parent is the record's id, parentType its
 * class, e.g. "invoice".
 */
@Parcelize
data class File(
    @SerializedName("id") val id: String? = null,
    @SerializedName("url") val url: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("notes") val notes: String? = null,
    /** The size as the server shows it, e.g. "1.2 MB". */
    @SerializedName("size") val size: String? = null,
    /** Without the dot, e.g. "pdf". */
    @SerializedName("extension") val extension: String = "",
    @SerializedName("mime_type") val mimeType: String? = null,
    @SerializedName("parent_id") val parent: String? = null,
    @SerializedName("parent_type") val parentType: String? = null,
    @SerializedName("deleted_at") val deletedAt: String? = null,
    /** The form this file was made from, for a form PDF. */
    @SerializedName("form") val form: CustomForm? = null
) : Parcelable {

    val isDeleted: Boolean
        get() = deletedAt != null

    /** The bytes that size stands for, e.g. "1.5 KB" gives 1536; 0 when it is unknown. */
    val sizeBytes: Long
        get() {
            val parts = size?.trim()?.split(" ") ?: return 0
            val number = parts.first().toDoubleOrNull() ?: return 0
            val power = listOf("B", "KB", "MB", "GB", "TB").indexOf(parts.getOrNull(1)?.uppercase() ?: "B")
            return (number * Math.pow(1024.0, power.coerceAtLeast(0).toDouble())).toLong()
        }

    companion object {
        /**
         * A byte count for people, e.g. 1536 gives "1.5 KB".
         */
        @JvmStatic
        fun getSize(bytes: Long): String {
            if (bytes < 1024) return "$bytes B"
            val units = arrayOf("KB", "MB", "GB", "TB")
            var value = bytes / 1024.0
            var unit = 0
            while (value >= 1024 && unit < units.size - 1) {
                value /= 1024
                unit++
            }
            return String.format(Locale.US, "%.1f %s", value, units[unit])
        }
    }
}
