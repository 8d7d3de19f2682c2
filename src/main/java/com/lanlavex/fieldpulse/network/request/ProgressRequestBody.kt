/*
 * Wraps another RequestBody so an upload can be followed. The content type and length come from
 * the wrapped body. writeTo passes the wrapped body's bytes through a sink that calls onProgress
 * after each chunk is written.
 */
package com.lanlavex.fieldpulse.network.request

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio

/**
 * Sends the given body and reports each chunk written, in bytes, to onProgress.
 */
class ProgressRequestBody(
    private val delegate: RequestBody,
    private val onProgress: (Long) -> Unit
) : RequestBody() {

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val countingSink = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // Reports each chunk's size, not a running total, so the caller must sum the
                // calls. For example, writes of 8192 and 1808 bytes report 8192, then 1808.
                onProgress(byteCount)
            }
        }
        val bufferedSink = Okio.buffer(countingSink)
        delegate.writeTo(bufferedSink)
        // Without this flush, bytes still held in the buffer would never reach the counting sink,
        // and the last progress calls would be lost.
        bufferedSink.flush()
    }
}
