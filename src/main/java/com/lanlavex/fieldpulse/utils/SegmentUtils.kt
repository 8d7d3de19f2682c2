/*
 * Wraps a FirebaseAnalytics instance and logs named events with one string parameter each; with()
 * builds a new wrapper around the context's analytics instance on every call.
 */
package com.lanlavex.fieldpulse.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Product analytics events, sent through Firebase Analytics.
 */
class SegmentUtils private constructor(private val analytics: FirebaseAnalytics) {

    fun trackCompanyCreation(email: String) {
        analytics.logEvent("company_created", Bundle().apply { putString("email", email) })
    }

    fun trackPdfSigningError(message: String?) {
        // A null message is stored as a null string value.
        analytics.logEvent("pdf_signing_error", Bundle().apply { putString("message", message) })
    }

    companion object {
        @JvmStatic
        fun with(context: Context): SegmentUtils = SegmentUtils(FirebaseAnalytics.getInstance(context))
    }
}
