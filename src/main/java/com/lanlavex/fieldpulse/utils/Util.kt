/*
 * Small Android helpers for picking files, reporting menu events as handled and copying text to
 * the clipboard.
 */
package com.lanlavex.fieldpulse.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.lanlavex.fieldpulse.ui.activities.BaseFileUploadActivity

/**
 * Opens a chooser for any openable content type with multiple selection allowed; the pick returns
 * to the activity's result callback under requestCode.
 */
fun BaseFileUploadActivity.startLoadingFile(requestCode: Int) {
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    intent.type = "*/*"
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    startActivityForResult(Intent.createChooser(intent, "Select File"), requestCode)
}

/**
 * Runs block and reports the event handled, for menu callbacks.
 */
inline fun consume(block: () -> Unit): Boolean {
    block()
    return true
}

fun Context.copyToClipboard(description: String, text: String, onCopied: (text: String) -> Unit = {}) {
    val clipboardManager = ContextCompat.getSystemService(this, android.content.ClipboardManager::class.java)
    val clip = android.content.ClipData.newPlainText(description, text)
    // If no clipboard service is returned, the clip is not set but onCopied still runs with the
    // text.
    clipboardManager?.setPrimaryClip(clip)
    onCopied(text)
}
