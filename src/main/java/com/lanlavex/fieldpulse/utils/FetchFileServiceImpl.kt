/*
 * Downloads file bytes through the injected files API. Both public methods resolve to a URL and
 * share one private fetch.
 */
package com.lanlavex.fieldpulse.utils

import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.network.api.CustomFilesApi
import io.reactivex.Single
import javax.inject.Inject

class FetchFileServiceImpl @Inject constructor(private val fileApi: CustomFilesApi) : FetchFileService {

    override fun fetchFileData(file: File): Single<ByteArray> {
        return fetch(file.url)
    }

    override fun fetchFileByUrl(url: String): Single<ByteArray> {
        return fetch(url)
    }

    /**
     * Reads the whole response body into memory, then passes the Single through
     * defaultSubscribeAndObserve.
     */
    private fun fetch(url: String): Single<ByteArray> {
        return fileApi
            .downloadFileBytes(url)
            .map { it.bytes() }
            .defaultSubscribeAndObserve()
    }
}
