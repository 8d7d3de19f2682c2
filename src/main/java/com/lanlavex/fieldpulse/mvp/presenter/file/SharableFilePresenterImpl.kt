/*
 * Fetches file data by URL and hands it to the view's onFileDataReady. The URL comes either from a
 * File's url or from a plain string. A loading dialog covers the request. On failure the error is
 * printed and the view gets the exception message, which may be null.
 */
package com.lanlavex.fieldpulse.mvp.presenter.file

import com.lanlavex.fieldpulse.model.File
import com.lanlavex.fieldpulse.mvp.contract.FileContract
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.utils.FetchFileService

class SharableFilePresenterImpl(
        private val fetchFileService: FetchFileService
) : BaseDisposablePresenter<FileContract.SharableFileView>(), FileContract.SharableFilePresenter {

    override fun fetchFileData(file: File) {
        fetch(file.url)
    }

    override fun fetchFileData(imageUrl: String) {
        fetch(imageUrl)
    }

    private fun fetch(url: String) {
        fetchFileService.fetchFileByUrl(url)
                .doOnSubscribe { view?.showDialogLoading() }
                .doAfterTerminate { view?.hideDialogLoading() }
                .doOnError {
                    it.printStackTrace()
                    // The empty error consumer in subscribe keeps the error from going further
                    // once this step has reported it.
                    view?.showError(it.message)
                }
                .doOnSuccess { view?.onFileDataReady(it) }
                .subscribe({}, {})
                .apply { add(this) }
    }


}
