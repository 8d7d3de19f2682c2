package com.lanlavex.fieldpulse.ui.activities

import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileList
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import javax.inject.Inject

/**
 * Base of the screens that show one file: presenter fetches the file's bytes, which arrive in
 * onFileDataReady. The list callbacks of the view contract have nothing to show here.
 */
abstract class FilePreviewActivity : BaseFieldpulseActivity(), FileContract.SharableFileView {

    @Inject
    lateinit var presenter: FileContract.SharableFilePresenter

    override fun renderFileList(files: FileList) {}

    override fun showNoFilesMessage() {}

    override fun hideNoFilesMassage() {}

    override fun files(): List<File> = emptyList()

    override fun clear() {}

    override fun refresh() {}

    override fun onFileDeleted(f: File) {}

    override fun onFileReady(f: File) {}
}
