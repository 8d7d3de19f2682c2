package com.lanlavex.fieldpulse.utils

import android.content.Context
import androidx.annotation.DrawableRes
import com.lanlavex.fieldpulse.model.EstimateStatus
import com.lanlavex.fieldpulse.model.InvoiceStatus

/**
 * The invoice helpers of InvoiceExtensions.kt for callers that name the class, as in
 * InvoiceExtensions.stringValue(status, context).
 */
object InvoiceExtensions {

    @JvmStatic
    fun stringValue(status: EstimateStatus, context: Context): String = status.stringValue(context)

    @JvmStatic
    @DrawableRes
    fun getStatusResId(status: InvoiceStatus): Int = status.getStatusResId()
}
