/*
 * Shows the final upload notification from input data: a success notice listing the uploaded file
 * names, or a failure notice listing the files that failed. The keys it reads match the ones
 * FilesUploadWorker writes into its result data, so a rename must be made in both files.
 */
package com.lanlavex.fieldpulse.utils.worker

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanlavex.fieldpulse.io.notification.MultipleFilesUploadNotification

class FilesUploadFinishedWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        // Missing is_success counts as success, so absent data with no file names ends in failure.
        val isSuccess = inputData.getBoolean("is_success", true)
        val successFiles = if (isSuccess) inputData.getStringArray("success_files") ?: arrayOf() else arrayOf()
        val failedFiles = if (!isSuccess) inputData.getStringArray("failed_files") ?: arrayOf() else arrayOf()

        if (successFiles.isNotEmpty() && isSuccess) {
            val notification = MultipleFilesUploadNotification.buildSuccessNotification(applicationContext, successFiles.toList())
            setForegroundAsync(ForegroundInfo(MultipleFilesUploadNotification.RESULT_NOTIFICATION_REQUEST_CODE, notification))
            return Result.success()
        } else if (failedFiles.isNotEmpty() && !isSuccess) {
            val failedNotification = MultipleFilesUploadNotification.buildFailureNotification(applicationContext, failedFiles.toList())
            setForegroundAsync(ForegroundInfo(MultipleFilesUploadNotification.RESULT_NOTIFICATION_REQUEST_CODE, failedNotification))
        }

        // Only the branch that shows a success notice returns success; a failure notice and the
        // empty cases all end here.
        return Result.failure()
    }

}
