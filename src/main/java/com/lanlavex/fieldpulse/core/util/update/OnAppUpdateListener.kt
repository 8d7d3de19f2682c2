package com.lanlavex.fieldpulse.core.util.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * UpdateManager's results. Every callback does nothing unless overridden.
 */
interface OnAppUpdateListener {

    /**
     * priority, updateInfo and updateManager are null when no update is available.
     */
    fun onAppUpdateAvailable(
        availability: UpdateAvailability,
        priority: UpdatePriority?,
        updateInfo: AppUpdateInfo?,
        updateManager: AppUpdateManager?
    ) {
    }

    /**
     * The update is downloaded (or already being installed) and can be completed.
     */
    fun onDownloadCompleted(updateManager: AppUpdateManager?) {
    }

    fun onAppUpdateError(exception: Exception) {
    }
}
