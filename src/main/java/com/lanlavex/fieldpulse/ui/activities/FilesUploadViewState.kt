/*
 * Upload screen states: ReadyForUpload carries nothing, and ChangedFilesForUploadData carries the
 * new file list. Because the class is sealed, a when over it needs no else branch.
 */
package com.lanlavex.fieldpulse.ui.activities

import com.lanlavex.fieldpulse.model.UploadFileInfoBundle

sealed class FilesUploadViewState {
    object ReadyForUpload : FilesUploadViewState()
    class ChangedFilesForUploadData(val files: List<UploadFileInfoBundle>) : FilesUploadViewState()
}
