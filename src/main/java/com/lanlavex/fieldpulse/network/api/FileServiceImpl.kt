/*
 * Implements FileService on FileApi: each method builds a request, passes the Retrofit Single
 * through defaultSubscribeAndObserve and returns it. An upload becomes a raw byte body typed by
 * the bundle's mime type plus query parameters, and an edit sends only the title and notes.
 */
package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.network.util.defaultSubscribeAndObserve
import io.reactivex.Single
import java.util.Locale
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * In upload, missing data becomes a zero-length body and a missing parent id an empty parent-id.
 * An unparsable mime type makes MediaType.parse return null, so no content type is sent.
 * Lowercasing with Locale.ROOT keeps the device locale from changing letters in parent-type.
 */
class FileServiceImpl(private val api: FileApi) : FileService {

    /** Same parameters as FilesUploadRepository sends. */
    override fun upload(bundle: FileInfoBundle): Single<File> =
        api.upload(
            RequestBody.create(MediaType.parse(bundle.mimeType), bundle.data ?: ByteArray(0)),
            mapOf(
                "parent-id" to (bundle.parent.id ?: ""),
                "parent-type" to bundle.parent.parent.name.lowercase(Locale.ROOT),
                "display-name" to bundle.title,
                "clockInNotes" to bundle.notes,
                "file-extension" to bundle.extension
            )
        ).defaultSubscribeAndObserve()

    /** Only the title and notes change; a bundle without a file id sends an empty id. */
    override fun updateFileInfo(bundle: FileInfoBundle): Single<File> =
        api.updateFile(bundle.fileId ?: "", mapOf("title" to bundle.title, "notes" to bundle.notes))
            .defaultSubscribeAndObserve()

    override fun fetchFile(fileId: String): Single<File> = api.file(fileId).defaultSubscribeAndObserve()

    override fun deleteFile(fileId: String): Single<File> = api.deleteFile(fileId).defaultSubscribeAndObserve()
}
