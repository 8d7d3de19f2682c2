/*
 * Uploads every queued file as a foreground job. Each queued bundle's content URI is copied into a
 * local file and read into memory. A progress notification is shown and then refreshed from the
 * repository's progress callback. The outcome is returned as work data: is_success plus either all
 * file names under success_files or the failed names under failed_files.
 */
package com.lanlavex.fieldpulse.utils.worker

import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.lanlavex.fieldpulse.core.io.database.CoreDatabase
import com.lanlavex.fieldpulse.core.io.repository.FilesUploadRepository
import com.lanlavex.fieldpulse.io.notification.MultipleFilesUploadNotification
import com.lanlavex.fieldpulse.io.util.IOHelper
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.model.GenericFile
import com.lanlavex.fieldpulse.model.toFileInfoBundle
import com.lanlavex.fieldpulse.network.api.FileApi
import com.lanlavex.fieldpulse.network.util.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class FilesUploadWorker(
    val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(context)
    }

    /**
     * Uses the worker's coroutineContext with a new Job; doWork runs the whole upload in it and
     * awaits the result.
     */
    private val workerCoroutineScope: CoroutineScope = CoroutineScope(coroutineContext + Job())

    private val repository: FilesUploadRepository by lazy {
        FilesUploadRepository(
            CoreDatabase.getInstance(context).getFilesDao(),
            NetworkUtil.createApi(FileApi::class.java),
            CoroutineScope(Dispatchers.IO + Job())
        )
    }

    override suspend fun doWork(): Result {
        return workerCoroutineScope.async action@{
            // Each bundle's content is copied into a GenericFile, whose bytes and length build the
            // upload bundle; unreadable data falls back to an empty array.
            val filesForUpload = repository.getFilesForUpload().map { bundle ->
                val file = GenericFile(title = bundle.title, extension = bundle.extension, mimeType = bundle.mimeType, context = applicationContext)
                IOHelper.fromContentToFile(applicationContext.contentResolver, Uri.parse(bundle.fileUri), file.file)
                bundle.toFileInfoBundle(file.getData() ?: byteArrayOf(), file.getDataLength())
            }

            // Shows progress 0 before any bytes are sent; on API 29 and later the data-sync
            // service type is attached.
            setForegroundAsync(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) createForegroundInfoForApi29(filesForUpload.size, 0)
                else createForegroundInfo(filesForUpload.size, 0)
            )

            // Stops progress updates from re-posting the notification once uploading is done
            var isCancelled = false

            // Example: 512 of 2048 bytes uploaded gives 0.25 × 100 = 25 percent.
            val onProgressUpdate: (Long, Long) -> Unit = { total, uploaded ->
                val progressInPercents = (uploaded.toFloat() / total) * 100

                if (!isCancelled) {
                    setForegroundAsync(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) createForegroundInfoForApi29(filesForUpload.size, progressInPercents.toInt())
                        else createForegroundInfo(filesForUpload.size, progressInPercents.toInt())
                    )
                }
            }

            // Returns the bundles that failed; an empty list means every file was uploaded.
            val failedUploads = repository.uploadFiles(filesForUpload, onProgressUpdate, { })

            fun mapToFileNames(files: List<FileInfoBundle>) = files.map { "${it.title}.${it.extension}" }.toTypedArray()
            isCancelled = true

            val workData = Data.Builder().putBoolean("is_success", failedUploads.isEmpty())
            // Removes the progress notification, which was posted under this same REQUEST_CODE by
            // the foreground info.
            notificationManager.cancel(MultipleFilesUploadNotification.REQUEST_CODE)
            // Example: if report.pdf uploads and a.jpg fails, the result is failure with
            // failed_files = [a.jpg].
            return@action if (failedUploads.isEmpty()) Result.success(workData.putStringArray("success_files", mapToFileNames(filesForUpload)).build())
            else Result.failure(workData.putStringArray("failed_files", mapToFileNames(failedUploads)).build())
        }.await()
    }

    /**
     * Builds the same notification as createForegroundInfo, tagged with the data-sync foreground
     * service type available from Android Q.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun createForegroundInfoForApi29(filesForUploadCount: Int, progress: Int): ForegroundInfo {
        val notification = MultipleFilesUploadNotification.buildProgressNotification(applicationContext, filesForUploadCount, progress)
        return ForegroundInfo(MultipleFilesUploadNotification.REQUEST_CODE, notification, FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    fun createForegroundInfo(filesForUploadCount: Int, progress: Int): ForegroundInfo {
        val notification = MultipleFilesUploadNotification.buildProgressNotification(applicationContext, filesForUploadCount, progress)
        return ForegroundInfo(MultipleFilesUploadNotification.REQUEST_CODE, notification)
    }

}
