/*
 * Maps queued-file rows to and from UploadFileInfoBundle, passing an empty string as the fifth
 * bundle argument.
 */
package com.lanlavex.fieldpulse.core.model.database

import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.model.UploadFileInfoBundle

fun DatabaseFile.toUploadFileBundle() =
    UploadFileInfoBundle(
        id,
        ParentBundle(parent, parentId),
        fileUri,
        fileName,
        "",
        fileMimeType,
        fileExtension,
        fileSize
    )

/**
 * The bundle's id is not copied, so the new row keeps id 0 and Room generates a fresh key.
 */
fun UploadFileInfoBundle.toDatabaseFile() =
    DatabaseFile(fileUri, title, extension, mimeType, parent.parent, parent.id, fileSize)
