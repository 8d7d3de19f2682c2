/*
 * Builds a FileInfoBundle from an upload description plus its loaded bytes and size, and is
 * exposed to Java as FileInfoBundleKt.
 */
@file:JvmName("FileInfoBundleKt")

package com.lanlavex.fieldpulse.model

/**
 * The bytes and size come from the caller, and the other fields are copied from the upload bundle.
 */
fun UploadFileInfoBundle.toFileInfoBundle(fileData: ByteArray, fileSize: Long): FileInfoBundle =
    FileInfoBundle(
        fileId = fileId.toString(),
        data = fileData,
        parent = parent,
        title = title,
        notes = notes,
        mimeType = mimeType,
        extension = extension,
        fileSize = fileSize
    )
