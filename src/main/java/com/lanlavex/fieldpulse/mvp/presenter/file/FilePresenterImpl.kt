package com.lanlavex.fieldpulse.mvp.presenter.file

import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.network.api.FileService

class FilePresenterImpl(
        private val fileService: FileService
) : BaseDisposablePresenter<FileContract.FileView>(), FileContract.FilePresenter {

    override fun uploadFile(fileInfo: FileInfoBundle) {
         // The empty error consumer keeps RxJava from raising OnErrorNotImplementedException.
         // Failures are only printed, so the view just sees the dialog close.
         fileService.upload(fileInfo)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnSuccess { view?.onFileUploaded(it) }
                .doOnError { it.printStackTrace() }
                .subscribe({}, {})
                .apply {
                     add(this)
                }
    }

    /**
     * On success this reports through onFileUploaded, the same callback that upload uses.
     */
    override fun updateFileInfo(info: FileInfoBundle) {
        fileService.updateFileInfo(info)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnSuccess { view?.onFileUploaded(it) }
                .doOnError { it.printStackTrace() }
                .subscribe({}, {})
                .apply {
                    add(this)
                }
    }


    override fun loadFile(fileId: String) {
        fileService.fetchFile(fileId)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnSuccess { view?.onFileReady(it) }
                .doOnError { it.printStackTrace() }
                .subscribe({}, {})
                .apply {
                    add(this)
                }
    }

    override fun deleteFile(fileId: String) {
        fileService.deleteFile(fileId)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnSuccess { view?.onFileDeleted(it) }
                .doOnError { it.printStackTrace() }
                .subscribe({}, {})
                .apply {
                    add(this)
                }
    }

    // Replaces a file: the old one is deleted first, then the new one is uploaded
    override fun updateFile(fileId: String, fileBundle: FileInfoBundle) {
        // The upload starts only after the delete succeeds, and the delete result is ignored. If
        // the delete fails, nothing is uploaded. If the upload fails, the old file is already
        // gone. The dialog covers both calls because doOnSubscribe comes after flatMap.
        fileService.deleteFile(fileId)
                .flatMap { fileService.upload(fileBundle) }
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnSuccess { view?.onFileUploaded(it) }
                .doOnError { it.printStackTrace() }
                .subscribe({}, {})
                .apply {
                    add(this)
                }
    }
}
