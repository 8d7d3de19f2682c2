/*
 * Wraps the Play in-app update API. init creates the manager and a single-thread executor, and
 * checkForUpdates then registers an install-state listener and queries update info. Results go to
 * OnAppUpdateListener as availability with a priority from the version code, download completion,
 * or an error.
 */
package com.lanlavex.fieldpulse.core.util.update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability as PlayUpdateAvailability
import timber.log.Timber
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class UpdateManager(private val context: Context, private val listener: OnAppUpdateListener) {

    companion object {
        const val REQUEST_UPDATE_CODE = 8010
    }

    private var appUpdateManager: AppUpdateManager? = null
    private var playServiceExecutor: Executor? = null
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    /**
     * Must run before checkForUpdates; otherwise every safe call on the null manager skips and no
     * callback ever fires.
     */
    fun init() {
        appUpdateManager = AppUpdateManagerFactory.create(context)
        playServiceExecutor = Executors.newSingleThreadExecutor()
    }

    fun checkForUpdates() {
        // Removing the previous listener keeps repeated checks from stacking listeners that would
        // each report the same download.
        installStateUpdatedListener?.let { appUpdateManager?.unregisterListener(it) }
        installStateUpdatedListener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                when (state.installStatus()) {
                    // The listener detaches itself once the install finishes.
                    InstallStatus.INSTALLED -> appUpdateManager?.unregisterListener(this)
                    InstallStatus.DOWNLOADED -> listener.onDownloadCompleted(appUpdateManager)
                    else -> Unit
                }
            }
        }.also {
            appUpdateManager?.registerListener(it)
        }

        appUpdateManager?.appUpdateInfo
            ?.addOnSuccessListener(playServiceExecutor) {
                when (it.updateAvailability()) {
                    PlayUpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                        listener.onAppUpdateAvailable(UpdateAvailability.NOT_AVAILABLE, null, null, null)
                    }
                    PlayUpdateAvailability.UPDATE_AVAILABLE -> {
                        listener.onAppUpdateAvailable(UpdateAvailability.IS_AVAILABLE, UpdatePriority.fromVersionCode(it.availableVersionCode()), it, appUpdateManager)
                    }
                    // An update already in progress is reported as a completed download.
                    // Availability values not matched here produce no callback.
                    PlayUpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                        listener.onDownloadCompleted(appUpdateManager)
                    }
                }
            }
            ?.addOnFailureListener(playServiceExecutor) {
                Timber.d(it)
                listener.onAppUpdateError(it)
            }
    }
}
