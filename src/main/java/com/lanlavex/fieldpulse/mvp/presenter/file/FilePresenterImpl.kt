/*
 * Wraps each file service call (upload, info update, fetch, delete and replace) in one shared
 * single-result pattern. A loading dialog opens on subscribe and closes once the call succeeds or
 * fails. Success goes to a view callback, while errors are only printed. Every subscription is
 * passed to add. The view is nullable, so the callbacks are skipped when no view is attached.
 */
package com.lanlavex.fieldpulse.mvp.presenter.file

import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.model.FileInfoBundle
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.network.api.FileService

class FilePresenterImpl(
        private val fileService: FileService
) : BaseDisposablePresenter<FileContract.FileView>(), FileContract.FilePresenter {

    /**
     * The uploaded result goes to onFileUploaded. On failure the view gets no callback apart from
     * the dialog closing, because the error consumer in subscribe is empty.
     */
    override fun uploadFile(fileInfo: FileInfoBundle) {
         fileService.upload(fileInfo)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnSuccess { view?.onFileUploaded(it) }
                .doOnError { it.printStackTrace() }
                .subscribe({}, {})
                .apply {
                     // add(this) registers the subscription with BaseDisposablePresenter, and
                     // every request in this class does the same.
                     add(this)
                }
    }

    /**
     * An info update reports through onFileUploaded, the same callback used by upload, so the view
     * receives both results through one path.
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


    /**
     * The fetched file goes to onFileReady, and fileId is passed to the service unchanged.
     */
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

    /**
     * The service's delete result goes straight to onFileDeleted. A failure only prints the stack
     * trace.
     */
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

    // Replaces a file: the new one is uploaded first, then the old one is deleted
    override fun updateFile(fileId: String, fileBundle: FileInfoBundle) {
        // The delete starts only after the upload succeeds, and the delete result is ignored. If
        // the upload fails, the old file is kept. If the delete fails, the new file is still
        // reported. The dialog covers both calls because doOnSubscribe comes after flatMap.
        fileService.upload(fileBundle)
                .flatMap { uploaded ->
                    fileService.deleteFile(fileId)
                            .map { uploaded }
                            .onErrorReturn { uploaded }
                }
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
