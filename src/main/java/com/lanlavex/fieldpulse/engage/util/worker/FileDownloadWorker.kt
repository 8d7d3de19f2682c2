/*
 * Downloads one file given by URL in the input data and writes it into the public Downloads
 * directory. doWork fetches the bytes through the files API wrapped in safeApiCall. saveFile then
 * names the file after the last URL path segment. Except for a missing URL, every result echoes
 * the message id and URL, and the saved path is added only on success, so observers can match the
 * result to its message.
 */
package com.lanlavex.fieldpulse.engage.util.worker

import android.content.Context
import android.os.Environment
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.lanlavex.fieldpulse.network.api.CustomFilesApi
import com.lanlavex.fieldpulse.network.util.NetworkUtil
import com.lanlavex.fieldpulse.network.util.ResourceResult
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody
import org.apache.commons.io.FileUtils

class FileDownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    private val filesApi = NetworkUtil.createApi(CustomFilesApi::class.java)

    override suspend fun doWork(): Result {
        val fileUrl = inputData.getString(FILE_URL)
        val messageId = inputData.getString(MESSAGE_ID)

        // This is the only failure that carries no output data; every later failure includes the
        // id and URL.
        if (fileUrl.isNullOrEmpty()) {
            return Result.failure()
        }

        val outputDataBuilder = Data.Builder()
            .putString(MESSAGE_ID, messageId)
            .putString(FILE_URL, fileUrl)

        // Any result other than ResourceResult.Success maps to failure below.
        val result = NetworkUtil.safeApiCall { filesApi.downloadFileBytesCall(fileUrl) }

        return if (result is ResourceResult.Success) {
            try {
                // The whole body is read into memory before anything is written.
                val fileBytes = (result.result as ResponseBody).bytes()
                val filePath = saveFile(fileBytes, fileUrl)

                if (filePath != null) {
                    Result.success(outputDataBuilder.putString(FILE_PATH, filePath).build())
                } else {
                    Result.failure(outputDataBuilder.build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Result.failure(outputDataBuilder.build())
            }
        } else {
            Result.failure(outputDataBuilder.build())
        }
    }

    @Throws(IOException::class)
    private fun saveFile(byteArray: ByteArray, url: String): String? {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        if (dir != null) {
            // Example: a URL ending in /docs/report.pdf is saved as Downloads/report.pdf, and a
            // URL ending in report.pdf?x=1 keeps the query in the name.
            val file = File("${dir.absolutePath}${File.separator}${url.split("/").last()}")
            // Creates missing parent directories and overwrites an existing file of the same name.
            FileUtils.writeByteArrayToFile(file, byteArray)
            return file.absolutePath
        }

        return null
    }

    companion object {
        val TAG: String = FileDownloadWorker::class.java.simpleName
        const val FILE_URL = "file_url_extra"
        const val MESSAGE_ID = "message_id_extra"
        /**
         * Output key for the absolute path of the saved file.
         */
        const val FILE_PATH = "file_bytes_extra"
    }
}
