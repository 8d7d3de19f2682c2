/*
 * Keeps files waiting for upload in a local table, exposes them as a list or a stream, and uploads
 * them in parallel through the file API. saveFiles writes bundles as rows, updating those that
 * already exist, and the two read methods map rows back to bundles. uploadFiles builds one
 * progress-reporting body per file, starts every request in the injected scope, deletes rows of
 * accepted uploads and returns the files that were not accepted.
 */
package com.lanlavex.fieldpulse.core.io.repository

import com.lanlavex.fieldpulse.core.io.database.dao.FilesDao
import com.lanlavex.fieldpulse.core.model.database.toDatabaseFile
import com.lanlavex.fieldpulse.core.model.database.toUploadFileBundle
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.model.UploadFileInfoBundle
import com.lanlavex.fieldpulse.network.api.FileApi
import com.lanlavex.fieldpulse.network.request.ProgressRequestBody
import com.lanlavex.fieldpulse.network.util.BaseRepository
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import okhttp3.MediaType
import okhttp3.RequestBody

class FilesUploadRepository(
    private val filesDao: FilesDao,
    private val filesApi: FileApi,
    private val coroutineScope: CoroutineScope,
) : BaseRepository() {

    fun saveFiles(bundles: List<UploadFileInfoBundle>) {
        val list = bundles.map { it.toDatabaseFile() }
        // The result is read by position below, so entry i must belong to list item i.
        val newFilesInserts = filesDao.insert(list)
        // Rows whose insert returned -1 already exist and are updated instead
        val filesToUpdate = list.mapIndexedNotNull { index, databaseFile ->
            if (newFilesInserts[index] != -1L) return@mapIndexedNotNull null
            databaseFile
        }
        if (filesToUpdate.isNotEmpty()) {
            filesDao.update(
                items = filesToUpdate
            )
        }
    }

    fun listenFilesChanges(): Flow<List<UploadFileInfoBundle>> {
        // Each database emission becomes exactly one mapped list, emitted in order.
        return filesDao.reactiveFiles().flatMapConcat { databaseFiles ->
            flowOf(databaseFiles.map { databaseFile -> databaseFile.toUploadFileBundle() })
        }
    }

    fun getFilesForUpload(): List<UploadFileInfoBundle> {
        return filesDao.files().map { it.toUploadFileBundle() }
    }

    suspend fun uploadFiles(
        files: List<FileInfoBundle>,
        progressListener: (Long, Long) -> Unit,
        errorListener: (Exception) -> Unit,
    ): List<FileInfoBundle> {
        // The total every progress callback reports, e.g. files of 300 and 700 bytes give 1000.
        val totalUploadSize = files.map { it.fileSize }.sum()
        // Shared by all files' callbacks; addAndGet keeps the running sum consistent when several
        // uploads report at once.
        val uploadedSize = AtomicLong(0L)

        val apiMap = files.associate { bundle ->
            val rb = RequestBody.create(MediaType.parse(bundle.mimeType), bundle.data ?: byteArrayOf())
            // Each reported amount adds to the shared sum, so 100 from one file then 50 from
            // another reaches the listener as (1000, 100) then (1000, 150).
            val filePart = ProgressRequestBody(rb) { uploaded: Long ->
                progressListener(totalUploadSize, uploadedSize.addAndGet(uploaded))
            }

            val parameterMap = mapOf(
                "parent-id" to (bundle.parent.id ?: ""),
                "parent-type" to bundle.parent.parent.name.lowercase(Locale.ROOT),
                "display-name" to bundle.title,
                "clockInNotes" to bundle.notes,
                "file-extension" to bundle.extension,
            )

            (filePart to parameterMap) to bundle
        }

        // Every request starts before any is awaited, so uploads run concurrently; only a
        // non-successful response reaches errorListener, and its null is dropped after awaitAll.
        val successUploads = apiMap.map { (apiCall, file) ->
            coroutineScope.async {
                val response =
                    filesApi.uploadWithProgress(fileData = apiCall.first, parameters = apiCall.second)
                return@async if (response.isSuccessful) {
                    filesDao.delete(file.fileId?.toInt() ?: 0)
                    file
                } else {
                    errorListener(IOException("Couldn't upload file ${file.title}"))
                    null
                }
            }
        }.awaitAll().filterNotNull()

        // Removes accepted bundles by equality, leaving the failed ones for the caller.
        return files - successUploads
    }
}
