/*
 * Saves a batch of upload file bundles through the repository away from the main thread. When the
 * save is done, it tells the UI by posting ReadyForUpload to viewState.
 */
package com.lanlavex.fieldpulse.ui.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanlavex.fieldpulse.core.io.repository.FilesUploadRepository
import com.lanlavex.fieldpulse.core.viewmodel.BaseViewModel
import com.lanlavex.fieldpulse.model.UploadFileInfoBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilesUploadViewModel(private val repository: FilesUploadRepository) : BaseViewModel() {

    private val _viewState = MutableLiveData<FilesUploadViewState>()
    val viewState: LiveData<FilesUploadViewState> get() = _viewState

    fun saveFiles(bundles: List<UploadFileInfoBundle>) {
        uiScope.launch {
            // Both the save and the post run on the IO dispatcher inside uiScope.
            withContext(Dispatchers.IO) {
                repository.saveFiles(bundles)
                // This is posted only after saveFiles returns. If saveFiles throws, no state is
                // posted.
                _viewState.postValue(FilesUploadViewState.ReadyForUpload)
            }
        }
    }
}
