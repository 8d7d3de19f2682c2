/*
 * Contract for downloading file contents as a byte array wrapped in an RxJava Single, starting
 * from either a File or a plain URL.
 */
package com.lanlavex.fieldpulse.utils

import com.lanlavex.fieldpulse.model.File
import io.reactivex.Single

interface FetchFileService {

    fun fetchFileData(file: File): Single<ByteArray>
    fun fetchFileByUrl(url: String): Single<ByteArray>
}
