/*
 * Loads the file list for a parent bundle through the interactor and shows the result on the
 * attached view, if there is one. The content loading indicator is shown only in DIALOG mode, but
 * it is hidden after every success or failure. The subscription is passed to add.
 */
package com.lanlavex.fieldpulse.mvp.presenter.file

import com.lanlavex.fieldpulse.model.FileList
import com.lanlavex.fieldpulse.model.ParentBundle
import com.lanlavex.fieldpulse.mvp.presenter.BaseDisposablePresenter
import com.lanlavex.fieldpulse.mvp.presenter.file.interactor.FileListInteractor
import com.lanlavex.fieldpulse.mvp.presenter.service.servicelist.ProgressMode
import com.lanlavex.fieldpulse.mvp.view.file.FileListView
import com.lanlavex.fieldpulse.network.model.error.toAppError

import timber.log.Timber

class FileListPresenterImpl(
        private val filesInteractor: FileListInteractor
) : BaseDisposablePresenter<FileListView>(), FileListPresenter {
    override fun load(parentBundle: ParentBundle, mode: ProgressMode) {
        filesInteractor.load(parentBundle)
                .doOnSubscribe {
                    when (mode) {
                        ProgressMode.DIALOG -> view?.showContentLoading()
                        else -> {}
                    }
                }.doAfterTerminate {
                    view?.hideContentLoading()
                }.doOnSuccess { list ->
                    view?.apply {
                        clear()
                        // The no-files message appears only when the view reports zero files right
                        // after clear() and the new list is empty. In every other case the list is
                        // rendered, even when it is empty.
                        if (this.filesCount() == 0 && list.isEmpty())
                            showNoFilesMessage()
                        else {
                            hideNoFilesMassage()
                            renderFileList(list)
                        }
                    }
                }.subscribe({

                }, {
                    // Failures reach the view as an app error and are logged at debug level. The
                    // success consumer is empty because doOnSuccess has already rendered the list.
                    view?.showError(it.toAppError())
                    Timber.d(it)
                }).apply { add(this) }
    }

}
