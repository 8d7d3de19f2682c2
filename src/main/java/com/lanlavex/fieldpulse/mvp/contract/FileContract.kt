/*
 * Declares the MVP contracts for file screens: one presenter/view pair that uploads, loads,
 * deletes and updates a file by id or info bundle, and a second pair that fetches a shareable
 * file's raw bytes. Each presenter is typed to its own view.
 */
package com.lanlavex.fieldpulse.mvp.contract

import com.lanlavex.fieldpulse.core.mvp.view.View
import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.mvp.presenter.Presenter
import com.lanlavex.fieldpulse.mvp.view.file.FileListView

interface FileContract {
    interface FilePresenter : Presenter<FileView> {
        fun uploadFile(fileInfo: FileInfoBundle)
        fun loadFile(fileId: String)
        fun deleteFile(fileId: String)
        fun updateFileInfo(info: FileInfoBundle)
        fun updateFile(fileId: String, fileBundle: FileInfoBundle)
    }

    interface FileView : View {
        fun onFileUploaded(f: File)
        fun onFileDeleted(f: File)
        fun onFileReady(f: File)
    }

    interface SharableFilePresenter : Presenter<SharableFileView> {
        /**
         * Two overloads take either an image URL or a File, and both are answered by the single
         * byte-array callback onFileDataReady.
         */
        fun fetchFileData(imageUrl: String)
        fun fetchFileData(file: File)
    }

    interface SharableFileView : FileListView {
        fun onFileDataReady(fileBytes: ByteArray)
    }
}
