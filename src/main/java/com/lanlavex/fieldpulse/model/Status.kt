package com.lanlavex.fieldpulse.model

import android.content.Context
import androidx.annotation.StringRes
import com.lanlavex.fieldpulse.R
import com.google.gson.annotations.SerializedName

/**
 * Status of a job, subtask or form. value is the server's number (Gson reads it through the
 * serialized names); index is the position in the status pickers, -1 for UNKNOWN.
 */
enum class Status(val value: Int, val index: Int, @StringRes private val label: Int) {
    @SerializedName("1") NEW(1, 0, R.string.status_new),
    @SerializedName("2") IN_PROGRESS(2, 1, R.string.status_in_progress),
    @SerializedName("3") PENDING(3, 2, R.string.status_pending),
    @SerializedName("4") COMPLETED(4, 3, R.string.status_completed),
    @SerializedName("5") CANCELED(5, 4, R.string.status_canceled),
    @SerializedName("0") UNKNOWN(0, -1, R.string.status_unknown);

    fun getString(context: Context): String = context.getString(label)

    companion object {
        /**
         * An unknown number gives UNKNOWN.
         */
        @JvmStatic
        fun parseValue(value: Int?): Status = values().firstOrNull { it.value == value } ?: UNKNOWN

        /**
         * The picker position back to a status; a position outside the pickers gives UNKNOWN.
         */
        @JvmStatic
        fun getStatusByIndex(index: Int): Status = values().firstOrNull { it.index == index && index >= 0 } ?: UNKNOWN
    }
}
