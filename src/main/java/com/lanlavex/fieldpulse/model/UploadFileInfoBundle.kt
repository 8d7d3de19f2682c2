/*
 * Carries one upload's file details; the size defaults to zero when not given.
 */
package com.lanlavex.fieldpulse.model

data class UploadFileInfoBundle(
    val fileId: Int,
    val parent: ParentBundle,
    val fileUri: String,
    val title: String,
    val notes: String,
    val mimeType: String,
    val extension: String,
    val fileSize: Long = 0
)
