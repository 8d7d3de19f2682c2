package com.lanlavex.fieldpulse.io.util

import android.content.Context
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.InvoiceStatus
import com.lanlavex.fieldpulse.model.Parent
import com.lanlavex.fieldpulse.utils.Utils

object FileHelper {

    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "svg")

    /**
     * True for a file the server marks as an image, or whose extension is an image one.
     */
    @JvmStatic
    fun isImage(file: File?): Boolean {
        if (file == null) return false
        return file.mimeType?.startsWith("image/") == true ||
            file.extension.lowercase() in IMAGE_EXTENSIONS
    }

    /**
     * What an invoice document is called: the company's estimate name for estimates, else
     * "Invoice".
     */
    @JvmStatic
    fun titleFromInvoiceStatus(status: InvoiceStatus?, context: Context): String =
        Utils.stringValue(if (status == InvoiceStatus.ESTIMATE) Parent.ESTIMATE else Parent.INVOICE, context)
}
