package com.lanlavex.fieldpulse.network.api

import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileInfoBundle
import io.reactivex.Single

/**
 * Single-file work for the file screens. Results arrive on the main thread.
 */
interface FileService {
    fun upload(bundle: FileInfoBundle): Single<File>
    fun updateFileInfo(bundle: FileInfoBundle): Single<File>
    fun fetchFile(fileId: String): Single<File>
    fun deleteFile(fileId: String): Single<File>
}
