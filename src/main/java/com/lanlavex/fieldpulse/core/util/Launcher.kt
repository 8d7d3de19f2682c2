/*
 * Opens another installed app on a deep link that carries the job and user ids, and calls the
 * error callback when no launch intent can be resolved.
 */
package com.lanlavex.fieldpulse.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object Launcher {

    private const val HAZARDCO_PACKAGE_NAME = "co.nz.hazardco.sitereview"


    @JvmStatic
    fun startHazardCoApp(context: Context, userId: String, jobId: String, onPackageResolveError: () -> Unit = {}) {
        val hCoAppIntent = IntentUtil.resolveAppIntent(context, HAZARDCO_PACKAGE_NAME)
        // The default callback is a no-op, so callers that omit it get silent failure.
        if (hCoAppIntent == null) {
            onPackageResolveError()
            return
        }
        hCoAppIntent.action = Intent.ACTION_VIEW

        // The ids are inserted into the query exactly as given.
        val iUri = Uri.parse("hazardco://swms?integrationId=fieldPulse&fpJobId=$jobId&fpUserId=$userId")
        hCoAppIntent.data = iUri

        context.startActivity(hCoAppIntent)
    }

}
